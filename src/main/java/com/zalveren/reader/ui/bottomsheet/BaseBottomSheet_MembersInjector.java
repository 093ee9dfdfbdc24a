/*
 * Sets every @Inject field of BaseBottomSheet from a matching Provider. create stores one provider
 * per field, and injectMembers calls get on each in turn and passes the value to a static setter,
 * in the order the fields are declared. The setters write the fields directly. That works for the
 * package-private mInjector because this class is in the same package, and any setter can be
 * called alone to set one field.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalveren.reader.api.AudioManager;
import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.FollowManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.login.FacebookManager;
import com.zalveren.reader.api.login.WechatManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

/**
 * Holds no state beyond its providers, so one instance can inject any number of sheets.
 */
public final class BaseBottomSheet_MembersInjector implements MembersInjector<BaseBottomSheet> {
  /**
   * One provider per injected field; each is read on every injectMembers call, so whether sheets
   * share an instance depends on how the provider was built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> mInjectorProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<KonoUserManager> mKonoUserManagerProvider;

  private final Provider<KonoLibraryManager> mKonoLibraryManagerProvider;

  private final Provider<KonoMembershipManager> mKonoMembershipManagerProvider;

  private final Provider<FollowManager> mFollowManagerProvider;

  private final Provider<FacebookManager> mFacebookManagerProvider;

  private final Provider<WechatManager> mWechatManagerProvider;

  private final Provider<AudioManager> mAudioManagerProvider;

  private final Provider<ErrorMessageManager> mErrorMessageManagerProvider;

  /**
   * Private, so instances are made only through create; the arguments are stored as given.
   */
  private BaseBottomSheet_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> mInjectorProvider,
      Provider<Context> mContextProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<KonoUserManager> mKonoUserManagerProvider,
      Provider<KonoLibraryManager> mKonoLibraryManagerProvider,
      Provider<KonoMembershipManager> mKonoMembershipManagerProvider,
      Provider<FollowManager> mFollowManagerProvider,
      Provider<FacebookManager> mFacebookManagerProvider,
      Provider<WechatManager> mWechatManagerProvider,
      Provider<AudioManager> mAudioManagerProvider,
      Provider<ErrorMessageManager> mErrorMessageManagerProvider) {
    // The fields keep the providers rather than their values, so nothing is resolved until
    // injectMembers runs.
    this.mInjectorProvider = mInjectorProvider;
    this.mContextProvider = mContextProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mKonoUserManagerProvider = mKonoUserManagerProvider;
    this.mKonoLibraryManagerProvider = mKonoLibraryManagerProvider;
    this.mKonoMembershipManagerProvider = mKonoMembershipManagerProvider;
    this.mFollowManagerProvider = mFollowManagerProvider;
    this.mFacebookManagerProvider = mFacebookManagerProvider;
    this.mWechatManagerProvider = mWechatManagerProvider;
    this.mAudioManagerProvider = mAudioManagerProvider;
    this.mErrorMessageManagerProvider = mErrorMessageManagerProvider;
  }

  /**
   * Factory that takes the eleven providers in field order and passes them straight to the
   * constructor.
   */
  public static MembersInjector<BaseBottomSheet> create(
      Provider<DispatchingAndroidInjector<Object>> mInjectorProvider,
      Provider<Context> mContextProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<KonoUserManager> mKonoUserManagerProvider,
      Provider<KonoLibraryManager> mKonoLibraryManagerProvider,
      Provider<KonoMembershipManager> mKonoMembershipManagerProvider,
      Provider<FollowManager> mFollowManagerProvider,
      Provider<FacebookManager> mFacebookManagerProvider,
      Provider<WechatManager> mWechatManagerProvider,
      Provider<AudioManager> mAudioManagerProvider,
      Provider<ErrorMessageManager> mErrorMessageManagerProvider) {
    // Each call returns a new injector, while the provider objects themselves are shared with the
    // caller.
    return new BaseBottomSheet_MembersInjector(
        mInjectorProvider,
        mContextProvider,
        mSharedPreferencesProvider,
        mKonoUserManagerProvider,
        mKonoLibraryManagerProvider,
        mKonoMembershipManagerProvider,
        mFollowManagerProvider,
        mFacebookManagerProvider,
        mWechatManagerProvider,
        mAudioManagerProvider,
        mErrorMessageManagerProvider);
  }

  /**
   * Assigns all eleven fields of the given sheet and replaces any earlier values; calling it again
   * pulls fresh values from the providers.
   */
  @Override
  public void injectMembers(BaseBottomSheet instance) {
    // The dispatcher set here is what androidInjector() returns to fragments nested under the
    // sheet.
    injectMInjector(instance, mInjectorProvider.get());
    injectMContext(instance, mContextProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMKonoUserManager(instance, mKonoUserManagerProvider.get());
    injectMKonoLibraryManager(instance, mKonoLibraryManagerProvider.get());
    injectMKonoMembershipManager(instance, mKonoMembershipManagerProvider.get());
    injectMFollowManager(instance, mFollowManagerProvider.get());
    injectMFacebookManager(instance, mFacebookManagerProvider.get());
    injectMWechatManager(instance, mWechatManagerProvider.get());
    injectMAudioManager(instance, mAudioManagerProvider.get());
    injectMErrorMessageManager(instance, mErrorMessageManagerProvider.get());
  }

  /**
   * Each static setter assigns one field with no checks, so a null value is stored as null.
   */
  public static void injectMInjector(BaseBottomSheet instance,
      DispatchingAndroidInjector<Object> mInjector) {
    instance.mInjector = mInjector;
  }

  /**
   * Subclasses use this Context for drawables, dp conversion and tablet checks.
   */
  public static void injectMContext(BaseBottomSheet instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectMSharedPreferences(BaseBottomSheet instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  /**
   * This manager, along with the library, membership and audio managers, is passed on by
   * AudioSheet to its adapter.
   */
  public static void injectMKonoUserManager(BaseBottomSheet instance,
      KonoUserManager mKonoUserManager) {
    instance.mKonoUserManager = mKonoUserManager;
  }

  public static void injectMKonoLibraryManager(BaseBottomSheet instance,
      KonoLibraryManager mKonoLibraryManager) {
    instance.mKonoLibraryManager = mKonoLibraryManager;
  }

  public static void injectMKonoMembershipManager(BaseBottomSheet instance,
      KonoMembershipManager mKonoMembershipManager) {
    instance.mKonoMembershipManager = mKonoMembershipManager;
  }

  public static void injectMFollowManager(BaseBottomSheet instance,
      FollowManager mFollowManager) {
    instance.mFollowManager = mFollowManager;
  }

  public static void injectMFacebookManager(BaseBottomSheet instance,
      FacebookManager mFacebookManager) {
    instance.mFacebookManager = mFacebookManager;
  }

  public static void injectMWechatManager(BaseBottomSheet instance, WechatManager mWechatManager) {
    instance.mWechatManager = mWechatManager;
  }

  public static void injectMAudioManager(BaseBottomSheet instance, AudioManager mAudioManager) {
    instance.mAudioManager = mAudioManager;
  }

  public static void injectMErrorMessageManager(BaseBottomSheet instance,
      ErrorMessageManager mErrorMessageManager) {
    instance.mErrorMessageManager = mErrorMessageManager;
  }
}
