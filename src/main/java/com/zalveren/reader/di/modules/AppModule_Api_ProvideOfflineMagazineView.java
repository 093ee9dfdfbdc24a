/*
 * Dagger turns these declarations into a child component that injects the members of a given
 * OfflinePdfView instance.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.offlinemagazine.OfflinePdfView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the OfflinePdfView injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideOfflineMagazineView.OfflinePdfViewSubcomponent.class)
public abstract class AppModule_Api_ProvideOfflineMagazineView {
  private AppModule_Api_ProvideOfflineMagazineView() {}

  /**
   * Dagger rejects the graph at compile time if another map entry reuses this class key.
   */
  @Binds
  @ClassKey(OfflinePdfView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OfflinePdfViewSubcomponent.Factory builder);

  @Subcomponent
  public interface OfflinePdfViewSubcomponent extends AndroidInjector<OfflinePdfView> {
    /**
     * Its inherited create(instance) binds that object and returns the subcomponent that injects
     * it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OfflinePdfView> {}
  }
}
