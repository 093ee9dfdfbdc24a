/*
 * Builds HomeViewModel instances for ViewModelProvider from managers and a repository that are
 * injected once into a singleton factory. Each create call constructs a fresh HomeViewModel that
 * shares these same dependencies.
 */
package com.zalveren.reader.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalveren.reader.KonoApplication
import com.zalveren.reader.api.FollowManager
import com.zalveren.reader.api.KonoMembershipManager
import com.zalveren.reader.api.KonoUserManager
import com.zalveren.reader.api.NetworkManager
import com.zalveren.reader.api.NotificationManager

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HomeViewModelFactory @Inject constructor(
        val application: KonoApplication,
        val mKonoUserManager: KonoUserManager,
        private val mHomeRepository: HomeRepository,
        val mNetworkManager: NetworkManager,
        val mNotificationManager: NotificationManager,
        private val membershipManager: KonoMembershipManager,
        private val mFollowManager: FollowManager
        ) :
        ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested modelClass is not consulted, and the result is a new HomeViewModel cast to
        // T, so callers should request HomeViewModel.
        return HomeViewModel(application, mKonoUserManager, mHomeRepository, mNetworkManager, mNotificationManager, membershipManager, mFollowManager) as T
    }
}
