/*
 * Dagger turns these declarations into a child component that injects the members of a given
 * CurationView instance.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.curation.CurationView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the CurationView injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideCurationView.CurationViewSubcomponent.class)
public abstract class AppModule_Api_ProvideCurationView {
  private AppModule_Api_ProvideCurationView() {}

  /**
   * Dagger rejects the graph at compile time if another map entry reuses this class key.
   */
  @Binds
  @ClassKey(CurationView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CurationViewSubcomponent.Factory builder);

  @Subcomponent
  public interface CurationViewSubcomponent extends AndroidInjector<CurationView> {
    /**
     * Its inherited create(instance) binds that object and returns the subcomponent that injects
     * it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CurationView> {}
  }
}
