/*
 * Provides ReadingActivity's injector by declaring a subcomponent for it and exposing that
 * subcomponent's factory through the class-keyed map that a dispatching injector consults.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.issuecontent.ReadingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the ReadingActivity injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideReadingActivity.ReadingActivitySubcomponent.class)
public abstract class AppModule_Api_ProvideReadingActivity {
  private AppModule_Api_ProvideReadingActivity() {}

  @Binds
  @ClassKey(ReadingActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReadingActivitySubcomponent.Factory builder);

  /**
   * With no modules here, every dependency ReadingActivity injects comes from the enclosing
   * component.
   */
  @Subcomponent
  public interface ReadingActivitySubcomponent extends AndroidInjector<ReadingActivity> {
    /**
     * Dagger generates the implementation of this interface.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReadingActivity> {}
  }
}
