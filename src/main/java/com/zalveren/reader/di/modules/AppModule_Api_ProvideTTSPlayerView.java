/*
 * Gives TTSPlayerView its own injection subcomponent and publishes the subcomponent's generated
 * factory in the map keyed by class.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.custom_view.TTSPlayerView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the TTSPlayerView injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideTTSPlayerView.TTSPlayerViewSubcomponent.class)
public abstract class AppModule_Api_ProvideTTSPlayerView {
  private AppModule_Api_ProvideTTSPlayerView() {}

  /**
   * Lookup uses the exact runtime class, so a subclass of TTSPlayerView would not resolve to this
   * entry.
   */
  @Binds
  @ClassKey(TTSPlayerView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TTSPlayerViewSubcomponent.Factory builder);

  @Subcomponent
  public interface TTSPlayerViewSubcomponent extends AndroidInjector<TTSPlayerView> {
    /**
     * create receives the view and returns its injector.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TTSPlayerView> {}
  }
}
