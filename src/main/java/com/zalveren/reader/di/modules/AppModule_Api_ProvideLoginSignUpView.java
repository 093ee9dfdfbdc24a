/*
 * Dagger turns these declarations into a child component that injects the members of a given
 * LoginSignUpView instance.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.intro.LoginSignUpView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the LoginSignUpView injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideLoginSignUpView.LoginSignUpViewSubcomponent.class)
public abstract class AppModule_Api_ProvideLoginSignUpView {
  private AppModule_Api_ProvideLoginSignUpView() {}

  /**
   * Dagger rejects the graph at compile time if another map entry reuses this class key.
   */
  @Binds
  @ClassKey(LoginSignUpView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginSignUpViewSubcomponent.Factory builder);

  @Subcomponent
  public interface LoginSignUpViewSubcomponent extends AndroidInjector<LoginSignUpView> {
    /**
     * Its inherited create(instance) binds that object and returns the subcomponent that injects
     * it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LoginSignUpView> {}
  }
}
