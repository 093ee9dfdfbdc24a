/*
 * Creates SearchManager for Dagger from providers of KonoUserManager, KonoLibraryManager and
 * ApiManager. create only stores the three providers. Each get() resolves all three at call time
 * and builds a new SearchManager through newInstance, so repeated get() calls return separate
 * objects unless the caller keeps one.
 */
package com.zalveren.reader.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchManager_Factory implements Factory<SearchManager> {
  private final Provider<KonoUserManager> konoUserManagerProvider;

  private final Provider<KonoLibraryManager> konoLibraryManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private SearchManager_Factory(
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoLibraryManager> konoLibraryManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.konoUserManagerProvider = konoUserManagerProvider;
    this.konoLibraryManagerProvider = konoLibraryManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public SearchManager get() {
    // The order here follows the SearchManager constructor, because newInstance passes its
    // arguments by position and not by name.
    return newInstance(
        konoUserManagerProvider.get(),
        konoLibraryManagerProvider.get(),
        apiManagerProvider.get());
  }

  public static SearchManager_Factory create(
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoLibraryManager> konoLibraryManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new SearchManager_Factory(
        konoUserManagerProvider, konoLibraryManagerProvider, apiManagerProvider);
  }

  public static SearchManager newInstance(
      KonoUserManager konoUserManager,
      KonoLibraryManager konoLibraryManager,
      ApiManager apiManager) {
    return new SearchManager(konoUserManager, konoLibraryManager, apiManager);
  }
}
