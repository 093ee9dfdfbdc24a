/*
 * Supplies NavigationManager instances from four Providers, one per constructor argument. Each
 * get() pulls a value from every provider and builds a new manager, so keeping a single instance
 * is left to whatever holds this factory. create wraps the providers, and newInstance builds
 * directly from ready values.
 */
package com.zalveren.reader.api;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NavigationManager_Factory implements Factory<NavigationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<KonoUserManager> konoUserManagerProvider;

  private final Provider<KonoMembershipManager> konoMembershipManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private NavigationManager_Factory(
      Provider<Context> contextProvider,
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoMembershipManager> konoMembershipManagerProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.contextProvider = contextProvider;
    this.konoUserManagerProvider = konoUserManagerProvider;
    this.konoMembershipManagerProvider = konoMembershipManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  /**
   * Providers are queried in constructor-argument order on every call, with no caching here.
   */
  @Override
  public NavigationManager get() {
    return newInstance(
        contextProvider.get(),
        konoUserManagerProvider.get(),
        konoMembershipManagerProvider.get(),
        networkManagerProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain a factory.
   */
  public static NavigationManager_Factory create(
      Provider<Context> contextProvider,
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoMembershipManager> konoMembershipManagerProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new NavigationManager_Factory(
        contextProvider,
        konoUserManagerProvider,
        konoMembershipManagerProvider,
        networkManagerProvider);
  }

  /**
   * Lets callers that already hold the four dependencies skip the providers.
   */
  public static NavigationManager newInstance(
      Context context,
      KonoUserManager konoUserManager,
      KonoMembershipManager konoMembershipManager,
      NetworkManager networkManager) {
    return new NavigationManager(context, konoUserManager, konoMembershipManager, networkManager);
  }
}
