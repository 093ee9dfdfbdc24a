/*
 * Gives SelectGiftView member injection through a dedicated subcomponent; its generated factory is
 * exposed in the map keyed by the injected object's class.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.mykono.gifting.SelectGiftView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the SelectGiftView injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideSelectGiftView.SelectGiftViewSubcomponent.class)
public abstract class AppModule_Api_ProvideSelectGiftView {
  private AppModule_Api_ProvideSelectGiftView() {}

  @Binds
  @ClassKey(SelectGiftView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectGiftViewSubcomponent.Factory builder);

  /**
   * With no modules of its own, SelectGiftView's dependencies resolve against the parent
   * component.
   */
  @Subcomponent
  public interface SelectGiftViewSubcomponent extends AndroidInjector<SelectGiftView> {
    /**
     * The factory's create method receives the view being injected.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SelectGiftView> {}
  }
}
