/*
 * Dagger turns these declarations into a child component that injects the members of a given
 * MembershipView instance.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.mykono.membership.MembershipView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the MembershipView injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideMembershipView.MembershipViewSubcomponent.class)
public abstract class AppModule_Api_ProvideMembershipView {
  private AppModule_Api_ProvideMembershipView() {}

  /**
   * Dagger rejects the graph at compile time if another map entry reuses this class key.
   */
  @Binds
  @ClassKey(MembershipView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MembershipViewSubcomponent.Factory builder);

  @Subcomponent
  public interface MembershipViewSubcomponent extends AndroidInjector<MembershipView> {
    /**
     * Its inherited create(instance) binds that object and returns the subcomponent that injects
     * it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MembershipView> {}
  }
}
