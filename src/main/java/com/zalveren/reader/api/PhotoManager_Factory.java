package com.zalveren.reader.api;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Reads the Context from its provider and builds a new PhotoManager on every get(). The component
 * wraps it in DoubleCheck, so the graph holds one.
 */
public final class PhotoManager_Factory implements Factory<PhotoManager> {
  private final Provider<Context> contextProvider;

  private PhotoManager_Factory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhotoManager get() {
    return newInstance(contextProvider.get());
  }

  public static PhotoManager_Factory create(
      Provider<Context> contextProvider) {
    return new PhotoManager_Factory(contextProvider);
  }

  public static PhotoManager newInstance(Context context) {
    return new PhotoManager(context);
  }
}
