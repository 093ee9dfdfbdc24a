/*
 * Dagger turns these declarations into a child component that injects the members of a given
 * ConnectivityReceiver instance.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.receivers.ConnectivityReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the ConnectivityReceiver injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideConnectivityReceiver.ConnectivityReceiverSubcomponent.class)
public abstract class AppModule_Api_ProvideConnectivityReceiver {
  private AppModule_Api_ProvideConnectivityReceiver() {}

  /**
   * Dagger rejects the graph at compile time if another map entry reuses this class key.
   */
  @Binds
  @ClassKey(ConnectivityReceiver.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConnectivityReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface ConnectivityReceiverSubcomponent extends AndroidInjector<ConnectivityReceiver> {
    /**
     * Its inherited create(instance) binds that object and returns the subcomponent that injects
     * it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ConnectivityReceiver> {}
  }
}
