/*
 * Puts AudioSheet's subcomponent factory into the class-keyed injector map, so injecting an
 * AudioSheet builds that subcomponent, which then fills the sheet's members.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.bottomsheet.AudioSheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the AudioSheet injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideAudioSheet.AudioSheetSubcomponent.class)
public abstract class AppModule_Api_ProvideAudioSheet {
  private AppModule_Api_ProvideAudioSheet() {}

  @Binds
  @ClassKey(AudioSheet.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AudioSheetSubcomponent.Factory builder);

  @Subcomponent
  public interface AudioSheetSubcomponent extends AndroidInjector<AudioSheet> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AudioSheet> {}
  }
}
