/*
 * Fills the two @Inject fields of FcmListenerService from providers held since construction.
 * Instances come only from create, because the constructor is private. The static inject methods
 * write the package-private fields directly, which is why this class must sit in the same package
 * as the service.
 */
package com.zalveren.reader.fcm;

import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.tools.NotificationTool;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FcmListenerService_MembersInjector
    implements MembersInjector<FcmListenerService> {
  private final Provider<KonoLibraryManager> mKonoLibraryManagerProvider;

  private final Provider<NotificationTool> mNotificationToolProvider;

  private FcmListenerService_MembersInjector(
      Provider<KonoLibraryManager> mKonoLibraryManagerProvider,
      Provider<NotificationTool> mNotificationToolProvider) {
    this.mKonoLibraryManagerProvider = mKonoLibraryManagerProvider;
    this.mNotificationToolProvider = mNotificationToolProvider;
  }

  public static MembersInjector<FcmListenerService> create(
      Provider<KonoLibraryManager> mKonoLibraryManagerProvider,
      Provider<NotificationTool> mNotificationToolProvider) {
    return new FcmListenerService_MembersInjector(
        mKonoLibraryManagerProvider, mNotificationToolProvider);
  }

  @Override
  public void injectMembers(FcmListenerService instance) {
    // Each call asks both providers again, so whether the same objects come back depends on the
    // providers, not on this class.
    injectMKonoLibraryManager(instance, mKonoLibraryManagerProvider.get());
    injectMNotificationTool(instance, mNotificationToolProvider.get());
  }

  public static void injectMKonoLibraryManager(
      FcmListenerService instance, KonoLibraryManager mKonoLibraryManager) {
    instance.mKonoLibraryManager = mKonoLibraryManager;
  }

  public static void injectMNotificationTool(
      FcmListenerService instance, NotificationTool mNotificationTool) {
    instance.mNotificationTool = mNotificationTool;
  }
}
