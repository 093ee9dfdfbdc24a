/*
 * Exposes the membership flags that choose the referral screen's texts, and the suspending call
 * that fetches the referral link. The flags are recomputed from the membership manager on every
 * read. The link request passes the current user's kid and token to the repository and returns its
 * result unchanged.
 */
package com.zalveren.reader.ui.mykono.user_referral

import com.zalveren.reader.BaseViewModel
import com.zalveren.reader.KonoApplication
import com.zalveren.reader.api.BaseResultEntity
import com.zalveren.reader.api.KonoMembershipManager
import com.zalveren.reader.api.KonoUserManager

class ReferralViewModel(
    val application: KonoApplication,
    val mUserManager: KonoUserManager,
    val mKonoMembershipManager: KonoMembershipManager,
    val mReferralRepository: ReferralRepository
) : BaseViewModel(application) {

    val isAutoReNewVIP: Boolean
        get() = mKonoMembershipManager.isAutoRenewVip()

    val isVIP: Boolean
        get() = mKonoMembershipManager.hasVipMembership()

    suspend fun getReferralLinkUrl(): BaseResultEntity<String> {
        return mReferralRepository.getReferralLink(
            mUserManager.getUserInfo().kid,
            mUserManager.getUserInfo().token
        )
    }
}
