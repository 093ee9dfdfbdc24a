/*
 * Registers the injector factory for DownloadBookShelfListFragment, the type that
 * provideBookShelfView in AppModule.Api returns; the module takes its name from that method and
 * not from the class.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.downloadbookshelf.DownloadBookShelfListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppModule_Api_ProvideBookShelfView.DownloadBookShelfListFragmentSubcomponent.class)
public abstract class AppModule_Api_ProvideBookShelfView {
  /**
   * The private constructor reflects that the module holds only abstract declarations and is never
   * instantiated.
   */
  private AppModule_Api_ProvideBookShelfView() {}

  @Binds
  @ClassKey(DownloadBookShelfListFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DownloadBookShelfListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DownloadBookShelfListFragmentSubcomponent extends AndroidInjector<DownloadBookShelfListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DownloadBookShelfListFragment> {}
  }
}
