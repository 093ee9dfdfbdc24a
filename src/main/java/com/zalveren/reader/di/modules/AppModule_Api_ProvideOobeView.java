/*
 * Supplies OobeView's injector: Dagger builds the subcomponent named in @Module and implements its
 * Factory, which the @Binds method below places in the map.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.oobe.OobeView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the OobeView injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideOobeView.OobeViewSubcomponent.class)
public abstract class AppModule_Api_ProvideOobeView {
  private AppModule_Api_ProvideOobeView() {}

  @Binds
  @ClassKey(OobeView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OobeViewSubcomponent.Factory builder);

  @Subcomponent
  public interface OobeViewSubcomponent extends AndroidInjector<OobeView> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OobeView> {}
  }
}
