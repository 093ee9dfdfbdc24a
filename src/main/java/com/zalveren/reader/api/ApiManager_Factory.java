/*
 * Builds ApiManager instances for Dagger. create stores the OkHttpClient and SharedPreferences
 * providers. Each get call asks both providers for a value and passes them to newInstance, which
 * calls the ApiManager constructor directly.
 */
package com.zalveren.reader.api;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class ApiManager_Factory implements Factory<ApiManager> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<SharedPreferences> spProvider;

  private ApiManager_Factory(Provider<OkHttpClient> clientProvider, Provider<SharedPreferences> spProvider) {
    this.clientProvider = clientProvider;
    this.spProvider = spProvider;
  }

  @Override
  public ApiManager get() {  
    // Both providers are read on every call, so whether the client and preferences are shared
    // between managers depends on how those providers are bound.
    return newInstance(clientProvider.get(), spProvider.get());  }

  public static ApiManager_Factory create(Provider<OkHttpClient> clientProvider, Provider<SharedPreferences> spProvider) {  
      return new ApiManager_Factory(clientProvider, spProvider);
  }

  /** Proxies {@link ApiManager#ApiManager(OkHttpClient, SharedPreferences)}. */
  public static ApiManager newInstance(OkHttpClient client, SharedPreferences sp) {
    return new ApiManager(client, sp);
  }
}
