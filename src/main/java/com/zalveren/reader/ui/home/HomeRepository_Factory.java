/*
 * Builds HomeRepository objects for Dagger from three providers: a Context, an ApiV2Manager and a
 * RecentlyReadManager.
 */
package com.zalveren.reader.ui.home;

import android.content.Context;

import com.zalveren.reader.api.ApiV2Manager;
import com.zalveren.reader.api.RecentlyReadManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<Context> mContextProvider;

  private final Provider<ApiV2Manager> mApiV2ManagerProvider;

  private final Provider<RecentlyReadManager> mRecentlyReadManagerProvider;

  private HomeRepository_Factory(
      Provider<Context> mContextProvider,
      Provider<ApiV2Manager> mApiV2ManagerProvider,
      Provider<RecentlyReadManager> mRecentlyReadManagerProvider) {
    this.mContextProvider = mContextProvider;
    this.mApiV2ManagerProvider = mApiV2ManagerProvider;
    this.mRecentlyReadManagerProvider = mRecentlyReadManagerProvider;
  }

  @Override
  public HomeRepository get() {
    // Every call reads all three providers and constructs a new HomeRepository, so this factory
    // keeps nothing between calls.
    return newInstance(mContextProvider.get(), mApiV2ManagerProvider.get(), mRecentlyReadManagerProvider.get());
  }

  public static HomeRepository_Factory create(
      Provider<Context> mContextProvider,
      Provider<ApiV2Manager> mApiV2ManagerProvider,
      Provider<RecentlyReadManager> mRecentlyReadManagerProvider) {
    return new HomeRepository_Factory(mContextProvider, mApiV2ManagerProvider, mRecentlyReadManagerProvider);
  }

  /**
   * Static, so code that already holds the three values can build a repository without a factory.
   * The arguments reach the constructor in the same order and are not checked, so nulls pass
   * through.
   */
  public static HomeRepository newInstance(Context context, ApiV2Manager apiV2Manager,
      RecentlyReadManager recentlyReadManager) {
    return new HomeRepository(context, apiV2Manager, recentlyReadManager);
  }
}
