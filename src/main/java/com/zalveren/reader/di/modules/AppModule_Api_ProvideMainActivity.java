/*
 * Dagger turns these declarations into a child component that injects the members of a given
 * MainActivity instance.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.main.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the MainActivity injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideMainActivity.MainActivitySubcomponent.class)
public abstract class AppModule_Api_ProvideMainActivity {
  private AppModule_Api_ProvideMainActivity() {}

  /**
   * Dagger rejects the graph at compile time if another map entry reuses this class key.
   */
  @Binds
  @ClassKey(MainActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    /**
     * Its inherited create(instance) binds that object and returns the subcomponent that injects
     * it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
