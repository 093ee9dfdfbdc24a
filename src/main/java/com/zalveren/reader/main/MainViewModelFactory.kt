/*
 * Supplies MainViewModel instances to the lifecycle ViewModelProvider, handing on the application,
 * user, membership, repository and billing dependencies that the injector passes to its
 * constructor.
 */
package com.zalveren.reader.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalveren.reader.KonoApplication
import com.zalveren.reader.api.KonoMembershipManager
import com.zalveren.reader.api.KonoUserManager
import com.zalveren.reader.bill.BillingClientManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MainViewModelFactory @Inject constructor(
    val application: KonoApplication,
    val mKonoUserManager: KonoUserManager,
    val mKonoMembershipManager: KonoMembershipManager,
    val mMainRepository: MainRepository,
    val mBillingClientManager: BillingClientManager,
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Every call builds a new MainViewModel whatever modelClass is; the cast to T is unchecked, so
     * callers must request only MainViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return MainViewModel(application, mKonoUserManager, mKonoMembershipManager, mMainRepository, mBillingClientManager) as T
    }
}
