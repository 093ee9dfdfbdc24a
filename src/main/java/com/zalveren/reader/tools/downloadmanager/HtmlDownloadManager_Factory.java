/*
 * Supplies HtmlDownloadManager instances for Dagger: the factory holds four providers, and each
 * get() call pulls one value from each of them and hands them to newInstance, which calls the
 * constructor.
 */
package com.zalveren.reader.tools.downloadmanager;

import android.content.Context;

import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoUserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class HtmlDownloadManager_Factory implements Factory<HtmlDownloadManager> {
  private final Provider<Context> contextProvider;

  private final Provider<KonoUserManager> konoUserManagerProvider;

  private final Provider<KonoLibraryManager> konoLibraryManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Private so that instances come only from create; the four providers are stored as given and
   * none is resolved until get() runs.
   */
  private HtmlDownloadManager_Factory(Provider<Context> contextProvider,
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoLibraryManager> konoLibraryManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.contextProvider = contextProvider;
    this.konoUserManagerProvider = konoUserManagerProvider;
    this.konoLibraryManagerProvider = konoLibraryManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public HtmlDownloadManager get() {
    // Resolves the providers in the constructor's parameter order on every call, so each call
    // builds a new HtmlDownloadManager; this class caches nothing between calls.
    return newInstance(contextProvider.get(), konoUserManagerProvider.get(), konoLibraryManagerProvider.get(), okHttpClientProvider.get());
  }

  public static HtmlDownloadManager_Factory create(Provider<Context> contextProvider,
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoLibraryManager> konoLibraryManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new HtmlDownloadManager_Factory(contextProvider, konoUserManagerProvider, konoLibraryManagerProvider, okHttpClientProvider);
  }

  /**
   * Static entry point that builds the manager from dependencies that are already resolved,
   * without touching any provider.
   */
  public static HtmlDownloadManager newInstance(Context context,
      KonoUserManager konoUserManager, KonoLibraryManager konoLibraryManager,
      OkHttpClient okHttpClient) {
    return new HtmlDownloadManager(context, konoUserManager, konoLibraryManager, okHttpClient);
  }
}
