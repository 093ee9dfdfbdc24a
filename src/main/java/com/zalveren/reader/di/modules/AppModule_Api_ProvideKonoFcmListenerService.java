/*
 * Dagger turns these declarations into a child component that injects the members of a given
 * FcmListenerService instance.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.fcm.FcmListenerService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the FcmListenerService injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideKonoFcmListenerService.FcmListenerServiceSubcomponent.class)
public abstract class AppModule_Api_ProvideKonoFcmListenerService {
  private AppModule_Api_ProvideKonoFcmListenerService() {}

  /**
   * Dagger rejects the graph at compile time if another map entry reuses this class key.
   */
  @Binds
  @ClassKey(FcmListenerService.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FcmListenerServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface FcmListenerServiceSubcomponent extends AndroidInjector<FcmListenerService> {
    /**
     * Its inherited create(instance) binds that object and returns the subcomponent that injects
     * it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FcmListenerService> {}
  }
}
