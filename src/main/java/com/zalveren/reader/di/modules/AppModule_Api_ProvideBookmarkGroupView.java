/*
 * Adds BookmarkGroupFragment's injector factory to the class-keyed map, matching
 * provideBookmarkGroupView in AppModule.Api.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.bookmark.BookmarkGroupFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppModule_Api_ProvideBookmarkGroupView.BookmarkGroupFragmentSubcomponent.class)
public abstract class AppModule_Api_ProvideBookmarkGroupView {
  private AppModule_Api_ProvideBookmarkGroupView() {}

  @Binds
  @ClassKey(BookmarkGroupFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookmarkGroupFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BookmarkGroupFragmentSubcomponent extends AndroidInjector<BookmarkGroupFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BookmarkGroupFragment> {}
  }
}
