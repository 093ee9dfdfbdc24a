/*
 * Dagger turns these declarations into a child component that injects the members of a given
 * OfflineFitReadingView instance.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.offlinemagazine.OfflineFitReadingView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the OfflineFitReadingView injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideOfflineFitReadingView.OfflineFitReadingViewSubcomponent.class)
public abstract class AppModule_Api_ProvideOfflineFitReadingView {
  private AppModule_Api_ProvideOfflineFitReadingView() {}

  /**
   * Dagger rejects the graph at compile time if another map entry reuses this class key.
   */
  @Binds
  @ClassKey(OfflineFitReadingView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OfflineFitReadingViewSubcomponent.Factory builder);

  @Subcomponent
  public interface OfflineFitReadingViewSubcomponent extends AndroidInjector<OfflineFitReadingView> {
    /**
     * Its inherited create(instance) binds that object and returns the subcomponent that injects
     * it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OfflineFitReadingView> {}
  }
}
