/*
 * Dagger turns these declarations into a child component that injects the members of a given
 * PdfView instance.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.issuecontent.PdfView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the PdfView injector factory in the class-keyed map. Never instantiated.
 */
@Module(subcomponents = AppModule_Api_ProvideMagazineView.PdfViewSubcomponent.class)
public abstract class AppModule_Api_ProvideMagazineView {
  private AppModule_Api_ProvideMagazineView() {}

  /**
   * Dagger rejects the graph at compile time if another map entry reuses this class key.
   */
  @Binds
  @ClassKey(PdfView.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PdfViewSubcomponent.Factory builder);

  @Subcomponent
  public interface PdfViewSubcomponent extends AndroidInjector<PdfView> {
    /**
     * Its inherited create(instance) binds that object and returns the subcomponent that injects
     * it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PdfView> {}
  }
}
