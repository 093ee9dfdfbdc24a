/*
 * Wires ReadingActionSheet into member injection: a subcomponent is declared for it, and its
 * generated factory is stored in the injector map under ReadingActionSheet.class.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.bottomsheet.ReadingActionSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the ReadingActionSheet injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideReadingActionSheet.ReadingActionSheetSubcomponent.class)
public abstract class AppModule_Api_ProvideReadingActionSheet {
  private AppModule_Api_ProvideReadingActionSheet() {}

  /**
   * Dagger rejects the build if any other module binds the same ReadingActionSheet key into this
   * map.
   */
  @Binds
  @ClassKey(ReadingActionSheet.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReadingActionSheetSubcomponent.Factory builder);

  @Subcomponent
  public interface ReadingActionSheetSubcomponent extends AndroidInjector<ReadingActionSheet> {
    /**
     * create takes the sheet instance and yields its injector.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReadingActionSheet> {}
  }
}
