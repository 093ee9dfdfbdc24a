/*
 * Makes VipPlanView injectable through its own subcomponent, whose Dagger-generated factory sits
 * in the map under VipPlanView.class.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.mykono.purchase.VipPlanView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the VipPlanView injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideVipPlanView.VipPlanViewSubcomponent.class)
public abstract class AppModule_Api_ProvideVipPlanView {
  private AppModule_Api_ProvideVipPlanView() {}

  /**
   * A duplicate VipPlanView key in another module fails the build, and subclasses of VipPlanView
   * do not match this key.
   */
  @Binds
  @ClassKey(VipPlanView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VipPlanViewSubcomponent.Factory builder);

  @Subcomponent
  public interface VipPlanViewSubcomponent extends AndroidInjector<VipPlanView> {
    /**
     * create returns the injector for one instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<VipPlanView> {}
  }
}
