/*
 * Dagger factory that builds VersionManager from six providers. create only stores the providers.
 * Each get call reads one value from every provider and passes them in constructor order to
 * newInstance. No caching happens here, so every get returns a new VersionManager.
 */
package com.zalveren.reader.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalveren.reader.tools.download_tool.FileDownloadTool;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VersionManager_Factory implements Factory<VersionManager> {
  /**
   * Providers are read lazily, only when get runs, not when the factory is created.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<FileDownloadTool> fileDownloadToolProvider;

  private final Provider<ErrorMessageManager> errorMessageManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  /**
   * Private constructor; instances are obtained through create.
   */
  private VersionManager_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<FileDownloadTool> fileDownloadToolProvider,
      Provider<ErrorMessageManager> errorMessageManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.fileDownloadToolProvider = fileDownloadToolProvider;
    this.errorMessageManagerProvider = errorMessageManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public VersionManager get() {
    // Each call asks every provider again, so whether dependencies are shared depends on those
    // providers' own scoping.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), languageManagerProvider.get(), fileDownloadToolProvider.get(), errorMessageManagerProvider.get(), apiManagerProvider.get());
  }

  public static VersionManager_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<FileDownloadTool> fileDownloadToolProvider,
      Provider<ErrorMessageManager> errorMessageManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new VersionManager_Factory(contextProvider, sharedPreferencesProvider, languageManagerProvider, fileDownloadToolProvider, errorMessageManagerProvider, apiManagerProvider);
  }

  /**
   * Builds the instance straight from supplied dependencies with no providers, which lets callers
   * such as the component or tests construct it directly.
   */
  public static VersionManager newInstance(Context context, SharedPreferences sharedPreferences,
      LanguageManager languageManager, FileDownloadTool fileDownloadTool,
      ErrorMessageManager errorMessageManager, ApiManager apiManager) {
    return new VersionManager(context, sharedPreferences, languageManager, fileDownloadTool, errorMessageManager, apiManager);
  }
}
