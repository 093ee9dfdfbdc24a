/*
 * Dagger factory that builds AnalyticsEventLogger instances from a Context provider. It keeps no
 * instance of its own.
 */
package com.zalveren.reader.tools.tracking_tools;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnalyticsEventLogger_Factory implements Factory<AnalyticsEventLogger> {
  private final Provider<Context> contextProvider;

  private AnalyticsEventLogger_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsEventLogger get() {
    // Each call asks the provider for a context and constructs a new logger; nothing is cached
    // here.
    return newInstance(contextProvider.get());
  }

  /**
   * The constructor is private, so this is how a factory is obtained.
   */
  public static AnalyticsEventLogger_Factory create(Provider<Context> contextProvider) {
    return new AnalyticsEventLogger_Factory(contextProvider);
  }

  /**
   * Lets callers build a logger straight from a context without going through a provider.
   */
  public static AnalyticsEventLogger newInstance(Context context) {
    return new AnalyticsEventLogger(context);
  }
}
