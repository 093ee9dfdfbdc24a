/*
 * Creates UserRepository for Dagger from a Context provider and an ApiV2Manager provider. create
 * stores both, and each get() resolves them at that moment and builds a new UserRepository through
 * newInstance.
 */
package com.zalveren.reader.api;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<Context> mContextProvider;

  private final Provider<ApiV2Manager> mApiV2ManagerProvider;

  private UserRepository_Factory(
      Provider<Context> mContextProvider, Provider<ApiV2Manager> mApiV2ManagerProvider) {
    this.mContextProvider = mContextProvider;
    this.mApiV2ManagerProvider = mApiV2ManagerProvider;
  }

  @Override
  public UserRepository get() {
    // Context comes first to match the UserRepository constructor, because newInstance passes both
    // arguments by position.
    return newInstance(mContextProvider.get(), mApiV2ManagerProvider.get());
  }

  public static UserRepository_Factory create(
      Provider<Context> mContextProvider, Provider<ApiV2Manager> mApiV2ManagerProvider) {
    return new UserRepository_Factory(mContextProvider, mApiV2ManagerProvider);
  }

  public static UserRepository newInstance(Context mContext, ApiV2Manager mApiV2Manager) {
    return new UserRepository(mContext, mApiV2Manager);
  }
}
