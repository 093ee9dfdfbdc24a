/*
 * Builds SharedPreferences for the dependency graph from an AppModule and a Context provider.
 * create is the only way to make an instance, since the constructor is private. get asks the
 * provider for its Context each time and passes it to the static provideSharedPreferences, which
 * can also be called directly with a module and a Context.
 */
package com.zalveren.reader.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Reads the Context from its provider and calls AppModule.provideSharedPreferences on every get().
 * The component passes the application's instance provider and wraps this in DoubleCheck.
 */
public final class AppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  /**
   * The wildcard lets a provider of any Context subtype be passed in.
   */
  private final Provider<? extends Context> contextProvider;

  private AppModule_ProvideSharedPreferencesFactory(AppModule module,
      Provider<? extends Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // This factory caches nothing, so each call asks the module again.
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvideSharedPreferencesFactory create(AppModule module,
      Provider<? extends Context> contextProvider) {
    return new AppModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(AppModule instance, Context context) {
    // A null from the module throws NullPointerException here rather than going into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}
