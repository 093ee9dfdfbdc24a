/*
 * Connects a subscription screen to the billing client wrapper, the user session and the purchase
 * repository. Most members hand out the LiveData and SingleLiveEvent streams that
 * BillingClientManager owns. The buy methods run on the IO dispatcher and build BillingFlowParams.
 * They check active purchases through suspendGetActivePurchase, then post either an error event or
 * the params on buyEvent, which the UI hands back to launchBuyFlow with an Activity. An unbind
 * record is kept in SharedPreferences as Gson JSON passed through Base64Util, read by
 * purchaseUnBindRecord and cleared by writing an empty string.
 */
package com.zalveren.reader.bill

import android.app.Activity
import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesResponseListener
import com.google.gson.Gson
import com.zalveren.reader.BaseViewModel
import com.zalveren.reader.KonoApplication
import com.zalveren.reader.SingleLiveEvent
import com.zalveren.reader.api.BaseResultEntity
import com.zalveren.reader.api.KonoUserManager
import com.zalveren.reader.bill.BillingClientManager.GoogleIapEvent
import com.zalveren.reader.bill.BillingResultEntity.ResultError
import com.zalveren.reader.bill.BillingResultEntity.ResultSuccess
import com.zalveren.reader.ui.mykono.purchase.model.UserGoogleSubscriptionResultEntity
import com.zalveren.reader.util.Base64Util

