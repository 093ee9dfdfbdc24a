/*
 * Builds CurationManager instances for dependency injection. It holds one Provider for each of the
 * three constructor dependencies, and each get() asks every provider for a value and passes the
 * values to the constructor. create wires the providers into a factory, and newInstance lets code
 * that already has the dependencies call the constructor directly.
 */
package com.zalveren.reader.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CurationManager_Factory implements Factory<CurationManager> {
  private final Provider<KonoUserManager> konoUserManagerProvider;

  private final Provider<KonoLibraryManager> konoLibraryManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private CurationManager_Factory(
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoLibraryManager> konoLibraryManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.konoUserManagerProvider = konoUserManagerProvider;
    this.konoLibraryManagerProvider = konoLibraryManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  /**
   * Every call pulls fresh values from the providers and builds a new CurationManager. Providers
   * are read in constructor parameter order: user manager, library manager, API manager.
   */
  @Override
  public CurationManager get() {
    return newInstance(
        konoUserManagerProvider.get(),
        konoLibraryManagerProvider.get(),
        apiManagerProvider.get());
  }

  public static CurationManager_Factory create(
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoLibraryManager> konoLibraryManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new CurationManager_Factory(
        konoUserManagerProvider, konoLibraryManagerProvider, apiManagerProvider);
  }

  /** Proxies {@link CurationManager#CurationManager(KonoUserManager, KonoLibraryManager, ApiManager)}. */
  public static CurationManager newInstance(
      KonoUserManager konoUserManager,
      KonoLibraryManager konoLibraryManager,
      ApiManager apiManager) {
    return new CurationManager(konoUserManager, konoLibraryManager, apiManager);
  }
}
