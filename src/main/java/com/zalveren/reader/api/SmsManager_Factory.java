package com.zalveren.reader.api;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Reads the Context from its provider and builds a new SmsManager on every get(). The component
 * wraps it in DoubleCheck, so the graph holds one.
 */
public final class SmsManager_Factory implements Factory<SmsManager> {
  private final Provider<Context> contextProvider;

  private SmsManager_Factory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SmsManager get() {
    return newInstance(contextProvider.get());
  }

  public static SmsManager_Factory create(
      Provider<Context> contextProvider) {
    return new SmsManager_Factory(contextProvider);
  }

  public static SmsManager newInstance(Context context) {
    return new SmsManager(context);
  }
}
