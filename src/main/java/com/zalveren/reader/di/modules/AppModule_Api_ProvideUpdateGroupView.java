/*
 * Declares an UpdateGroupFragment subcomponent and binds its generated factory into the
 * class-keyed injector map; the key class, not the module name, decides what is served.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.bookmark.UpdateGroupFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the UpdateGroupFragment injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideUpdateGroupView.UpdateGroupFragmentSubcomponent.class)
public abstract class AppModule_Api_ProvideUpdateGroupView {
  private AppModule_Api_ProvideUpdateGroupView() {}

  @Binds
  @ClassKey(UpdateGroupFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpdateGroupFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so the fragment's dependencies resolve against the parent component.
   */
  @Subcomponent
  public interface UpdateGroupFragmentSubcomponent extends AndroidInjector<UpdateGroupFragment> {
    /**
     * create receives the fragment being injected.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UpdateGroupFragment> {}
  }
}
