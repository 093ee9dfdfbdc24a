/*
 * Gives TrialPlanView member injection: Dagger implements the nested subcomponent and Factory, and
 * the map entry below lets class-based lookup find that Factory.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.mykono.purchase.TrialPlanView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the TrialPlanView injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideTrialPlanView.TrialPlanViewSubcomponent.class)
public abstract class AppModule_Api_ProvideTrialPlanView {
  private AppModule_Api_ProvideTrialPlanView() {}

  /**
   * Only exactly TrialPlanView.class matches, and the Factory is stored under the widened
   * AndroidInjector.Factory<?> type.
   */
  @Binds
  @ClassKey(TrialPlanView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TrialPlanViewSubcomponent.Factory builder);

  @Subcomponent
  public interface TrialPlanViewSubcomponent extends AndroidInjector<TrialPlanView> {
    /**
     * create takes the view and returns its injector.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TrialPlanView> {}
  }
}
