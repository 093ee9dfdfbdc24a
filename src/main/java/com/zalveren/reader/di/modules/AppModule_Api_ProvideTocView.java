/*
 * Declares a TocView subcomponent and exposes its generated factory in the class-keyed map used to
 * inject TocView instances.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.issuecontent.TocView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the TocView injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideTocView.TocViewSubcomponent.class)
public abstract class AppModule_Api_ProvideTocView {
  private AppModule_Api_ProvideTocView() {}

  /**
   * This is one map entry keyed by TocView.class, and a second binding for that key stops the
   * build.
   */
  @Binds
  @ClassKey(TocView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TocViewSubcomponent.Factory builder);

  /**
   * Without modules, TocView's dependencies come from the parent component.
   */
  @Subcomponent
  public interface TocViewSubcomponent extends AndroidInjector<TocView> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TocView> {}
  }
}
