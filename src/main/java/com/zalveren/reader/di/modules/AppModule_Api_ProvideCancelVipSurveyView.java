/*
 * Registers CancelVipSurveyView's injector factory under its class key; this module is what
 * provideCancelVipSurveyView in AppModule.Api stands for.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.mykono.cancel_vip.CancelVipSurveyView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppModule_Api_ProvideCancelVipSurveyView.CancelVipSurveyViewSubcomponent.class)
public abstract class AppModule_Api_ProvideCancelVipSurveyView {
  private AppModule_Api_ProvideCancelVipSurveyView() {}

  /**
   * The wildcard value type lets factories for many classes share one map, and the ClassKey ties
   * this entry to CancelVipSurveyView.
   */
  @Binds
  @ClassKey(CancelVipSurveyView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CancelVipSurveyViewSubcomponent.Factory builder);

  @Subcomponent
  public interface CancelVipSurveyViewSubcomponent extends AndroidInjector<CancelVipSurveyView> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CancelVipSurveyView> {}
  }
}
