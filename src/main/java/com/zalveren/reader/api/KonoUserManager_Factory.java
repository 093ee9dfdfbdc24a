/*
 * Builds KonoUserManager instances for Dagger. The five providers, one per constructor argument,
 * are stored when create is called. get() resolves them in constructor order and hands the results
 * to newInstance. Nothing is cached here, so the factory itself returns a new KonoUserManager on
 * every get().
 */
package com.zalveren.reader.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalveren.reader.tools.TelephonyTool;
import com.zalveren.reader.tools.tracking_tools.AnalyticsEventLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KonoUserManager_Factory implements Factory<KonoUserManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<TelephonyTool> telephonyToolProvider;

  private final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  private KonoUserManager_Factory(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<TelephonyTool> telephonyToolProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.telephonyToolProvider = telephonyToolProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
  }

  @Override
  public KonoUserManager get() {
    // The argument order must match newInstance and the KonoUserManager constructor. All five
    // parameter types differ, so a wrong order fails to compile instead of silently swapping
    // values.
    return newInstance(
        contextProvider.get(),
        sharedPreferencesProvider.get(),
        apiManagerProvider.get(),
        telephonyToolProvider.get(),
        analyticsEventLoggerProvider.get());
  }

  public static KonoUserManager_Factory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<TelephonyTool> telephonyToolProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider) {
    return new KonoUserManager_Factory(
        contextProvider,
        sharedPreferencesProvider,
        apiManagerProvider,
        telephonyToolProvider,
        analyticsEventLoggerProvider);
  }

  /**
   * Builds the manager directly from already resolved values without going through providers.
   * get() delegates here, so both paths reach the constructor the same way.
   */
  public static KonoUserManager newInstance(
      Context context,
      SharedPreferences sharedPreferences,
      ApiManager apiManager,
      TelephonyTool telephonyTool,
      AnalyticsEventLogger analyticsEventLogger) {
    return new KonoUserManager(
        context, sharedPreferences, apiManager, telephonyTool, analyticsEventLogger);
  }
}
