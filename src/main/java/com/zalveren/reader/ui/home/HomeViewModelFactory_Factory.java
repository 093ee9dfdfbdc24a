/*
 * Builds HomeViewModelFactory objects for Dagger from seven providers. create only stores the
 * providers. Each get call resolves all seven in field order and hands the values to newInstance,
 * which calls the HomeViewModelFactory constructor. One of the inputs is a HomeRepository, the
 * type HomeRepository_Factory produces.
 */
package com.zalveren.reader.ui.home;

import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.api.FollowManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.NetworkManager;
import com.zalveren.reader.api.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeViewModelFactory_Factory implements Factory<HomeViewModelFactory> {
  private final Provider<KonoApplication> applicationProvider;

  private final Provider<KonoUserManager> mKonoUserManagerProvider;

  private final Provider<HomeRepository> mHomeRepositoryProvider;

  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<NotificationManager> mNotificationManagerProvider;

  /**
   * Unlike the others, this name has no m prefix. Wiring here is by position, not by name, and the
   * constructor, create and newInstance all list this provider sixth.
   */
  private final Provider<KonoMembershipManager> membershipManagerProvider;

  private final Provider<FollowManager> mFollowManagerProvider;

  /**
   * Private, so instances come only from create. Each parameter has a different Provider type
   * argument, so two of them in swapped positions fail to compile.
   */
  private HomeViewModelFactory_Factory(
      Provider<KonoApplication> applicationProvider,
      Provider<KonoUserManager> mKonoUserManagerProvider,
      Provider<HomeRepository> mHomeRepositoryProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<KonoMembershipManager> membershipManagerProvider,
      Provider<FollowManager> mFollowManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.mKonoUserManagerProvider = mKonoUserManagerProvider;
    this.mHomeRepositoryProvider = mHomeRepositoryProvider;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    this.mNotificationManagerProvider = mNotificationManagerProvider;
    this.membershipManagerProvider = membershipManagerProvider;
    this.mFollowManagerProvider = mFollowManagerProvider;
  }

  @Override
  public HomeViewModelFactory get() {
    // Resolves the providers left to right, in newInstance's parameter order. If one get throws,
    // the providers after it are never called and no factory is built.
    return newInstance(applicationProvider.get(), mKonoUserManagerProvider.get(), mHomeRepositoryProvider.get(), mNetworkManagerProvider.get(), mNotificationManagerProvider.get(), membershipManagerProvider.get(), mFollowManagerProvider.get());
  }

  public static HomeViewModelFactory_Factory create(
      Provider<KonoApplication> applicationProvider,
      Provider<KonoUserManager> mKonoUserManagerProvider,
      Provider<HomeRepository> mHomeRepositoryProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<KonoMembershipManager> membershipManagerProvider,
      Provider<FollowManager> mFollowManagerProvider) {
    return new HomeViewModelFactory_Factory(applicationProvider, mKonoUserManagerProvider, mHomeRepositoryProvider, mNetworkManagerProvider, mNotificationManagerProvider, membershipManagerProvider, mFollowManagerProvider);
  }

  public static HomeViewModelFactory newInstance(KonoApplication application,
      KonoUserManager mKonoUserManager, HomeRepository mHomeRepository,
      NetworkManager mNetworkManager, NotificationManager mNotificationManager,
      KonoMembershipManager membershipManager, FollowManager mFollowManager) {
    // The arguments pass straight to the constructor with no null checks. The application
    // parameter is typed to the application's own class rather than a plain Context, so only that
    // class can be supplied.
    return new HomeViewModelFactory(application, mKonoUserManager, mHomeRepository, mNetworkManager, mNotificationManager, membershipManager, mFollowManager);
  }
}
