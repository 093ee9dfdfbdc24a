/*
 * Puts AboutGiftView's subcomponent factory into the class-keyed injector map, so an injection
 * request for an AboutGiftView builds that subcomponent, which injects the instance's members.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.mykono.gifting.AboutGiftView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the AboutGiftView injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideAboutGiftView.AboutGiftViewSubcomponent.class)
public abstract class AppModule_Api_ProvideAboutGiftView {
  private AppModule_Api_ProvideAboutGiftView() {}

  @Binds
  @ClassKey(AboutGiftView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AboutGiftViewSubcomponent.Factory builder);

  @Subcomponent
  public interface AboutGiftViewSubcomponent extends AndroidInjector<AboutGiftView> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AboutGiftView> {}
  }
}
