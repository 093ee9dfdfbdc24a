/*
 * Serves SearchArticleView: the subcomponent named in @Module gets a Dagger-generated Factory,
 * which the @Binds method contributes under SearchArticleView.class.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.search.SearchArticleView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the SearchArticleView injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideSearchView.SearchArticleViewSubcomponent.class)
public abstract class AppModule_Api_ProvideSearchView {
  private AppModule_Api_ProvideSearchView() {}

  /**
   * A second binding for this key anywhere in the graph makes Dagger stop the build with a
   * duplicate-key error.
   */
  @Binds
  @ClassKey(SearchArticleView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchArticleViewSubcomponent.Factory builder);

  /**
   * Inherits its single inject method from AndroidInjector.
   */
  @Subcomponent
  public interface SearchArticleViewSubcomponent extends AndroidInjector<SearchArticleView> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SearchArticleView> {}
  }
}
