/*
 * Dagger turns these declarations into a child component that injects the members of a given
 * CustomActivity instance.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.CustomActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the CustomActivity injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideCustomActivity.CustomActivitySubcomponent.class)
public abstract class AppModule_Api_ProvideCustomActivity {
  private AppModule_Api_ProvideCustomActivity() {}

  /**
   * Dagger rejects the graph at compile time if another map entry reuses this class key.
   */
  @Binds
  @ClassKey(CustomActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CustomActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CustomActivitySubcomponent extends AndroidInjector<CustomActivity> {
    /**
     * Its inherited create(instance) binds that object and returns the subcomponent that injects
     * it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CustomActivity> {}
  }
}
