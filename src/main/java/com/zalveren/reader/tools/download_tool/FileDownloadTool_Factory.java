/*
 * Supplies FileDownloadTool instances for dependency injection. create() stores providers for a
 * Context and an ApiManager, and each get() resolves both and builds a new tool through
 * newInstance(), with no caching.
 */
package com.zalveren.reader.tools.download_tool;

import android.content.Context;

import com.zalveren.reader.api.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileDownloadTool_Factory implements Factory<FileDownloadTool> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private FileDownloadTool_Factory(
      Provider<Context> contextProvider, Provider<ApiManager> apiManagerProvider) {
    this.contextProvider = contextProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public FileDownloadTool get() {
    // Both providers are read on every call, so each call yields a separate FileDownloadTool.
    return newInstance(contextProvider.get(), apiManagerProvider.get());
  }

  public static FileDownloadTool_Factory create(
      Provider<Context> contextProvider, Provider<ApiManager> apiManagerProvider) {
    return new FileDownloadTool_Factory(contextProvider, apiManagerProvider);
  }

  public static FileDownloadTool newInstance(Context context, ApiManager apiManager) {
    return new FileDownloadTool(context, apiManager);
  }
}
