/*
 * Supplies NetworkManager instances from three Providers, one per constructor argument. Every
 * get() builds a new manager, which also runs the constructor's connectivity probe, so a single
 * shared instance depends on whatever scope holds this factory.
 */
package com.zalveren.reader.api;

import android.content.Context;

import com.zalveren.reader.tools.download_tool.FileDownloadTool;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkManager_Factory implements Factory<NetworkManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<FileDownloadTool> fileDownloadToolProvider;

  private NetworkManager_Factory(
      Provider<Context> contextProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<FileDownloadTool> fileDownloadToolProvider) {
    this.contextProvider = contextProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.fileDownloadToolProvider = fileDownloadToolProvider;
  }

  @Override
  public NetworkManager get() {
    // Providers are queried in constructor-argument order each time.
    return newInstance(contextProvider.get(), apiManagerProvider.get(), fileDownloadToolProvider.get());
  }

  public static NetworkManager_Factory create(
      Provider<Context> contextProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<FileDownloadTool> fileDownloadToolProvider) {
    // The constructor is private, so instances come only through this method.
    return new NetworkManager_Factory(contextProvider, apiManagerProvider, fileDownloadToolProvider);
  }

  public static NetworkManager newInstance(Context context, ApiManager apiManager, FileDownloadTool fileDownloadTool) {
    return new NetworkManager(context, apiManager, fileDownloadTool);
  }
}
