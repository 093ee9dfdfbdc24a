/*
 * Builds DynamicLinkManager instances for dependency injection from two providers, one for the
 * user manager and one for the library manager. Each get() asks both providers for a value and
 * passes the values to the constructor. create wires the providers into a factory, and newInstance
 * calls the constructor directly with values that are already available.
 */
package com.zalveren.reader.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DynamicLinkManager_Factory implements Factory<DynamicLinkManager> {
  private final Provider<KonoUserManager> konoUserManagerProvider;

  private final Provider<KonoLibraryManager> konoLibraryManagerProvider;

  private DynamicLinkManager_Factory(
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoLibraryManager> konoLibraryManagerProvider) {
    this.konoUserManagerProvider = konoUserManagerProvider;
    this.konoLibraryManagerProvider = konoLibraryManagerProvider;
  }

  /**
   * Every call reads both providers again and returns a new DynamicLinkManager. Providers are read
   * in constructor order: user manager first, then library manager.
   */
  @Override
  public DynamicLinkManager get() {
    return newInstance(
        konoUserManagerProvider.get(), konoLibraryManagerProvider.get());
  }

  public static DynamicLinkManager_Factory create(
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoLibraryManager> konoLibraryManagerProvider) {
    return new DynamicLinkManager_Factory(
        konoUserManagerProvider, konoLibraryManagerProvider);
  }

  /** Proxies {@link DynamicLinkManager#DynamicLinkManager(KonoUserManager, KonoLibraryManager)}. */
  public static DynamicLinkManager newInstance(
      KonoUserManager konoUserManager,
      KonoLibraryManager konoLibraryManager) {
    return new DynamicLinkManager(konoUserManager, konoLibraryManager);
  }
}
