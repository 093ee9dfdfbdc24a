/*
 * Supplies DHKeyAgreement to Dagger. create wraps the two providers. get resolves them and passes
 * the results to newInstance, which calls the injected constructor.
 */
package com.zalveren.reader.tools.encrypter;

import com.zalveren.reader.api.ApiManager;
import com.zalveren.reader.api.KonoUserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Asks both providers again on every get() and returns a new DHKeyAgreement. Reuse is left to the
 * component's scoping.
 */
public final class DHKeyAgreement_Factory implements Factory<DHKeyAgreement> {
  private final Provider<KonoUserManager> konoUserManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private DHKeyAgreement_Factory(
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.konoUserManagerProvider = konoUserManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public DHKeyAgreement get() {
    // Both providers are queried on each call, so scoped dependencies come back shared and
    // unscoped ones come back new.
    return newInstance(konoUserManagerProvider.get(), apiManagerProvider.get());
  }

  public static DHKeyAgreement_Factory create(
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new DHKeyAgreement_Factory(konoUserManagerProvider, apiManagerProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding them can skip the providers.
   */
  public static DHKeyAgreement newInstance(KonoUserManager konoUserManager, ApiManager apiManager) {
    return new DHKeyAgreement(konoUserManager, apiManager);
  }
}
