/*
 * Supplies the BookmarkFragment entry of the injector map that provideBookmarkView in
 * AppModule.Api declares.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.bookmark.BookmarkFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppModule_Api_ProvideBookmarkView.BookmarkFragmentSubcomponent.class)
public abstract class AppModule_Api_ProvideBookmarkView {
  private AppModule_Api_ProvideBookmarkView() {}

  @Binds
  @ClassKey(BookmarkFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookmarkFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BookmarkFragmentSubcomponent extends AndroidInjector<BookmarkFragment> {
    /**
     * create receives the BookmarkFragment being injected and returns the subcomponent that fills
     * its fields, one new subcomponent per call.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BookmarkFragment> {}
  }
}
