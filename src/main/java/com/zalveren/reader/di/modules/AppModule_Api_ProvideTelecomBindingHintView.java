/*
 * Makes TelecomBindingHintView injectable: Dagger generates the subcomponent listed in @Module and
 * its Factory, and the @Binds method below adds that Factory to the class-keyed map.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.telecom.TelecomBindingHintView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the TelecomBindingHintView injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideTelecomBindingHintView.TelecomBindingHintViewSubcomponent.class)
public abstract class AppModule_Api_ProvideTelecomBindingHintView {
  private AppModule_Api_ProvideTelecomBindingHintView() {}

  /**
   * Dagger reports a duplicate-key error at build time if another module also binds
   * TelecomBindingHintView.class here.
   */
  @Binds
  @ClassKey(TelecomBindingHintView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TelecomBindingHintViewSubcomponent.Factory builder);

  /**
   * It has no modules, so bindings come from the parent.
   */
  @Subcomponent
  public interface TelecomBindingHintViewSubcomponent extends AndroidInjector<TelecomBindingHintView> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TelecomBindingHintView> {}
  }
}
