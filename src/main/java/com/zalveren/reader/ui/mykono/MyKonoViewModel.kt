/*
 * Gives the My Kono screen read-only answers about the signed-in user and the membership by
 * delegating to KonoUserManager and KonoMembershipManager. Nothing is cached: every getter and
 * property asks the managers again on each call, so values follow whatever the managers hold at
 * that moment. Several flags combine others; for example, isOtherAutoReNewVip and isCommonTrialVip
 * both require hasVip first.
 */
package com.zalveren.reader.ui.mykono

import com.zalveren.reader.BaseViewModel
import com.zalveren.reader.KonoApplication
import com.zalveren.reader.api.KonoMembershipManager
import com.zalveren.reader.api.KonoUserManager
import com.zalveren.reader.model.PlanInfo
import com.zalveren.reader.model.User

class MyKonoViewModel(
    application: KonoApplication,
    private val mKonoUserManager: KonoUserManager,
    private val mKonoMembershipManager: KonoMembershipManager
) : BaseViewModel(application) {

    fun getUserImageUrl(): String {
        return mKonoUserManager.getUserImage()
    }

    fun getUserInfo(): User {
        return mKonoUserManager.getUserInfo()
    }

    /**
     * vip plan info
     */
    fun getPlanInfo(): PlanInfo {
        return mKonoMembershipManager.plan
    }

    fun getQuotaActiveCount(): Int {
        return mKonoMembershipManager.quota.active
    }

    val isEmailLogin: Boolean
        get() = mKonoUserManager.getUserInfo().isEmailLogin
    val isEmailConfirmed: Boolean
        get() = mKonoUserManager.getUserInfo().isEmailConfirmed
    /**
     * Both binding flags compare the plan's payment_type with a fixed code, 18 here and 14 below,
     * so any other value makes both flags false.
     */
    val isShowTstarBinding: Boolean
        get() = getPlanInfo().payment_type == 18
    val isShowGtBinding: Boolean
        get() = getPlanInfo().payment_type == 14
    val isShowTrialPurchase: Boolean
        get() = mKonoMembershipManager.showTrialPurchase()
    fun hasVip(): Boolean {
        return mKonoMembershipManager.hasVipMembership()
    }

    val isIosVip: Boolean
        get() = getPlanInfo().isIOSPayment

    /**
     * 是否是电信vip
     */
    fun isTelecomVip(): Boolean {
        return getPlanInfo().isTelecomVip
    }

    /**
     * 是否是自动续订vip
     */
    val isAutoReNewVip: Boolean
        get() = mKonoMembershipManager.isAutoRenewVip
    /**
     * This is true only for a VIP paying through iOS, telecom or auto-renewal. With hasVip true
     * and only isTelecomVip true it gives true; with hasVip false it gives false, whatever the
     * rest.
     */
    val isOtherAutoReNewVip: Boolean
        get() = hasVip() && (isIosVip || isTelecomVip() || isAutoReNewVip)
    fun hasGoogleVip(): Boolean {
        return mKonoMembershipManager.hasGoogleVIP()
    }
    fun hasTrailVip(): Boolean {
        return mKonoMembershipManager.hasTrialVip()
    }

    val isPasDueVip: Boolean
        get() = mKonoMembershipManager.isPastDue
    val isCommonTrialVip: Boolean
        get() = hasVip() && mKonoMembershipManager.isCommonTrialVip
    /**
     * This gives the same result as hasVip, with no further checks.
     */
    val isOtherVip: Boolean
        get() = hasVip()
    /**
     * The value comes from the quota, not the plan: it is true whenever the membership quota
     * reports hasQuota.
     */
    val isHamiVIp: Boolean
        get() = mKonoMembershipManager.quota.hasQuota()
}
