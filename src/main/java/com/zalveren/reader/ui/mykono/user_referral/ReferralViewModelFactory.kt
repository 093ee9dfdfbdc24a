package com.zalveren.reader.ui.mykono.user_referral

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalveren.reader.KonoApplication
import com.zalveren.reader.api.KonoMembershipManager
import com.zalveren.reader.api.KonoUserManager

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReferralViewModelFactory @Inject constructor(
    val application: KonoApplication,
    val mKonoUserManager: KonoUserManager,
    val mKonoMembershipManager: KonoMembershipManager,
    val mReferralRepository: ReferralRepository
) :
    ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is ignored and a ReferralViewModel is always built from the injected managers,
     * so the cast holds only when that class is requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ReferralViewModel(application, mKonoUserManager, mKonoMembershipManager, mReferralRepository) as T
    }
}
