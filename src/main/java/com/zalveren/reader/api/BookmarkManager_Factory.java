/*
 * Builds BookmarkManager for Dagger from five providers, one for each constructor argument. get
 * resolves every provider at call time and passes the results to newInstance, which calls the
 * constructor with them in order. create is the static entry point that builds the factory around
 * the providers.
 */
package com.zalveren.reader.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BookmarkManager_Factory implements Factory<BookmarkManager> {
  private final Provider<KonoUserManager> konoUserManagerProvider;

  private final Provider<KonoLibraryManager> konoLibraryManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ErrorMessageManager> errorMessageManagerProvider;

  private final Provider<KonoMembershipManager> konoMembershipManagerProvider;

  /**
   * Private, so instances are obtained only through create.
   */
  private BookmarkManager_Factory(
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoLibraryManager> konoLibraryManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ErrorMessageManager> errorMessageManagerProvider,
      Provider<KonoMembershipManager> konoMembershipManagerProvider) {
    this.konoUserManagerProvider = konoUserManagerProvider;
    this.konoLibraryManagerProvider = konoLibraryManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.errorMessageManagerProvider = errorMessageManagerProvider;
    this.konoMembershipManagerProvider = konoMembershipManagerProvider;
  }

  /**
   * Each call resolves all five providers again and constructs a new BookmarkManager; the factory
   * keeps no instance of its own.
   */
  @Override
  public BookmarkManager get() {
    return newInstance(
        konoUserManagerProvider.get(),
        konoLibraryManagerProvider.get(),
        apiManagerProvider.get(),
        errorMessageManagerProvider.get(),
        konoMembershipManagerProvider.get());
  }

  public static BookmarkManager_Factory create(
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoLibraryManager> konoLibraryManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ErrorMessageManager> errorMessageManagerProvider,
      Provider<KonoMembershipManager> konoMembershipManagerProvider) {
    return new BookmarkManager_Factory(
        konoUserManagerProvider,
        konoLibraryManagerProvider,
        apiManagerProvider,
        errorMessageManagerProvider,
        konoMembershipManagerProvider);
  }

  /**
   * Arguments are passed by position, so their order must match the BookmarkManager constructor's
   * parameter order exactly.
   */
  public static BookmarkManager newInstance(
      KonoUserManager konoUserManager,
      KonoLibraryManager konoLibraryManager,
      ApiManager apiManager,
      ErrorMessageManager errorMessageManager,
      KonoMembershipManager konoMembershipManager) {
    return new BookmarkManager(
        konoUserManager,
        konoLibraryManager,
        apiManager,
        errorMessageManager,
        konoMembershipManager);
  }
}
