/*
 * Creates TelecomManager for Dagger from six providers: SharedPreferences, KonoUserManager,
 * KonoMembershipManager, SmsManager, ApiManager and TelephonyTool. create only captures the
 * providers, and nothing is resolved until get() is called. Each get() then resolves all six and
 * builds a new TelecomManager through newInstance, so the factory holds no built instance and
 * repeated calls return separate objects unless the caller keeps one.
 */
package com.zalveren.reader.api;

import android.content.SharedPreferences;

import com.zalveren.reader.tools.TelephonyTool;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TelecomManager_Factory implements Factory<TelecomManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<KonoUserManager> konoUserManagerProvider;

  private final Provider<KonoMembershipManager> konoMembershipManagerProvider;

  private final Provider<SmsManager> smsManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<TelephonyTool> telephonyToolProvider;

  /**
   * The constructor is private, so instances come only from create, and the six provider fields
   * never change after construction.
   */
  private TelecomManager_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoMembershipManager> konoMembershipManagerProvider,
      Provider<SmsManager> smsManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<TelephonyTool> telephonyToolProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.konoUserManagerProvider = konoUserManagerProvider;
    this.konoMembershipManagerProvider = konoMembershipManagerProvider;
    this.smsManagerProvider = smsManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.telephonyToolProvider = telephonyToolProvider;
  }

  @Override
  public TelecomManager get() {
    // On every call the providers are resolved one after another in this sequence, which follows
    // the parameter order of newInstance and the TelecomManager constructor.
    return newInstance(
        sharedPreferencesProvider.get(),
        konoUserManagerProvider.get(),
        konoMembershipManagerProvider.get(),
        smsManagerProvider.get(),
        apiManagerProvider.get(),
        telephonyToolProvider.get());
  }

  public static TelecomManager_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoMembershipManager> konoMembershipManagerProvider,
      Provider<SmsManager> smsManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<TelephonyTool> telephonyToolProvider) {
    return new TelecomManager_Factory(
        sharedPreferencesProvider,
        konoUserManagerProvider,
        konoMembershipManagerProvider,
        smsManagerProvider,
        apiManagerProvider,
        telephonyToolProvider);
  }

  /**
   * This static method bypasses the providers and lets a caller pass dependencies it already
   * holds.
   */
  public static TelecomManager newInstance(
      SharedPreferences sharedPreferences,
      KonoUserManager konoUserManager,
      KonoMembershipManager konoMembershipManager,
      SmsManager smsManager,
      ApiManager apiManager,
      TelephonyTool telephonyTool) {
    return new TelecomManager(
        sharedPreferences,
        konoUserManager,
        konoMembershipManager,
        smsManager,
        apiManager,
        telephonyTool);
  }
}
