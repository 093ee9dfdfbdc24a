/*
 * Builds ApiV2Manager instances for Dagger. create stores an OkHttpClient provider and a
 * SharedPreferences provider. Each get call pulls one value from each provider and hands them to
 * newInstance, which calls the ApiV2Manager constructor.
 */
package com.zalveren.reader.api;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class ApiV2Manager_Factory implements Factory<ApiV2Manager> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SharedPreferences> spProvider;

  private ApiV2Manager_Factory(Provider<OkHttpClient> okHttpClientProvider, Provider<SharedPreferences> spProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.spProvider = spProvider;
  }

  @Override
  public ApiV2Manager get() {  
    // Both providers are read on every call, so sharing of the client and preferences depends on
    // their own bindings.
    return newInstance(okHttpClientProvider.get(), spProvider.get());  }

  public static ApiV2Manager_Factory create(Provider<OkHttpClient> okHttpClientProvider, Provider<SharedPreferences> spProvider) {  
      return new ApiV2Manager_Factory(okHttpClientProvider, spProvider);
  }

  /** Proxies {@link ApiV2Manager#ApiV2Manager(OkHttpClient, SharedPreferences)}. */
  public static ApiV2Manager newInstance(OkHttpClient okHttpClient, SharedPreferences sp) {
    return new ApiV2Manager(okHttpClient, sp);
  }
}
