/*
 * Creates NotificationViewModelFactory objects for Dagger from four providers: the application,
 * the user manager, the notification manager and a NotificationRepository. create wraps the
 * providers. get asks each provider for a value in that order and hands the values to newInstance,
 * which calls the constructor, so each get call yields a new factory object.
 */
package com.zalveren.reader.ui.notification;

import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationViewModelFactory_Factory implements Factory<NotificationViewModelFactory> {
  private final Provider<KonoApplication> applicationProvider;

  private final Provider<KonoUserManager> mKonoUserManagerProvider;

  private final Provider<NotificationManager> mNotificationManagerProvider;

  private final Provider<NotificationRepository> mNotificationRepositoryProvider;

  /**
   * Stores the providers without calling them, so nothing is built until get runs.
   */
  private NotificationViewModelFactory_Factory(Provider<KonoApplication> applicationProvider,
      Provider<KonoUserManager> mKonoUserManagerProvider,
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<NotificationRepository> mNotificationRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.mKonoUserManagerProvider = mKonoUserManagerProvider;
    this.mNotificationManagerProvider = mNotificationManagerProvider;
    this.mNotificationRepositoryProvider = mNotificationRepositoryProvider;
  }

  @Override
  public NotificationViewModelFactory get() {
    // Each get call asks the repository provider again. If that provider is
    // NotificationRepository_Factory, this also builds a new repository every time.
    return newInstance(applicationProvider.get(), mKonoUserManagerProvider.get(), mNotificationManagerProvider.get(), mNotificationRepositoryProvider.get());
  }

  public static NotificationViewModelFactory_Factory create(
      Provider<KonoApplication> applicationProvider,
      Provider<KonoUserManager> mKonoUserManagerProvider,
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<NotificationRepository> mNotificationRepositoryProvider) {
    return new NotificationViewModelFactory_Factory(applicationProvider, mKonoUserManagerProvider, mNotificationManagerProvider, mNotificationRepositoryProvider);
  }

  /**
   * The argument order is application, user manager, notification manager, repository. All four
   * have distinct types, so swapping two of them fails to compile.
   */
  public static NotificationViewModelFactory newInstance(KonoApplication application,
      KonoUserManager mKonoUserManager, NotificationManager mNotificationManager,
      NotificationRepository mNotificationRepository) {
    return new NotificationViewModelFactory(application, mKonoUserManager, mNotificationManager, mNotificationRepository);
  }
}
