/*
 * Declares the WXEntryActivity subcomponent and contributes its generated factory to the
 * class-keyed map that per-class injector lookup reads.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.wxapi.WXEntryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the WXEntryActivity injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideWXEntryActivity.WXEntryActivitySubcomponent.class)
public abstract class AppModule_Api_ProvideWXEntryActivity {
  /**
   * Private to block creation and subclassing; Dagger reads only the annotations.
   */
  private AppModule_Api_ProvideWXEntryActivity() {}

  @Binds
  @ClassKey(WXEntryActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WXEntryActivitySubcomponent.Factory builder);

  /**
   * It has no modules of its own, so WXEntryActivity's dependencies come from the parent
   * component.
   */
  @Subcomponent
  public interface WXEntryActivitySubcomponent extends AndroidInjector<WXEntryActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<WXEntryActivity> {}
  }
}
