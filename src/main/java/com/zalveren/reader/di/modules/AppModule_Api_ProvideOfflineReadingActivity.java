/*
 * Dagger turns these declarations into a child component that injects the members of a given
 * OfflineReadingActivity instance.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.offlinemagazine.OfflineReadingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the OfflineReadingActivity injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideOfflineReadingActivity.OfflineReadingActivitySubcomponent.class)
public abstract class AppModule_Api_ProvideOfflineReadingActivity {
  private AppModule_Api_ProvideOfflineReadingActivity() {}

  /**
   * Dagger rejects the graph at compile time if another map entry reuses this class key.
   */
  @Binds
  @ClassKey(OfflineReadingActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OfflineReadingActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface OfflineReadingActivitySubcomponent extends AndroidInjector<OfflineReadingActivity> {
    /**
     * Its inherited create(instance) binds that object and returns the subcomponent that injects
     * it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OfflineReadingActivity> {}
  }
}
