/*
 * Dagger turns these declarations into a child component that injects the members of a given
 * FullScreenPhotoView instance.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.media.FullScreenPhotoView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the FullScreenPhotoView injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideFullScreenPhotoView.FullScreenPhotoViewSubcomponent.class)
public abstract class AppModule_Api_ProvideFullScreenPhotoView {
  private AppModule_Api_ProvideFullScreenPhotoView() {}

  /**
   * Dagger rejects the graph at compile time if another map entry reuses this class key.
   */
  @Binds
  @ClassKey(FullScreenPhotoView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FullScreenPhotoViewSubcomponent.Factory builder);

  @Subcomponent
  public interface FullScreenPhotoViewSubcomponent extends AndroidInjector<FullScreenPhotoView> {
    /**
     * Its inherited create(instance) binds that object and returns the subcomponent that injects
     * it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FullScreenPhotoView> {}
  }
}
