/*
 * Declares, for Dagger's code generator, a ProfileEditView subcomponent and a map entry that hands
 * its factory to class-based injector lookup.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.mykono.profile_edit.ProfileEditView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the ProfileEditView injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideProfileEditView.ProfileEditViewSubcomponent.class)
public abstract class AppModule_Api_ProvideProfileEditView {
  private AppModule_Api_ProvideProfileEditView() {}

  /**
   * Only the ProfileEditView class itself matches this key; the builder parameter is the Factory
   * declared below.
   */
  @Binds
  @ClassKey(ProfileEditView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileEditViewSubcomponent.Factory builder);

  /**
   * AndroidInjector supplies the inject method this subcomponent exposes.
   */
  @Subcomponent
  public interface ProfileEditViewSubcomponent extends AndroidInjector<ProfileEditView> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProfileEditView> {}
  }
}
