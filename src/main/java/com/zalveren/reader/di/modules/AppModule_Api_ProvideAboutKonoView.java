/*
 * Registers an injector factory for AboutKonoFragment in the class-keyed injector map; this module
 * is what provideAboutKonoView in AppModule.Api stands for.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.mykono.AboutKonoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppModule_Api_ProvideAboutKonoView.AboutKonoFragmentSubcomponent.class)
public abstract class AppModule_Api_ProvideAboutKonoView {
  private AppModule_Api_ProvideAboutKonoView() {}

  /**
   * Puts the subcomponent's Factory into the map under AboutKonoFragment.class, where an injection
   * request for that exact class looks it up.
   */
  @Binds
  @ClassKey(AboutKonoFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AboutKonoFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AboutKonoFragmentSubcomponent extends AndroidInjector<AboutKonoFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AboutKonoFragment> {}
  }
}
