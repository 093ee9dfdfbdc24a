/*
 * Puts CancelVipView's subcomponent factory into the class-keyed injector map, so an injection
 * request for a CancelVipView builds that subcomponent, which injects the instance's members.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.mykono.cancel_vip.CancelVipView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the CancelVipView injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideCancelVipView.CancelVipViewSubcomponent.class)
public abstract class AppModule_Api_ProvideCancelVipView {
  private AppModule_Api_ProvideCancelVipView() {}

  @Binds
  @ClassKey(CancelVipView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CancelVipViewSubcomponent.Factory builder);

  @Subcomponent
  public interface CancelVipViewSubcomponent extends AndroidInjector<CancelVipView> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CancelVipView> {}
  }
}
