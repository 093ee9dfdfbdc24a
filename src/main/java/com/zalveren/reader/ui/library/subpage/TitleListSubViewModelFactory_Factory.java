/*
 * Supplies TitleListSubViewModelFactory instances. create wraps an application provider, and each
 * get call fetches the application and passes it to newInstance, which runs the constructor.
 */
package com.zalveren.reader.ui.library.subpage;

import com.zalveren.reader.KonoApplication;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TitleListSubViewModelFactory_Factory implements Factory<TitleListSubViewModelFactory> {
  private final Provider<KonoApplication> applicationProvider;

  private TitleListSubViewModelFactory_Factory(Provider<KonoApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TitleListSubViewModelFactory get() {
    return newInstance(applicationProvider.get());
  }

  public static TitleListSubViewModelFactory_Factory create(
      Provider<KonoApplication> applicationProvider) {
    return new TitleListSubViewModelFactory_Factory(applicationProvider);
  }

  /**
   * Static, so a caller already holding a KonoApplication can build the factory directly, without
   * any provider.
   */
  public static TitleListSubViewModelFactory newInstance(KonoApplication application) {
    return new TitleListSubViewModelFactory(application);
  }
}
