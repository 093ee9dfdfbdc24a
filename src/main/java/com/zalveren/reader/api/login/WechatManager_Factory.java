/*
 * Dagger factory for WechatManager. create stores the Context and ApiManager providers without
 * reading them. Each get reads both providers and builds a new WechatManager through newInstance.
 * get does no caching itself, so every call produces a separate instance.
 */
package com.zalveren.reader.api.login;

import android.content.Context;

import com.zalveren.reader.api.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WechatManager_Factory implements Factory<WechatManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private WechatManager_Factory(Provider<Context> contextProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.contextProvider = contextProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public WechatManager get() {
    return newInstance(contextProvider.get(), apiManagerProvider.get());
  }

  public static WechatManager_Factory create(Provider<Context> contextProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new WechatManager_Factory(contextProvider, apiManagerProvider);
  }

  /**
   * Builds the manager straight from the given dependencies, with no providers involved.
   */
  public static WechatManager newInstance(Context context, ApiManager apiManager) {
    return new WechatManager(context, apiManager);
  }
}
