/*
 * Dagger turns these declarations into a child component that injects the members of a given
 * FullScreenMediaView instance.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.media.FullScreenMediaView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the FullScreenMediaView injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideFullScreenMediaView.FullScreenMediaViewSubcomponent.class)
public abstract class AppModule_Api_ProvideFullScreenMediaView {
  private AppModule_Api_ProvideFullScreenMediaView() {}

  /**
   * Dagger rejects the graph at compile time if another map entry reuses this class key.
   */
  @Binds
  @ClassKey(FullScreenMediaView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FullScreenMediaViewSubcomponent.Factory builder);

  @Subcomponent
  public interface FullScreenMediaViewSubcomponent extends AndroidInjector<FullScreenMediaView> {
    /**
     * Its inherited create(instance) binds that object and returns the subcomponent that injects
     * it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FullScreenMediaView> {}
  }
}
