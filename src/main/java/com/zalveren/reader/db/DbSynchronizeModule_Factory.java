/*
 * Dagger factory that builds a DbSynchronizeModule from a Context and a KonoUserManager, each
 * taken from its own provider. get asks both providers on every call and passes the results to
 * newInstance, so each call returns a new DbSynchronizeModule. create only wraps the providers and
 * builds nothing until get is called.
 */
package com.zalveren.reader.db;

import android.content.Context;

import com.zalveren.reader.api.KonoUserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DbSynchronizeModule_Factory implements Factory<DbSynchronizeModule> {
  private final Provider<Context> contextProvider;

  private final Provider<KonoUserManager> konoUserManagerProvider;

  private DbSynchronizeModule_Factory(Provider<Context> contextProvider,
      Provider<KonoUserManager> konoUserManagerProvider) {
    this.contextProvider = contextProvider;
    this.konoUserManagerProvider = konoUserManagerProvider;
  }

  @Override
  public DbSynchronizeModule get() {
    return newInstance(contextProvider.get(), konoUserManagerProvider.get());
  }

  public static DbSynchronizeModule_Factory create(Provider<Context> contextProvider,
      Provider<KonoUserManager> konoUserManagerProvider) {
    return new DbSynchronizeModule_Factory(contextProvider, konoUserManagerProvider);
  }

  public static DbSynchronizeModule newInstance(Context context,
      KonoUserManager konoUserManager) {
    return new DbSynchronizeModule(context, konoUserManager);
  }
}
