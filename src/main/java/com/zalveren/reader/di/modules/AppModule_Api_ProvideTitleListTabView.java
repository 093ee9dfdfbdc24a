/*
 * Binds the TitleListFragment subcomponent factory into the class-keyed injector map; the key is
 * TitleListFragment, whatever the module name suggests.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.library.TitleListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the TitleListFragment injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideTitleListTabView.TitleListFragmentSubcomponent.class)
public abstract class AppModule_Api_ProvideTitleListTabView {
  private AppModule_Api_ProvideTitleListTabView() {}

  /**
   * This entry is distinct from the TitleListSubFragment one: each exact class has its own key, so
   * the two never collide.
   */
  @Binds
  @ClassKey(TitleListFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TitleListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TitleListFragmentSubcomponent extends AndroidInjector<TitleListFragment> {
    /**
     * create receives the fragment and returns its injector.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TitleListFragment> {}
  }
}
