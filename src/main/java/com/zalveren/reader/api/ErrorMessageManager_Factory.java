/*
 * Builds ErrorMessageManager instances for dependency injection from a Context provider and a
 * NetworkManager provider. Each get() takes one value from each provider and passes them to the
 * constructor. create stores the providers, and newInstance builds an instance directly from ready
 * values.
 */
package com.zalveren.reader.api;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ErrorMessageManager_Factory implements Factory<ErrorMessageManager> {
  private final Provider<Context> mContextProvider;

  private final Provider<NetworkManager> mNetworkManagerProvider;

  private ErrorMessageManager_Factory(
      Provider<Context> mContextProvider, Provider<NetworkManager> mNetworkManagerProvider) {
    this.mContextProvider = mContextProvider;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
  }

  /**
   * Every call reads both providers and constructs a new ErrorMessageManager, passing the Context
   * before the NetworkManager to match the constructor's parameter order.
   */
  @Override
  public ErrorMessageManager get() {
    return newInstance(mContextProvider.get(), mNetworkManagerProvider.get());
  }

  public static ErrorMessageManager_Factory create(
      Provider<Context> mContextProvider, Provider<NetworkManager> mNetworkManagerProvider) {
    return new ErrorMessageManager_Factory(mContextProvider, mNetworkManagerProvider);
  }

  /**
   * Proxies {@link ErrorMessageManager#ErrorMessageManager(Context, NetworkManager)}.
   */
  public static ErrorMessageManager newInstance(
      Context context, NetworkManager networkManager) {
    return new ErrorMessageManager(context, networkManager);
  }
}
