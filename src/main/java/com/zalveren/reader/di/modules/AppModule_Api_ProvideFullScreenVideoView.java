/*
 * Dagger turns these declarations into a child component that injects the members of a given
 * FullScreenVideoView instance.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.media.FullScreenVideoView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the FullScreenVideoView injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideFullScreenVideoView.FullScreenVideoViewSubcomponent.class)
public abstract class AppModule_Api_ProvideFullScreenVideoView {
  private AppModule_Api_ProvideFullScreenVideoView() {}

  /**
   * Dagger rejects the graph at compile time if another map entry reuses this class key.
   */
  @Binds
  @ClassKey(FullScreenVideoView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FullScreenVideoViewSubcomponent.Factory builder);

  @Subcomponent
  public interface FullScreenVideoViewSubcomponent extends AndroidInjector<FullScreenVideoView> {
    /**
     * Its inherited create(instance) binds that object and returns the subcomponent that injects
     * it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FullScreenVideoView> {}
  }
}
