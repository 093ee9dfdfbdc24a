/*
 * Produces TitleListViewModelFactory objects from five providers held as final fields. create is
 * the only way to get a factory, since the constructor is private. get() resolves each provider
 * and hands the five values to newInstance, which calls the TitleListViewModelFactory constructor,
 * so every call builds a new object. newInstance also serves callers that already hold the
 * dependencies.
 */
package com.zalveren.reader.ui.library;

import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.api.FollowManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoUserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TitleListViewModelFactory_Factory implements Factory<TitleListViewModelFactory> {
  private final Provider<KonoApplication> applicationProvider;

  private final Provider<KonoUserManager> mKonoUserManagerProvider;

  private final Provider<KonoLibraryManager> konoLibraryManagerProvider;

  private final Provider<FollowManager> mFollowManagerProvider;

  private final Provider<LibraryRepository> mLibraryRepositoryProvider;

  private TitleListViewModelFactory_Factory(Provider<KonoApplication> applicationProvider,
      Provider<KonoUserManager> mKonoUserManagerProvider,
      Provider<KonoLibraryManager> konoLibraryManagerProvider,
      Provider<FollowManager> mFollowManagerProvider,
      Provider<LibraryRepository> mLibraryRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.mKonoUserManagerProvider = mKonoUserManagerProvider;
    this.konoLibraryManagerProvider = konoLibraryManagerProvider;
    this.mFollowManagerProvider = mFollowManagerProvider;
    this.mLibraryRepositoryProvider = mLibraryRepositoryProvider;
  }

  @Override
  public TitleListViewModelFactory get() {
    // Java evaluates the arguments left to right, so the providers are asked in this order:
    // application, user manager, library manager, follow manager, repository. If one throws, the
    // later ones are not asked and nothing is built.
    return newInstance(applicationProvider.get(), mKonoUserManagerProvider.get(), konoLibraryManagerProvider.get(), mFollowManagerProvider.get(), mLibraryRepositoryProvider.get());
  }

  // Parameter order mirrors the private constructor. Since each Provider has a distinct type
  // argument, passing them in the wrong order is a compile error.
  public static TitleListViewModelFactory_Factory create(
      Provider<KonoApplication> applicationProvider,
      Provider<KonoUserManager> mKonoUserManagerProvider,
      Provider<KonoLibraryManager> konoLibraryManagerProvider,
      Provider<FollowManager> mFollowManagerProvider,
      Provider<LibraryRepository> mLibraryRepositoryProvider) {
    return new TitleListViewModelFactory_Factory(applicationProvider, mKonoUserManagerProvider, konoLibraryManagerProvider, mFollowManagerProvider, mLibraryRepositoryProvider);
  }

  public static TitleListViewModelFactory newInstance(KonoApplication application,
      KonoUserManager mKonoUserManager, KonoLibraryManager konoLibraryManager,
      FollowManager mFollowManager, LibraryRepository mLibraryRepository) {
    return new TitleListViewModelFactory(application, mKonoUserManager, konoLibraryManager, mFollowManager, mLibraryRepository);
  }
}
