/*
 * Dagger turns these declarations into a child component that injects the members of a given
 * MagazineIntroSheet instance.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.bottomsheet.MagazineIntroSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the MagazineIntroSheet injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideMagazineIntroSheet.MagazineIntroSheetSubcomponent.class)
public abstract class AppModule_Api_ProvideMagazineIntroSheet {
  private AppModule_Api_ProvideMagazineIntroSheet() {}

  /**
   * Dagger rejects the graph at compile time if another map entry reuses this class key.
   */
  @Binds
  @ClassKey(MagazineIntroSheet.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MagazineIntroSheetSubcomponent.Factory builder);

  @Subcomponent
  public interface MagazineIntroSheetSubcomponent extends AndroidInjector<MagazineIntroSheet> {
    /**
     * Its inherited create(instance) binds that object and returns the subcomponent that injects
     * it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MagazineIntroSheet> {}
  }
}
