/*
 * Dagger turns these declarations into a child component that injects the members of a given
 * MyKonoFragment instance.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.mykono.MyKonoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the MyKonoFragment injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideMyKonoView.MyKonoFragmentSubcomponent.class)
public abstract class AppModule_Api_ProvideMyKonoView {
  private AppModule_Api_ProvideMyKonoView() {}

  /**
   * Dagger rejects the graph at compile time if another map entry reuses this class key.
   */
  @Binds
  @ClassKey(MyKonoFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyKonoFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MyKonoFragmentSubcomponent extends AndroidInjector<MyKonoFragment> {
    /**
     * Its inherited create(instance) binds that object and returns the subcomponent that injects
     * it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MyKonoFragment> {}
  }
}
