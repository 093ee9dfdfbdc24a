/*
 * Dagger turns these declarations into a child component that injects the members of a given
 * HtmlSinglePageFragment instance.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.fragments.HtmlSinglePageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the HtmlSinglePageFragment injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideHtmlSinglePageFragment.HtmlSinglePageFragmentSubcomponent.class)
public abstract class AppModule_Api_ProvideHtmlSinglePageFragment {
  private AppModule_Api_ProvideHtmlSinglePageFragment() {}

  /**
   * Dagger rejects the graph at compile time if another map entry reuses this class key.
   */
  @Binds
  @ClassKey(HtmlSinglePageFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HtmlSinglePageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HtmlSinglePageFragmentSubcomponent extends AndroidInjector<HtmlSinglePageFragment> {
    /**
     * Its inherited create(instance) binds that object and returns the subcomponent that injects
     * it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HtmlSinglePageFragment> {}
  }
}
