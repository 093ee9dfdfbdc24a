/*
 * Puts a BannerFragment injector factory into the class-keyed map, in the form that
 * provideBannerView in AppModule.Api declares.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.banner.BannerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppModule_Api_ProvideBannerView.BannerFragmentSubcomponent.class)
public abstract class AppModule_Api_ProvideBannerView {
  private AppModule_Api_ProvideBannerView() {}

  @Binds
  @ClassKey(BannerFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BannerFragmentSubcomponent.Factory builder);

  /**
   * Each injection of a BannerFragment creates a new subcomponent through its Factory, so anything
   * it scopes lasts only for that one injection.
   */
  @Subcomponent
  public interface BannerFragmentSubcomponent extends AndroidInjector<BannerFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BannerFragment> {}
  }
}
