/*
 * Makes ResetPasswordFragment injectable through its own subcomponent, whose generated factory is
 * published in the map of injector factories keyed by class.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.mykono.reset_password.ResetPasswordFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the ResetPasswordFragment injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideResetPasswordView.ResetPasswordFragmentSubcomponent.class)
public abstract class AppModule_Api_ProvideResetPasswordView {
  /**
   * Private so the module can be neither created nor subclassed; Dagger uses it only as a set of
   * annotations.
   */
  private AppModule_Api_ProvideResetPasswordView() {}

  @Binds
  @ClassKey(ResetPasswordFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ResetPasswordFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so bindings come from the parent component.
   */
  @Subcomponent
  public interface ResetPasswordFragmentSubcomponent extends AndroidInjector<ResetPasswordFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ResetPasswordFragment> {}
  }
}
