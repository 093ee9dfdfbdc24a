/*
 * Fills nine dependencies of a KonoApplication from providers supplied to create. injectMembers
 * calls get() once on each provider. It first passes the DispatchingAndroidInjector to
 * DaggerApplication_MembersInjector.injectAndroidInjector, then writes the other eight values
 * through this class's static setters, each of which is a single field assignment. The providers
 * are stored at construction and read only during injection.
 */
package com.zalveren.reader;

import android.content.SharedPreferences;

import com.zalveren.reader.api.AudioManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.LanguageManager;
import com.zalveren.reader.api.NetworkManager;
import com.zalveren.reader.api.SpeechManager;
import com.zalveren.reader.hami.HamiTools;
import com.zalveren.reader.tools.NotificationTool;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

/**
 * The class is final and its constructor is private, so create is the only way to get one. It
 * keeps only providers, so the same injector can be used again.
 */
public final class KonoApplication_MembersInjector implements MembersInjector<KonoApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<KonoUserManager> mKonoUserManagerProvider;

  private final Provider<HamiTools> mHamiToolsProvider;

  private final Provider<NotificationTool> mNotificationToolProvider;

  private final Provider<LanguageManager> mLanguageManagerProvider;

  private final Provider<NetworkManager> mNetworkManagerProvider;

  private final Provider<SpeechManager> mSpeechManagerProvider;

  private final Provider<AudioManager> mAudioManagerProvider;

  /**
   * Each provider is stored without being called or checked for null. Any failure from a provider
   * therefore shows up only during injectMembers.
   */
  private KonoApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<KonoUserManager> mKonoUserManagerProvider,
      Provider<HamiTools> mHamiToolsProvider,
      Provider<NotificationTool> mNotificationToolProvider,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<SpeechManager> mSpeechManagerProvider,
      Provider<AudioManager> mAudioManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mKonoUserManagerProvider = mKonoUserManagerProvider;
    this.mHamiToolsProvider = mHamiToolsProvider;
    this.mNotificationToolProvider = mNotificationToolProvider;
    this.mLanguageManagerProvider = mLanguageManagerProvider;
    this.mNetworkManagerProvider = mNetworkManagerProvider;
    this.mSpeechManagerProvider = mSpeechManagerProvider;
    this.mAudioManagerProvider = mAudioManagerProvider;
  }

  public static MembersInjector<KonoApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<KonoUserManager> mKonoUserManagerProvider,
      Provider<HamiTools> mHamiToolsProvider,
      Provider<NotificationTool> mNotificationToolProvider,
      Provider<LanguageManager> mLanguageManagerProvider,
      Provider<NetworkManager> mNetworkManagerProvider,
      Provider<SpeechManager> mSpeechManagerProvider,
      Provider<AudioManager> mAudioManagerProvider) {
    return new KonoApplication_MembersInjector(
        androidInjectorProvider,
        mSharedPreferencesProvider,
        mKonoUserManagerProvider,
        mHamiToolsProvider,
        mNotificationToolProvider,
        mLanguageManagerProvider,
        mNetworkManagerProvider,
        mSpeechManagerProvider,
        mAudioManagerProvider);
  }

  /**
   * The android injector field is set first, through the dagger.android setter, and the other
   * fields follow in constructor order. Each get() runs here, so a provider that throws leaves
   * every later field unassigned.
   */
  @Override
  public void injectMembers(KonoApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMKonoUserManager(instance, mKonoUserManagerProvider.get());
    injectMHamiTools(instance, mHamiToolsProvider.get());
    injectMNotificationTool(instance, mNotificationToolProvider.get());
    injectMLanguageManager(instance, mLanguageManagerProvider.get());
    injectMNetworkManager(instance, mNetworkManagerProvider.get());
    injectMSpeechManager(instance, mSpeechManagerProvider.get());
    injectMAudioManager(instance, mAudioManagerProvider.get());
  }

  /**
   * Like the other public static setters below, this assigns a non-private KonoApplication field
   * directly, so code in this package can call it without an injector. The field must keep its
   * name and visibility for the assignment to compile.
   */
  public static void injectMSharedPreferences(
      KonoApplication instance, SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectMKonoUserManager(
      KonoApplication instance, KonoUserManager mKonoUserManager) {
    instance.mKonoUserManager = mKonoUserManager;
  }

  public static void injectMHamiTools(KonoApplication instance, HamiTools mHamiTools) {
    instance.mHamiTools = mHamiTools;
  }

  public static void injectMNotificationTool(
      KonoApplication instance, NotificationTool mNotificationTool) {
    instance.mNotificationTool = mNotificationTool;
  }

  public static void injectMLanguageManager(
      KonoApplication instance, LanguageManager mLanguageManager) {
    instance.mLanguageManager = mLanguageManager;
  }

  public static void injectMNetworkManager(
      KonoApplication instance, NetworkManager mNetworkManager) {
    instance.mNetworkManager = mNetworkManager;
  }

  public static void injectMSpeechManager(
      KonoApplication instance, SpeechManager mSpeechManager) {
    instance.mSpeechManager = mSpeechManager;
  }

  /**
   * AudioManager here is the type imported from com.zalveren.reader.api, not the Android platform
   * class of the same simple name.
   */
  public static void injectMAudioManager(KonoApplication instance, AudioManager mAudioManager) {
    instance.mAudioManager = mAudioManager;
  }
}