import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BillingViewModel(
    private val konoApplication: KonoApplication,
    private val mBillingClientManager: BillingClientManager,
    private val konoUserManager: KonoUserManager,
    private val mBillingRepository: BillingRepository,
    private val sharedPreferences: SharedPreferences,
) : BaseViewModel(konoApplication) {
    /**
     * Preference key for the unbind record; it is an instance property, so every read and write
     * goes through this same string.
     */
    val PURCHASE_UNBIND_RECORD = "PURCHASE_UNBIND_RECORD"

    /**
     * These streams are the manager's own objects, not copies, so anything the manager posts shows
     * up here directly.
     */
    val isBillingClientConnectLiveData: LiveData<Boolean> = mBillingClientManager.isConnectingLiveData

    val googleIapSingleEvent: SingleLiveEvent<GoogleIapEvent> = mBillingClientManager.googleIapEventSingleLiveEvent

    val idWithProductDetailMayLiveData: LiveData<Map<String, ProductDetails>?> =
        mBillingClientManager.productIdWithProductDetailsLiveData

    fun isLoggedIn(): Boolean {
        return konoUserManager.isLoggedIn()
    }

    val activePurchase: LiveData<List<Purchase>?> = mBillingClientManager.activePurchases

    /**
     * The results arrive later through idWithProductDetailMayLiveData, and buy looks products up
     * there.
     */
    fun querySkuDetails(productID: List<String>) {
        mBillingClientManager.queryProductDetailsWithProductIdAsync(productID)
    }

    fun queryActivityPurchase(listener: PurchasesResponseListener) {
        mBillingClientManager.queryActivePurchasesAsync(listener)
    }

    /**
     * Posted by the manager when purchases update.
     */
    var purchaseUpdateEvent: SingleLiveEvent<List<Purchase>?> = mBillingClientManager.purchaseUpdateEvent

    /**
     * Carries params built on the IO thread back to an observer that holds an Activity, since
     * launching the flow needs one.
     */
    var buyEvent: SingleLiveEvent<BillingFlowParams?> = SingleLiveEvent<BillingFlowParams?>()

    fun buy(sku: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // If product details have not been loaded yet or the sku is not in the map, the
            // coroutine ends quietly and posts no event.
            val productDetail: ProductDetails = idWithProductDetailMayLiveData.value?.get(sku) ?: return@launch

            // Always takes the token of the first subscription offer listed for the product.
            val offerToken = productDetail.getSubscriptionOfferDetails()!![0].offerToken
            val productDetailsParamsList =
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                        .setProductDetails(productDetail)
                        // to get an offer token, call ProductDetails.getSubscriptionOfferDetails()
                        // for a list of offers that are available to the user
                        .setOfferToken(offerToken)
                        .build()
                )

            val billingFlowParamsBuilder = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)

            // Suspends until the active-purchase query answers, so the ownership check below sees
            // current data.
            val result = suspendGetActivePurchase()

            if (result is ResultSuccess) {
                // Only acknowledged purchases count, and only their first product id is compared.
                // With acknowledged purchases A and B, buying A posts PRODUCT_ALREADY_OWN and
                // stops. Buying C sets the update params once for A and then again for B, and the
                // later call replaces the earlier one, so B's token is the one replaced.
                for (purchase in result.data) {
                    if (purchase.isAcknowledged) {
                        if (purchase.products.firstOrNull() == sku) {
                            googleIapSingleEvent.postValue(GoogleIapEvent.PRODUCT_ALREADY_OWN)
                            return@launch
                        } else {
                            val build = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                .setOldPurchaseToken(purchase.purchaseToken)
                                .build()
                            billingFlowParamsBuilder.setSubscriptionUpdateParams(build)
                        }
                    }
                }
                // postValue is used because this runs off the main thread.
                buyEvent.postValue(billingFlowParamsBuilder.build())
            } else if (result is ResultError) {
                // Passes along the error type that suspendGetActivePurchase sets.
                googleIapSingleEvent.postValue(result.type)
            } else {
                // exhaustive
                throw NoWhenBranchMatchedException()
            }
        }
    }

    fun buy(skuId: String, kid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val productDetail: ProductDetails = idWithProductDetailMayLiveData.value?.get(skuId) ?: return@launch

            val offerToken = productDetail.getSubscriptionOfferDetails()!![0].offerToken
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                    .setProductDetails(productDetail)
                    // to get an offer token, call ProductDetails.getSubscriptionOfferDetails()
                    // for a list of offers that are available to the user
                    .setOfferToken(offerToken)
                    .build()
            )

            val billingFlowParamsBuilder = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)

            if (kid.isNotEmpty()) {
                billingFlowParamsBuilder.setObfuscatedAccountId(kid)
            }

            val result = suspendGetActivePurchase()

            if (result is ResultSuccess) {
                for (purchase in result.data) {
                    if (purchase.isAcknowledged) {
                        if (purchase.products.firstOrNull() == skuId) {
                            googleIapSingleEvent.postValue(GoogleIapEvent.PRODUCT_ALREADY_OWN)
                            return@launch
                        } else {
                            val build = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                .setOldPurchaseToken(purchase.purchaseToken)
                                .build()
                            billingFlowParamsBuilder.setSubscriptionUpdateParams(build)
                        }
                    }
                }
                buyEvent.postValue(billingFlowParamsBuilder.build())
            } else if (result is ResultError) {
                googleIapSingleEvent.postValue(result.type)
            } else {
                // exhaustive
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Does nothing if either argument is null, so an observer can pass buyEvent values straight
     * through.
     */
    fun launchBuyFlow(activity: Activity?, billingFlowParams: BillingFlowParams?) {
        if (billingFlowParams != null && activity != null) {
            mBillingClientManager.launchBillingFlow(activity, billingFlowParams)
        }
    }

    fun hasExistSubscription(): Boolean {
        return mBillingClientManager.hasExistSubscription()
    }

    /**
     * Sends the purchase's first product id and its token, together with the current user's kid
     * and session token, to the repository.
     */
    suspend fun postPurchaseOrder(purchase: Purchase): BaseResultEntity<out UserGoogleSubscriptionResultEntity> {
        return mBillingRepository.postPurchaseOrder(
            konoUserManager.getUserInfo().kid,
            konoUserManager.getUserInfo().token,
            purchase.products[0],
            purchase.purchaseToken
        )
    }

    suspend fun postPurchaseOrder(product: String, purchaseToken: String): BaseResultEntity<out UserGoogleSubscriptionResultEntity> {
        return mBillingRepository.postPurchaseOrder(
            konoUserManager.getUserInfo().kid,
            konoUserManager.getUserInfo().token,
            product,
            purchaseToken
        )
    }

    /**
     * Sends a stored unbind record, using its planId as the product, so a purchase that was kept
     * locally can be posted later.
     */
    suspend fun postPurchaseOrder(purchase: PurchaseUnBindRecordEntity): BaseResultEntity<out UserGoogleSubscriptionResultEntity> {
        return mBillingRepository.postPurchaseOrder(
            konoUserManager.getUserInfo().kid,
            konoUserManager.getUserInfo().token,
            purchase.planId,
            purchase.purchaseToken
        )
    }

    fun queryPurchase() {
        mBillingClientManager.queryActivePurchasesAsync()
    }

    val listPurchaseHistory: LiveData<MutableList<PurchaseHistoryRecord>>
        get() = mBillingClientManager.listPurchaseHistoryLiveData

    /**
     * Reads preferences on every access. It returns null when the key is missing or was cleared to
     * an empty string, and also when decoding throws ClassCastException, the only exception caught
     * here.
     */
    val purchaseUnBindRecord: PurchaseUnBindRecordEntity?
        get() {
            val entityString = sharedPreferences.getString(PURCHASE_UNBIND_RECORD, "")
            if (entityString.isNullOrEmpty()) {
                return null
            }
            try {
                return Gson().fromJson<PurchaseUnBindRecordEntity>(Base64Util.decodeBase64(entityString), PurchaseUnBindRecordEntity::class.java)
            } catch (e: ClassCastException) {
                e.printStackTrace()
                return null
            }
        }

    /**
     * commit writes synchronously and blocks the calling thread until the value is stored.
     */
    fun savePurchaseUnBindRecord(purchaseUnBindRecordEntity: PurchaseUnBindRecordEntity) {
        val entityString = Gson().toJson(purchaseUnBindRecordEntity)

        sharedPreferences.edit()
            .putString(PURCHASE_UNBIND_RECORD, Base64Util.encodeBase64(entityString))
            .commit()
    }

    /**
     * Stores an empty string instead of removing the key; purchaseUnBindRecord treats that as no
     * record.
     */
    fun clearPurchaseUnBindRecord() {
        sharedPreferences.edit()
            .putString(PURCHASE_UNBIND_RECORD, "")
            .commit()
    }

    /**
     * Turns the callback query into a suspend call. The caller stays suspended until the listener
     * fires, and each response resumes it once with either a success or an error.
     */
    suspend fun suspendGetActivePurchase(): BillingResultEntity<out List<Purchase>> {
        return suspendCoroutine { cont ->
            mBillingClientManager.queryActivePurchasesAsync(object : PurchasesResponseListener {
                override fun onQueryPurchasesResponse(result: BillingResult, listPurchase: MutableList<Purchase>) {
                    // Any response code other than OK becomes QUERY_ACTIVE_PURCHASE_ERROR with the
                    // client's debug message.
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                        cont.resume(ResultSuccess(listPurchase))
                    } else {
                        cont.resume(ResultError(GoogleIapEvent.QUERY_ACTIVE_PURCHASE_ERROR, result.debugMessage))
                    }
                }
            })
        }
    }

    /**
     * The connection state is reported through isBillingClientConnectLiveData.
     */
    fun connectGooglePlayService() {
        mBillingClientManager.connect()
    }

    /**
     * Results appear through listPurchaseHistory.
     */
    fun queryPurchaseHistory() {
        mBillingClientManager.queryPurchaseHistoryAsync()
    }
}
