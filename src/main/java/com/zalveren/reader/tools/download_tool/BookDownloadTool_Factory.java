/*
 * Supplies BookDownloadTool instances for dependency injection by drawing each of its six
 * dependencies from a Provider. create() captures the providers, and every get() pulls values from
 * them and passes them to newInstance(), which calls the BookDownloadTool constructor in its
 * parameter order. No instance is cached here, so each get() builds a new tool.
 */
package com.zalveren.reader.tools.download_tool;

import android.content.Context;

import com.zalveren.reader.api.ApiManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.tools.encrypter.DHKeyAgreement;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BookDownloadTool_Factory implements Factory<BookDownloadTool> {
  private final Provider<Context> contextProvider;

  private final Provider<KonoUserManager> konoUserManagerProvider;

  private final Provider<KonoLibraryManager> konoLibraryManagerProvider;

  private final Provider<FileDownloadTool> fileDownloadToolProvider;

  private final Provider<DHKeyAgreement> dhKeyAgreementProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private BookDownloadTool_Factory(
      Provider<Context> contextProvider,
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoLibraryManager> konoLibraryManagerProvider,
      Provider<FileDownloadTool> fileDownloadToolProvider,
      Provider<DHKeyAgreement> dhKeyAgreementProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.contextProvider = contextProvider;
    this.konoUserManagerProvider = konoUserManagerProvider;
    this.konoLibraryManagerProvider = konoLibraryManagerProvider;
    this.fileDownloadToolProvider = fileDownloadToolProvider;
    this.dhKeyAgreementProvider = dhKeyAgreementProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public BookDownloadTool get() {
    // The providers are read in constructor order: context, user manager, library manager, file
    // downloader, key agreement, then API manager.
    return newInstance(
        contextProvider.get(),
        konoUserManagerProvider.get(),
        konoLibraryManagerProvider.get(),
        fileDownloadToolProvider.get(),
        dhKeyAgreementProvider.get(),
        apiManagerProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain a factory. The providers are
   * stored without being read.
   */
  public static BookDownloadTool_Factory create(
      Provider<Context> contextProvider,
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoLibraryManager> konoLibraryManagerProvider,
      Provider<FileDownloadTool> fileDownloadToolProvider,
      Provider<DHKeyAgreement> dhKeyAgreementProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new BookDownloadTool_Factory(
        contextProvider,
        konoUserManagerProvider,
        konoLibraryManagerProvider,
        fileDownloadToolProvider,
        dhKeyAgreementProvider,
        apiManagerProvider);
  }

  /**
   * Builds a tool from already-resolved dependencies, bypassing the providers. The argument order
   * must match the BookDownloadTool constructor.
   */
  public static BookDownloadTool newInstance(
      Context context,
      KonoUserManager konoUserManager,
      KonoLibraryManager konoLibraryManager,
      FileDownloadTool fileDownloadTool,
      DHKeyAgreement DHKeyAgreement,
      ApiManager apiManager) {
    return new BookDownloadTool(
        context,
        konoUserManager,
        konoLibraryManager,
        fileDownloadTool,
        DHKeyAgreement,
        apiManager);
  }
}
