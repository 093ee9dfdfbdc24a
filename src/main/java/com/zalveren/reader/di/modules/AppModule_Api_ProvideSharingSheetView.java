/*
 * Contributes SharingSheetView's injector: Dagger implements the nested subcomponent and Factory,
 * then stores that Factory in the map under SharingSheetView.class.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.bottomsheet.sharing_sheet.SharingSheetView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the SharingSheetView injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideSharingSheetView.SharingSheetViewSubcomponent.class)
public abstract class AppModule_Api_ProvideSharingSheetView {
  private AppModule_Api_ProvideSharingSheetView() {}

  /**
   * Widening the type lets one map hold factories for every injected class, and exact-class lookup
   * means subclasses need their own keys.
   */
  @Binds
  @ClassKey(SharingSheetView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SharingSheetViewSubcomponent.Factory builder);

  /**
   * It has no modules, so bindings come from the parent graph.
   */
  @Subcomponent
  public interface SharingSheetViewSubcomponent extends AndroidInjector<SharingSheetView> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SharingSheetView> {}
  }
}
