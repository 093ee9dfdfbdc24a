/*
 * Declares the SplashActivity subcomponent and exposes its Dagger-generated factory through the
 * class-keyed map used for per-class injector lookup.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.SplashActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the SplashActivity injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideSplashActivity.SplashActivitySubcomponent.class)
public abstract class AppModule_Api_ProvideSplashActivity {
  /**
   * Private to block both creation and subclassing; only the annotations matter to Dagger.
   */
  private AppModule_Api_ProvideSplashActivity() {}

  @Binds
  @ClassKey(SplashActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Factory builder);

  /**
   * Lists no modules, so SplashActivity's dependencies come from the parent component.
   */
  @Subcomponent
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }
}
