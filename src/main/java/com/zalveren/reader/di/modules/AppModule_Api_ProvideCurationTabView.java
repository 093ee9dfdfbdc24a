/*
 * Dagger turns these declarations into a child component that injects the members of a given
 * CurationTabView instance.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.curation.CurationTabView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the CurationTabView injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideCurationTabView.CurationTabViewSubcomponent.class)
public abstract class AppModule_Api_ProvideCurationTabView {
  private AppModule_Api_ProvideCurationTabView() {}

  /**
   * Dagger rejects the graph at compile time if another map entry reuses this class key.
   */
  @Binds
  @ClassKey(CurationTabView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CurationTabViewSubcomponent.Factory builder);

  @Subcomponent
  public interface CurationTabViewSubcomponent extends AndroidInjector<CurationTabView> {
    /**
     * Its inherited create(instance) binds that object and returns the subcomponent that injects
     * it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CurationTabView> {}
  }
}
