/*
 * Builds BillingClientManager objects for the dependency graph. create stores a provider of the
 * application object, and each get call pulls the application from that provider and passes it to
 * newInstance, which calls the constructor.
 */
package com.zalveren.reader.bill;

import com.zalveren.reader.KonoApplication;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BillingClientManager_Factory implements Factory<BillingClientManager> {
  private final Provider<KonoApplication> appProvider;

  private BillingClientManager_Factory(Provider<KonoApplication> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public BillingClientManager get() {
    return newInstance(appProvider.get());
  }

  public static BillingClientManager_Factory create(Provider<KonoApplication> appProvider) {
    return new BillingClientManager_Factory(appProvider);
  }

  /**
   * Lets a caller that already holds the application build the manager without wrapping it in a
   * provider.
   */
  public static BillingClientManager newInstance(KonoApplication app) {
    return new BillingClientManager(app);
  }
}
