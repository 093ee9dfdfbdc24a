/*
 * Dagger turns these declarations into a child component that injects the members of a given
 * DeleteAccountFragment instance.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.mykono.delete_account.DeleteAccountFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the DeleteAccountFragment injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideDeleteAccountFragment.DeleteAccountFragmentSubcomponent.class)
public abstract class AppModule_Api_ProvideDeleteAccountFragment {
  private AppModule_Api_ProvideDeleteAccountFragment() {}

  /**
   * Dagger rejects the graph at compile time if another map entry reuses this class key.
   */
  @Binds
  @ClassKey(DeleteAccountFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeleteAccountFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DeleteAccountFragmentSubcomponent extends AndroidInjector<DeleteAccountFragment> {
    /**
     * Its inherited create(instance) binds that object and returns the subcomponent that injects
     * it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DeleteAccountFragment> {}
  }
}
