/*
 * Supplies the injector for ReferralFragment: Dagger generates the subcomponent listed in @Module
 * and its Factory, and @Binds puts that Factory into the class-keyed map.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.mykono.user_referral.ReferralFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the ReferralFragment injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideReferralView.ReferralFragmentSubcomponent.class)
public abstract class AppModule_Api_ProvideReferralView {
  private AppModule_Api_ProvideReferralView() {}

  /**
   * Widened to AndroidInjector.Factory<?> so the entry fits the shared map; the key, not the
   * module name, decides which class it serves.
   */
  @Binds
  @ClassKey(ReferralFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReferralFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ReferralFragmentSubcomponent extends AndroidInjector<ReferralFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReferralFragment> {}
  }
}
