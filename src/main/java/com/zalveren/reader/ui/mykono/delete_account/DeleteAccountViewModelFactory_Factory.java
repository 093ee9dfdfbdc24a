/*
 * Builds DeleteAccountViewModelFactory objects for Dagger from three providers. The create method
 * wraps the providers, and get asks each one for a value and passes the results to newInstance,
 * which calls the constructor. Nothing is cached in this class, so each get call returns a new
 * factory.
 */
package com.zalveren.reader.ui.mykono.delete_account;

import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteAccountViewModelFactory_Factory implements Factory<DeleteAccountViewModelFactory> {
  private final Provider<KonoApplication> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<KonoUserManager> userManagerProvider;

  private DeleteAccountViewModelFactory_Factory(
      Provider<KonoApplication> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<KonoUserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public DeleteAccountViewModelFactory get() {
    // The three get calls run left to right: application, then repository, then user manager. An
    // exception from any of them stops construction before the constructor runs.
    return newInstance(applicationProvider.get(), userRepositoryProvider.get(), userManagerProvider.get());
  }

  public static DeleteAccountViewModelFactory_Factory create(
      Provider<KonoApplication> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<KonoUserManager> userManagerProvider) {
    return new DeleteAccountViewModelFactory_Factory(applicationProvider, userRepositoryProvider, userManagerProvider);
  }

  /**
   * This method can be used without providers; it takes ready-made arguments in the constructor's
   * order.
   */
  public static DeleteAccountViewModelFactory newInstance(KonoApplication application,
      UserRepository userRepository, KonoUserManager userManager) {
    return new DeleteAccountViewModelFactory(application, userRepository, userManager);
  }
}
