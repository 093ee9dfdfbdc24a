/*
 * Declares a TelecomBindingView subcomponent and contributes its generated factory to the injector
 * map keyed by the injected object's exact class.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.telecom.TelecomBindingView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the TelecomBindingView injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideTelecomBindingView.TelecomBindingViewSubcomponent.class)
public abstract class AppModule_Api_ProvideTelecomBindingView {
  private AppModule_Api_ProvideTelecomBindingView() {}

  /**
   * Dagger only reads this abstract method to emit the map entry; it is never invoked.
   */
  @Binds
  @ClassKey(TelecomBindingView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TelecomBindingViewSubcomponent.Factory builder);

  @Subcomponent
  public interface TelecomBindingViewSubcomponent extends AndroidInjector<TelecomBindingView> {
    /**
     * create takes the TelecomBindingView instance and returns its injector.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TelecomBindingView> {}
  }
}
