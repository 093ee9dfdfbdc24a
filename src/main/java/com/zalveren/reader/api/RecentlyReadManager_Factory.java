/*
 * Builds RecentlyReadManager instances for the dependency graph. create() only stores the five
 * providers without calling them. Each get() resolves all five at that moment and passes the
 * values to newInstance, which calls the injected constructor in its parameter order.
 */
package com.zalveren.reader.api;

import android.content.Context;

import com.zalveren.reader.tools.TelephonyTool;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Asks all five providers again on every get() and returns a new RecentlyReadManager. Reuse is
 * left to the component's scoping.
 */
public final class RecentlyReadManager_Factory implements Factory<RecentlyReadManager> {
  /**
   * The providers are only held here, and none is asked for a value until get() runs, so creating
   * the factory does not need any dependency to be ready yet.
   */
  private final Provider<Context> contextProvider;

  private final Provider<KonoUserManager> konoUserManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<TelephonyTool> telephonyToolProvider;

  /**
   * The constructor is private, so create() is the only way to obtain a factory.
   */
  private RecentlyReadManager_Factory(
      Provider<Context> contextProvider,
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<TelephonyTool> telephonyToolProvider) {
    this.contextProvider = contextProvider;
    this.konoUserManagerProvider = konoUserManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.telephonyToolProvider = telephonyToolProvider;
  }

  @Override
  public RecentlyReadManager get() {
    // The arguments follow the constructor's order: context, user manager, network, API,
    // telephony. Their types all differ, so a swapped pair would not compile.
    return newInstance(contextProvider.get(), konoUserManagerProvider.get(), networkManagerProvider.get(), apiManagerProvider.get(), telephonyToolProvider.get());
  }

  public static RecentlyReadManager_Factory create(
      Provider<Context> contextProvider,
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<TelephonyTool> telephonyToolProvider) {
    return new RecentlyReadManager_Factory(contextProvider, konoUserManagerProvider, networkManagerProvider, apiManagerProvider, telephonyToolProvider);
  }

  /**
   * Builds a manager directly from values, with no providers involved; the Context goes on to the
   * RecentlyReadDb that the manager constructs.
   */
  public static RecentlyReadManager newInstance(Context context, KonoUserManager konoUserManager, NetworkManager networkManager, ApiManager apiManager, TelephonyTool telephonyTool) {
    return new RecentlyReadManager(context, konoUserManager, networkManager, apiManager, telephonyTool);
  }
}
