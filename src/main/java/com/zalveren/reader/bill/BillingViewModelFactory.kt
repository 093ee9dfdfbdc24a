/*
 * Builds BillingViewModel instances for ViewModelProvider, handing each one the same application,
 * billing client manager, user manager, repository and shared preferences that this singleton
 * factory receives by injection.
 */
package com.zalveren.reader.bill

import android.content.SharedPreferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalveren.reader.KonoApplication
import com.zalveren.reader.api.KonoUserManager

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BillingViewModelFactory @Inject constructor(
  private val application: KonoApplication,
  val mBillingClientManager : BillingClientManager,
  val konoUserManager : KonoUserManager,
  val mBillingRepository: BillingRepository,
  val sharedPreferences: SharedPreferences
): ViewModelProvider.NewInstanceFactory() {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // modelClass is never consulted: every request yields a new BillingViewModel, cast unchecked
    // to T.
    return BillingViewModel(application, mBillingClientManager, konoUserManager, mBillingRepository, sharedPreferences) as T
  }
}
