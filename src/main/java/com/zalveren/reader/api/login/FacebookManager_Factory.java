/*
 * Dagger factory for FacebookManager. The class needs no dependencies, so create returns one
 * shared factory held in a lazily initialised holder class, and each get still builds a new
 * FacebookManager.
 */
package com.zalveren.reader.api.login;

import dagger.internal.Factory;

public final class FacebookManager_Factory implements Factory<FacebookManager> {
  @Override
  public FacebookManager get() {
    return newInstance();
  }

  public static FacebookManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FacebookManager newInstance() {
    return new FacebookManager();
  }

  private static final class InstanceHolder {
    static final FacebookManager_Factory INSTANCE = new FacebookManager_Factory();
  }
}
