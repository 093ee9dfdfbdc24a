/*
 * Builds MyKonoViewModelFactory objects for Dagger from three providers: the application, the user
 * manager and the membership manager. create stores the providers without calling them. Each get
 * then pulls a value from every provider and passes them to newInstance, which calls the
 * constructor, so each get returns a new factory.
 */
package com.zalveren.reader.ui.mykono;

import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.KonoUserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyKonoViewModelFactory_Factory implements Factory<MyKonoViewModelFactory> {
  private final Provider<KonoApplication> applicationProvider;

  private final Provider<KonoUserManager> mKonoUserManagerProvider;

  private final Provider<KonoMembershipManager> mKonoMembershipManagerProvider;

  private MyKonoViewModelFactory_Factory(
      Provider<KonoApplication> applicationProvider,
      Provider<KonoUserManager> mKonoUserManagerProvider,
      Provider<KonoMembershipManager> mKonoMembershipManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.mKonoUserManagerProvider = mKonoUserManagerProvider;
    this.mKonoMembershipManagerProvider = mKonoMembershipManagerProvider;
  }

  @Override
  public MyKonoViewModelFactory get() {
    return newInstance(
        applicationProvider.get(),
        mKonoUserManagerProvider.get(),
        mKonoMembershipManagerProvider.get());
  }

  public static MyKonoViewModelFactory_Factory create(
      Provider<KonoApplication> applicationProvider,
      Provider<KonoUserManager> mKonoUserManagerProvider,
      Provider<KonoMembershipManager> mKonoMembershipManagerProvider) {
    return new MyKonoViewModelFactory_Factory(
        applicationProvider, mKonoUserManagerProvider, mKonoMembershipManagerProvider);
  }

  /**
   * Static and free of providers, so code that already holds the three objects can build the
   * factory directly. The arguments reach the constructor in the same order as they are given
   * here.
   */
  public static MyKonoViewModelFactory newInstance(
      KonoApplication application,
      KonoUserManager mKonoUserManager,
      KonoMembershipManager mKonoMembershipManager) {
    return new MyKonoViewModelFactory(
        application,
        mKonoUserManager,
        mKonoMembershipManager);
  }
}
