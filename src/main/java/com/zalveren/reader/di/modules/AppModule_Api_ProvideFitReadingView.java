/*
 * Dagger turns these declarations into a child component that injects the members of a given
 * FitReadingView instance.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.issuecontent.FitReadingView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the FitReadingView injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideFitReadingView.FitReadingViewSubcomponent.class)
public abstract class AppModule_Api_ProvideFitReadingView {
  private AppModule_Api_ProvideFitReadingView() {}

  /**
   * Dagger rejects the graph at compile time if another map entry reuses this class key.
   */
  @Binds
  @ClassKey(FitReadingView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FitReadingViewSubcomponent.Factory builder);

  @Subcomponent
  public interface FitReadingViewSubcomponent extends AndroidInjector<FitReadingView> {
    /**
     * Its inherited create(instance) binds that object and returns the subcomponent that injects
     * it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FitReadingView> {}
  }
}
