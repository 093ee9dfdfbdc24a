/*
 * Binds a FilterTitleView subcomponent factory into the class-keyed injector map; the module's
 * name differs from the class it actually serves.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.search.FilterTitleView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the FilterTitleView injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideSearchFilterView.FilterTitleViewSubcomponent.class)
public abstract class AppModule_Api_ProvideSearchFilterView {
  private AppModule_Api_ProvideSearchFilterView() {}

  /**
   * Lookup is by exact class, so only FilterTitleView itself, not its subclasses, uses this entry.
   */
  @Binds
  @ClassKey(FilterTitleView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FilterTitleViewSubcomponent.Factory builder);

  @Subcomponent
  public interface FilterTitleViewSubcomponent extends AndroidInjector<FilterTitleView> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FilterTitleView> {}
  }
}
