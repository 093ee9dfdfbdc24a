/*
 * Gives WebContentView its injector: Dagger generates the subcomponent named in @Module and its
 * Factory, and the @Binds method stores that Factory under WebContentView.class.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.issuecontent.WebContentView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the WebContentView injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideWebContentView.WebContentViewSubcomponent.class)
public abstract class AppModule_Api_ProvideWebContentView {
  private AppModule_Api_ProvideWebContentView() {}

  /**
   * This entry is separate from the OfflineWebContentView one, since each exact class has its own
   * key.
   */
  @Binds
  @ClassKey(WebContentView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebContentViewSubcomponent.Factory builder);

  @Subcomponent
  public interface WebContentViewSubcomponent extends AndroidInjector<WebContentView> {
    /**
     * create takes the view and returns its injector.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<WebContentView> {}
  }
}
