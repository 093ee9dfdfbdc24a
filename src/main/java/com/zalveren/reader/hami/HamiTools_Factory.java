/*
 * Builds HamiTools from nine providers, one for each constructor argument. create stores the
 * providers. get asks each one for a value and passes all of them to newInstance, which calls the
 * constructor. The factory itself keeps no HamiTools instance.
 */
package com.zalveren.reader.hami;

import android.content.SharedPreferences;

import com.zalveren.reader.api.ArticleReadManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.NetworkManager;
import com.zalveren.reader.api.TelecomManager;
import com.zalveren.reader.tools.NotificationTool;
import com.zalveren.reader.tools.TelephonyTool;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class HamiTools_Factory implements Factory<HamiTools> {
  /**
   * Each provider is kept for the factory's lifetime and asked again on every get, so values are
   * fetched when a HamiTools is built, not when the factory is made.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<KonoUserManager> konoUserManagerProvider;

  private final Provider<KonoMembershipManager> konoMembershipManagerProvider;

  private final Provider<ArticleReadManager> articleReadManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<TelecomManager> telecomManagerProvider;

  private final Provider<NotificationTool> notificationToolProvider;

  private final Provider<TelephonyTool> telephonyToolProvider;

  private HamiTools_Factory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoMembershipManager> konoMembershipManagerProvider,
      Provider<ArticleReadManager> articleReadManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<TelecomManager> telecomManagerProvider,
      Provider<NotificationTool> notificationToolProvider,
      Provider<TelephonyTool> telephonyToolProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.konoUserManagerProvider = konoUserManagerProvider;
    this.konoMembershipManagerProvider = konoMembershipManagerProvider;
    this.articleReadManagerProvider = articleReadManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.telecomManagerProvider = telecomManagerProvider;
    this.notificationToolProvider = notificationToolProvider;
    this.telephonyToolProvider = telephonyToolProvider;
  }

  /**
   * Each call builds a new HamiTools. The arguments must keep the constructor's order, because the
   * types cannot catch two swapped providers of the same type, and here all nine types differ only
   * by chance.
   */
  @Override
  public HamiTools get() {
    return newInstance(
        okHttpClientProvider.get(),
        sharedPreferencesProvider.get(),
        konoUserManagerProvider.get(),
        konoMembershipManagerProvider.get(),
        articleReadManagerProvider.get(),
        networkManagerProvider.get(),
        telecomManagerProvider.get(),
        notificationToolProvider.get(),
        telephonyToolProvider.get());
  }

  /**
   * The only way to get a factory, since the constructor is private. It stores the providers
   * without calling them, so a provider that fails shows up at the first get, not here.
   */
  public static HamiTools_Factory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoMembershipManager> konoMembershipManagerProvider,
      Provider<ArticleReadManager> articleReadManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<TelecomManager> telecomManagerProvider,
      Provider<NotificationTool> notificationToolProvider,
      Provider<TelephonyTool> telephonyToolProvider) {
    return new HamiTools_Factory(
        okHttpClientProvider,
        sharedPreferencesProvider,
        konoUserManagerProvider,
        konoMembershipManagerProvider,
        articleReadManagerProvider,
        networkManagerProvider,
        telecomManagerProvider,
        notificationToolProvider,
        telephonyToolProvider);
  }

  /**
   * Builds directly from ready values, skipping the providers. It lets callers that already hold
   * all nine dependencies create an instance, and get goes through the same path, so both run the
   * same constructor.
   */
  public static HamiTools newInstance(
      OkHttpClient okHttpClient,
      SharedPreferences sharedPreferences,
      KonoUserManager konoUserManager,
      KonoMembershipManager konoMembershipManager,
      ArticleReadManager articleReadManager,
      NetworkManager networkManager,
      TelecomManager telecomManager,
      NotificationTool notificationTool,
      TelephonyTool telephonyTool) {
    return new HamiTools(
        okHttpClient,
        sharedPreferences,
        konoUserManager,
        konoMembershipManager,
        articleReadManager,
        networkManager,
        telecomManager,
        notificationTool,
        telephonyTool);
  }
}
