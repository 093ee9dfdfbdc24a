/*
 * Builds NotificationRepository objects for Dagger. get pulls an ApiV2Manager from its provider
 * and passes it to newInstance, which calls the constructor, so every get call returns a new
 * repository.
 */
package com.zalveren.reader.ui.notification;

import com.zalveren.reader.api.ApiV2Manager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  private final Provider<ApiV2Manager> mApiV2ManagerProvider;

  private NotificationRepository_Factory(Provider<ApiV2Manager> mApiV2ManagerProvider) {
    this.mApiV2ManagerProvider = mApiV2ManagerProvider;
  }

  @Override
  public NotificationRepository get() {
    return newInstance(mApiV2ManagerProvider.get());
  }

  public static NotificationRepository_Factory create(
      Provider<ApiV2Manager> mApiV2ManagerProvider) {
    return new NotificationRepository_Factory(mApiV2ManagerProvider);
  }

  /**
   * Lets a repository be built directly when an ApiV2Manager is already at hand, with no provider
   * involved.
   */
  public static NotificationRepository newInstance(ApiV2Manager mApiV2Manager) {
    return new NotificationRepository(mApiV2Manager);
  }
}
