/*
 * Dagger turns these declarations into a child component that injects the members of a given
 * HtmlSinglePageLandscape instance.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.fragments.HtmlSinglePageLandscape;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the HtmlSinglePageLandscape injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideHtmlSinglePageLandscape.HtmlSinglePageLandscapeSubcomponent.class)
public abstract class AppModule_Api_ProvideHtmlSinglePageLandscape {
  private AppModule_Api_ProvideHtmlSinglePageLandscape() {}

  /**
   * Dagger rejects the graph at compile time if another map entry reuses this class key.
   */
  @Binds
  @ClassKey(HtmlSinglePageLandscape.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HtmlSinglePageLandscapeSubcomponent.Factory builder);

  @Subcomponent
  public interface HtmlSinglePageLandscapeSubcomponent extends AndroidInjector<HtmlSinglePageLandscape> {
    /**
     * Its inherited create(instance) binds that object and returns the subcomponent that injects
     * it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HtmlSinglePageLandscape> {}
  }
}
