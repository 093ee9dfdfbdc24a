/*
 * Binds a subcomponent factory for TitleListSubFragment into the class-keyed injector map; the key
 * class, not the module name, decides what it serves.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.library.subpage.TitleListSubFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the TitleListSubFragment injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideSubTitleListFragment.TitleListSubFragmentSubcomponent.class)
public abstract class AppModule_Api_ProvideSubTitleListFragment {
  private AppModule_Api_ProvideSubTitleListFragment() {}

  /**
   * The parameter is the Factory nested below, which Dagger implements; it is stored as
   * AndroidInjector.Factory<?> so all entries share one map type.
   */
  @Binds
  @ClassKey(TitleListSubFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TitleListSubFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TitleListSubFragmentSubcomponent extends AndroidInjector<TitleListSubFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TitleListSubFragment> {}
  }
}
