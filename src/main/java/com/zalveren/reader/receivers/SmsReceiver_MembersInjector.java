package com.zalveren.reader.receivers;

import com.zalveren.reader.api.SmsManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets the one injected field of SmsReceiver. The setter writes mSmsManager directly, so the field must
 * stay visible to this package.
 */
public final class SmsReceiver_MembersInjector implements MembersInjector<SmsReceiver> {
  private final Provider<SmsManager> mSmsManagerProvider;

  private SmsReceiver_MembersInjector(Provider<SmsManager> mSmsManagerProvider) {
    this.mSmsManagerProvider = mSmsManagerProvider;
  }

  public static MembersInjector<SmsReceiver> create(Provider<SmsManager> mSmsManagerProvider) {
    return new SmsReceiver_MembersInjector(mSmsManagerProvider);
  }

  @Override
  public void injectMembers(SmsReceiver instance) {
    injectMSmsManager(instance, mSmsManagerProvider.get());
  }

  public static void injectMSmsManager(SmsReceiver instance, SmsManager mSmsManager) {
    instance.mSmsManager = mSmsManager;
  }
}
