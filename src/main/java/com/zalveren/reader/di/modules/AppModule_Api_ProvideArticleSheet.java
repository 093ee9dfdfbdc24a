/*
 * Puts ArticleSheet's subcomponent factory into the class-keyed injector map, so injecting an
 * ArticleSheet builds that subcomponent, which then fills the sheet's members.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.bottomsheet.ArticleSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the ArticleSheet injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideArticleSheet.ArticleSheetSubcomponent.class)
public abstract class AppModule_Api_ProvideArticleSheet {
  private AppModule_Api_ProvideArticleSheet() {}

  @Binds
  @ClassKey(ArticleSheet.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArticleSheetSubcomponent.Factory builder);

  @Subcomponent
  public interface ArticleSheetSubcomponent extends AndroidInjector<ArticleSheet> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ArticleSheet> {}
  }
}
