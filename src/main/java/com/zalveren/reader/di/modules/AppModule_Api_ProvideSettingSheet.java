/*
 * Declares a SettingSheet subcomponent and binds its factory into the class-keyed injector map so
 * SettingSheet instances can be injected by class lookup.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.bottomsheet.SettingSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the SettingSheet injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideSettingSheet.SettingSheetSubcomponent.class)
public abstract class AppModule_Api_ProvideSettingSheet {
  private AppModule_Api_ProvideSettingSheet() {}

  /**
   * The abstract method is never called; Dagger reads it to add one map entry keyed by
   * SettingSheet.class.
   */
  @Binds
  @ClassKey(SettingSheet.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingSheetSubcomponent.Factory builder);

  /**
   * Gets its inject method from AndroidInjector.
   */
  @Subcomponent
  public interface SettingSheetSubcomponent extends AndroidInjector<SettingSheet> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SettingSheet> {}
  }
}
