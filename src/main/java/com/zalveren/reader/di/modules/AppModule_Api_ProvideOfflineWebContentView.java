/*
 * Ties OfflineWebContentView to a members-injection subcomponent: the @Module lists it, Dagger
 * generates its Factory, and the map entry below exposes that Factory by class.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.offlinemagazine.OfflineWebContentView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the OfflineWebContentView injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideOfflineWebContentView.OfflineWebContentViewSubcomponent.class)
public abstract class AppModule_Api_ProvideOfflineWebContentView {
  private AppModule_Api_ProvideOfflineWebContentView() {}

  /**
   * The return type is widened to AndroidInjector.Factory<?> so every entry fits one map, and a
   * second module binding this same key fails at compile time.
   */
  @Binds
  @ClassKey(OfflineWebContentView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OfflineWebContentViewSubcomponent.Factory builder);

  @Subcomponent
  public interface OfflineWebContentViewSubcomponent extends AndroidInjector<OfflineWebContentView> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OfflineWebContentView> {}
  }
}
