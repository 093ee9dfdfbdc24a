/*
 * Declares a RecentlyReadFragment subcomponent and binds its factory into the class-keyed injector
 * map; the key decides what it serves, whatever the module is called.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.recently_read.RecentlyReadFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the RecentlyReadFragment injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideRecentlyReadView.RecentlyReadFragmentSubcomponent.class)
public abstract class AppModule_Api_ProvideRecentlyReadView {
  private AppModule_Api_ProvideRecentlyReadView() {}

  /**
   * The map key is RecentlyReadFragment.class, so only instances of exactly that class are
   * injected through this entry.
   */
  @Binds
  @ClassKey(RecentlyReadFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecentlyReadFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RecentlyReadFragmentSubcomponent extends AndroidInjector<RecentlyReadFragment> {
    /**
     * create receives the fragment and returns its injector.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RecentlyReadFragment> {}
  }
}
