/*
 * Supplies TelecomIntroView's injector through a dedicated subcomponent whose Factory, generated
 * by Dagger, is stored under TelecomIntroView.class in the class-keyed map.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.telecom.TelecomIntroView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the TelecomIntroView injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideTelecomIntroView.TelecomIntroViewSubcomponent.class)
public abstract class AppModule_Api_ProvideTelecomIntroView {
  private AppModule_Api_ProvideTelecomIntroView() {}

  /**
   * Widening to AndroidInjector.Factory<?> lets this entry join the shared map; subclasses do not
   * match the key.
   */
  @Binds
  @ClassKey(TelecomIntroView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TelecomIntroViewSubcomponent.Factory builder);

  /**
   * Has no modules, so dependencies resolve against the parent component.
   */
  @Subcomponent
  public interface TelecomIntroViewSubcomponent extends AndroidInjector<TelecomIntroView> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TelecomIntroView> {}
  }
}
