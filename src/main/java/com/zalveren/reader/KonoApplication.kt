package com.zalveren.reader

import android.content.SharedPreferences
import com.livefront.bridge.Bridge
import com.livefront.bridge.SavedStateHandler
import com.zalveren.reader.api.AudioManager
import com.zalveren.reader.api.KonoUserManager
import com.zalveren.reader.api.LanguageManager
import com.zalveren.reader.api.NetworkManager
import com.zalveren.reader.api.SpeechManager
import com.zalveren.reader.di.components.DaggerApplicationComponent
import com.zalveren.reader.hami.HamiTools
import com.zalveren.reader.tools.NotificationTool
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import icepick.Icepick
import javax.inject.Inject

open class KonoApplication : DaggerApplication() {

    @Inject lateinit var mSharedPreferences: SharedPreferences
    @Inject lateinit var mKonoUserManager: KonoUserManager
    @Inject lateinit var mHamiTools: HamiTools
    @Inject lateinit var mNotificationTool: NotificationTool
    @Inject lateinit var mLanguageManager: LanguageManager
    @Inject lateinit var mNetworkManager: NetworkManager
    @Inject lateinit var mSpeechManager: SpeechManager
    @Inject lateinit var mAudioManager: AudioManager

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        DaggerApplicationComponent.factory().create(this)

    override fun onCreate() {
        // Builds the graph and injects the fields above.
        super.onCreate()
        isFirstLaunch = mSharedPreferences.getBoolean(SP_FIRST_LAUNCH, true)
        if (isFirstLaunch) {
            mSharedPreferences.edit().putBoolean(SP_FIRST_LAUNCH, false).apply()
        }
        // Fragments keep their @State fields through Bridge, which saves them with Icepick.
        Bridge.initialize(this, object : SavedStateHandler {
            override fun saveInstanceState(target: Any, state: android.os.Bundle) {
                Icepick.saveInstanceState(target, state)
            }

            override fun restoreInstanceState(target: Any, state: android.os.Bundle?) {
                Icepick.restoreInstanceState(target, state)
            }
        })
        mNotificationTool.initNotificationChannel()
        mLanguageManager.initTranslation()
        if (isProdBuild()) {
            mNetworkManager.updateBaseUrl()
        }
    }

    companion object {
        private const val SP_FIRST_LAUNCH = "sp_first_launch"

        /**
         * True on the first start after install, read once in onCreate.
         */
        var isFirstLaunch = false

        /**
         * Only a release build talks to the production hosts, checks for updates and uploads
         * reading logs; this build is the one users run.
         */
        fun isProdBuild(): Boolean = true
    }
}
