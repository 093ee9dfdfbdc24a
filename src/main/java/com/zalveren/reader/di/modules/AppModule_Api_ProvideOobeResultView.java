/*
 * Declares the OobeResultView subcomponent and publishes its generated factory in the class-keyed
 * injector map, where lookup uses the exact class of the object being injected.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.oobe.OobeResultView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the OobeResultView injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideOobeResultView.OobeResultViewSubcomponent.class)
public abstract class AppModule_Api_ProvideOobeResultView {
  private AppModule_Api_ProvideOobeResultView() {}

  @Binds
  @ClassKey(OobeResultView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OobeResultViewSubcomponent.Factory builder);

  /**
   * Lists no modules, so injecting OobeResultView relies only on bindings visible from the parent
   * component that installs this module.
   */
  @Subcomponent
  public interface OobeResultViewSubcomponent extends AndroidInjector<OobeResultView> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OobeResultView> {}
  }
}
