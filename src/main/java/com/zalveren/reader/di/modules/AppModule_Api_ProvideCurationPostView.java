/*
 * Dagger turns these declarations into a child component that injects the members of a given
 * CurationPostView instance.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.curation.CurationPostView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the CurationPostView injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideCurationPostView.CurationPostViewSubcomponent.class)
public abstract class AppModule_Api_ProvideCurationPostView {
  private AppModule_Api_ProvideCurationPostView() {}

  /**
   * Dagger rejects the graph at compile time if another map entry reuses this class key.
   */
  @Binds
  @ClassKey(CurationPostView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CurationPostViewSubcomponent.Factory builder);

  @Subcomponent
  public interface CurationPostViewSubcomponent extends AndroidInjector<CurationPostView> {
    /**
     * Its inherited create(instance) binds that object and returns the subcomponent that injects
     * it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CurationPostView> {}
  }
}
