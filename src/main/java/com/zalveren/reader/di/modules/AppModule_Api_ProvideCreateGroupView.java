/*
 * Dagger turns these declarations into a child component that injects the members of a given
 * CreateGroupView instance.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.bookmark.CreateGroupView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the CreateGroupView injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideCreateGroupView.CreateGroupViewSubcomponent.class)
public abstract class AppModule_Api_ProvideCreateGroupView {
  private AppModule_Api_ProvideCreateGroupView() {}

  /**
   * Dagger rejects the graph at compile time if another map entry reuses this class key.
   */
  @Binds
  @ClassKey(CreateGroupView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateGroupViewSubcomponent.Factory builder);

  @Subcomponent
  public interface CreateGroupViewSubcomponent extends AndroidInjector<CreateGroupView> {
    /**
     * Its inherited create(instance) binds that object and returns the subcomponent that injects
     * it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CreateGroupView> {}
  }
}
