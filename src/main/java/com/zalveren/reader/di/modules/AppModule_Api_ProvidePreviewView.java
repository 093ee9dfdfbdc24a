/*
 * Lets PreviewView be injected through a dedicated subcomponent whose Dagger-generated factory
 * sits in the map under the PreviewView class.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.custom_view.PreviewView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the PreviewView injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvidePreviewView.PreviewViewSubcomponent.class)
public abstract class AppModule_Api_ProvidePreviewView {
  private AppModule_Api_ProvidePreviewView() {}

  @Binds
  @ClassKey(PreviewView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PreviewViewSubcomponent.Factory builder);

  @Subcomponent
  public interface PreviewViewSubcomponent extends AndroidInjector<PreviewView> {
    /**
     * Its create method returns the injector for one PreviewView instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PreviewView> {}
  }
}
