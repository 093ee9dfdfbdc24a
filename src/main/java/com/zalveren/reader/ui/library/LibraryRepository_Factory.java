/*
 * Builds LibraryRepository objects on demand. The factory holds a Provider of ApiV2Manager, and
 * get() resolves it and passes the result to newInstance, which calls the constructor.
 */
package com.zalveren.reader.ui.library;

import com.zalveren.reader.api.ApiV2Manager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LibraryRepository_Factory implements Factory<LibraryRepository> {
  private final Provider<ApiV2Manager> mApiV2ManagerProvider;

  private LibraryRepository_Factory(Provider<ApiV2Manager> mApiV2ManagerProvider) {
    this.mApiV2ManagerProvider = mApiV2ManagerProvider;
  }

  @Override
  public LibraryRepository get() {
    // A new LibraryRepository is built on every call, and the provider is asked again each time;
    // nothing is cached here.
    return newInstance(mApiV2ManagerProvider.get());
  }

  public static LibraryRepository_Factory create(Provider<ApiV2Manager> mApiV2ManagerProvider) {
    return new LibraryRepository_Factory(mApiV2ManagerProvider);
  }

  public static LibraryRepository newInstance(ApiV2Manager mApiV2Manager) {
    return new LibraryRepository(mApiV2Manager);
  }
}
