/*
 * Dagger Factory that builds FollowManager from five providers. create stores the providers. Each
 * get() asks every provider for an instance and passes them to newInstance, which calls the
 * FollowManager constructor in the same argument order. Nothing is kept here, so every get()
 * constructs a new FollowManager.
 */
package com.zalveren.reader.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FollowManager_Factory implements Factory<FollowManager> {
  private final Provider<KonoUserManager> konoUserManagerProvider;

  private final Provider<KonoLibraryManager> konoLibraryManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ErrorMessageManager> errorMessageManagerProvider;

  private final Provider<KonoMembershipManager> konoMembershipManagerProvider;

  /**
   * Private, so instances come only from create.
   */
  private FollowManager_Factory(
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

  @Override
  public FollowManager get() {
    // Provider order must match the constructor parameters: user, library, API, error message,
    // then membership manager.
    return newInstance(
        konoUserManagerProvider.get(),
        konoLibraryManagerProvider.get(),
        apiManagerProvider.get(),
        errorMessageManagerProvider.get(),
        konoMembershipManagerProvider.get());
  }

  public static FollowManager_Factory create(
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoLibraryManager> konoLibraryManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ErrorMessageManager> errorMessageManagerProvider,
      Provider<KonoMembershipManager> konoMembershipManagerProvider) {
    return new FollowManager_Factory(
        konoUserManagerProvider,
        konoLibraryManagerProvider,
        apiManagerProvider,
        errorMessageManagerProvider,
        konoMembershipManagerProvider);
  }

  /**
   * Builds directly from dependencies already at hand, without going through the providers.
   */
  public static FollowManager newInstance(
      KonoUserManager konoUserManager,
      KonoLibraryManager konoLibraryManager,
      ApiManager apiManager,
      ErrorMessageManager errorMessageManager,
      KonoMembershipManager konoMembershipManager) {
    return new FollowManager(
        konoUserManager,
        konoLibraryManager,
        apiManager,
        errorMessageManager,
        konoMembershipManager);
  }
}
