/*
 * Dagger turns these declarations into a child component that injects the members of a given
 * WebPage instance.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.fragments.WebPage;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the WebPage injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideMyKonoWebPage.WebPageSubcomponent.class)
public abstract class AppModule_Api_ProvideMyKonoWebPage {
  private AppModule_Api_ProvideMyKonoWebPage() {}

  /**
   * Dagger rejects the graph at compile time if another map entry reuses this class key.
   */
  @Binds
  @ClassKey(WebPage.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebPageSubcomponent.Factory builder);

  @Subcomponent
  public interface WebPageSubcomponent extends AndroidInjector<WebPage> {
    /**
     * Its inherited create(instance) binds that object and returns the subcomponent that injects
     * it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<WebPage> {}
  }
}
