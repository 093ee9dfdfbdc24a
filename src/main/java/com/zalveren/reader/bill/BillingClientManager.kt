/*
 * Wraps the Play Billing client for subscription (SUBS) products and republishes its callbacks as
 * LiveData for the rest of the app. The connection starts when an observed lifecycle reaches
 * onCreate. The client then reports back through onBillingSetupFinished or
 * onBillingServiceDisconnected, which update the connected flag and post one-shot events. The
 * query methods and launchBillingFlow first check that the client exists and is ready, posting
 * NON_CONNECTION if not. Because this object is itself the listener, product details, purchase
 * queries and purchase updates come back into its own callbacks, which post to LiveData. Shared
 * state is the billingClient field, isConnecting and listProductId, and every update uses
 * postValue so callbacks from any thread are safe to deliver.
 */
package com.zalveren.reader.bill

import android.app.Activity
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.zalveren.reader.KonoApplication
import com.zalveren.reader.SingleLiveEvent
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance per injecting component, so all screens share this billing connection and observe
 * the same LiveData.
 */
@Singleton
class BillingClientManager @Inject constructor(private val app: KonoApplication) :
    LifecycleObserver,
    PurchasesUpdatedListener,
    BillingClientStateListener,
    ProductDetailsResponseListener,
    PurchasesResponseListener,
    DefaultLifecycleObserver {

    /**
     * Built only in connect; every other use checks isInitialized first, so calls made before
     * connect post NON_CONNECTION or return false instead of throwing.
     */
    private lateinit var billingClient: BillingClient

    /**
     * Set true only after startConnection returns without throwing, and cleared in
     * onBillingSetupFinished; while it is true, connect returns without building another client.
     */
    var isConnecting = false

    enum class GoogleIapEvent {
        CONNECTION_SUCCESS,
        CONNECTION_ERROR,
        NON_CONNECTION,
        PRODUCT_ALREADY_OWN,
        DEVELOPER_ERROR,
        QUERY_PRODUCT_ERROR,
        DISCONNECTED,
        QUERY_PURCHASE_HISTORY_ERROR,
        QUERY_ACTIVE_PURCHASE_ERROR,
        USER_CANCEL,
        PURCHASE_SUBSCRIPTION_ERROR,
        SERVICE_DISCONNECTED
    }

    var googleIapEventSingleLiveEvent: SingleLiveEvent<GoogleIapEvent> = SingleLiveEvent()

    var purchaseUpdateEvent: SingleLiveEvent<List<Purchase>?> = SingleLiveEvent()

    /**
     * Stays null until the first successful purchase query or purchase update, and
     * hasExistSubscription reads it.
     */
    var activePurchases = MutableLiveData<List<Purchase>?>().apply {
        value = null
    }

    var listPurchaseHistoryLiveData = MutableLiveData<MutableList<PurchaseHistoryRecord>>().apply {
        value = null
    }


    var productIdWithProductDetailsLiveData = MutableLiveData<Map<String, ProductDetails>>()
    /**
     * Holds the ids from the latest product details request, replaced wholesale on each call and
     * cleared in destroy.
     */
    var listProductId = mutableListOf<String>()

    companion object {
        private const val TAG = "BillingLifecycle"
    }

    /**
     * True after a successful setup and false after a failed setup or a disconnect; it has no
     * value before the first callback.
     */
    private val _isConnectedLiveData = MutableLiveData<Boolean>()

    val isConnectingLiveData: LiveData<Boolean>
        get() = _isConnectedLiveData


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        connect()
    }

    fun connect() {
        if (isConnecting) {
            return
        }

        // Each call that gets past the guard builds a new client and replaces the field;
        // setListener(this) routes purchase results into onPurchasesUpdated.
        billingClient =
            BillingClient.newBuilder(app).setListener(this).enablePendingPurchases().build()
        if (!billingClient.isReady) {
            try {
                billingClient.startConnection(this)
                isConnecting = true
            } catch (e: IllegalStateException) {
                // isConnecting stays false here, so a later connect can try again.
                googleIapEventSingleLiveEvent.postValue(GoogleIapEvent.CONNECTION_ERROR)
                e.printStackTrace()
            }
        } else {
            // Only the event is posted on this path, and _isConnectedLiveData is left unchanged.
            googleIapEventSingleLiveEvent.postValue(GoogleIapEvent.CONNECTION_SUCCESS)
            return

        }
    }



    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        destroy()
    }

    /**
     * The connection is ended only if a client was built and is ready; isConnecting is not reset
     * here.
     */
    private fun destroy() {
        listProductId.clear()
        if (::billingClient.isInitialized && billingClient.isReady) {
            billingClient.endConnection()
        }
    }


    override fun onBillingServiceDisconnected() {
        // isConnecting is left as it is, so connect may return early if setup never finished.
        googleIapEventSingleLiveEvent.postValue(GoogleIapEvent.DISCONNECTED)
        _isConnectedLiveData.postValue(false)
    }


    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val billingDebugMessage = billingResult.debugMessage
        // Cleared before the result is checked, so a later connect can retry after either outcome.
        isConnecting = false
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                _isConnectedLiveData.postValue(true)
                googleIapEventSingleLiveEvent.postValue(GoogleIapEvent.CONNECTION_SUCCESS)
                return
            }
            else -> {
                googleIapEventSingleLiveEvent.postValue(GoogleIapEvent.CONNECTION_ERROR)
                _isConnectedLiveData.postValue(false)

            }

        }

    }

    fun queryPurchaseHistoryAsync() {
        if (!isBillingClientEnableWithConnectionEvent()) return

        billingClient.queryPurchaseHistoryAsync(
            QueryPurchaseHistoryParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)
                .build()
        ) { result, list ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // On an error the LiveData keeps its previous history and only the event is
                // posted.
                listPurchaseHistoryLiveData.postValue(list)
            } else {
                googleIapEventSingleLiveEvent.postValue(GoogleIapEvent.QUERY_PURCHASE_HISTORY_ERROR)
            }
        }
    }

    /**
     * Synchronized so that concurrent calls cannot interleave their clear and addAll on
     * listProductId.
     */
    @Synchronized
    fun queryProductDetailsWithProductIdAsync(listProductId: List<String>) {

        // The argument is copied before the field is cleared, so passing this.listProductId itself
        // does not end up emptied.
        val cacheListProductID = mutableListOf<String>()

        cacheListProductID.addAll(listProductId)

        this.listProductId.clear()
        this.listProductId.addAll(cacheListProductID)


        // The ids are stored even when the client is not ready, so they are kept for a later
        // request.
        if (!isBillingClientEnableWithConnectionEvent()) return

        val listOfQueryProductDetailsParams = mutableListOf<QueryProductDetailsParams.Product>()

        // Reads the parameter, which shadows the field; for ids ["a", "b"] one request carries two
        // SUBS products, and the reply arrives in onProductDetailsResponse.
        for (item in listProductId) {
            listOfQueryProductDetailsParams.add(
                QueryProductDetailsParams.Product.newBuilder().setProductId(item)
                    .setProductType(BillingClient.ProductType.SUBS).build()
            )
        }

        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder().setProductList(listOfQueryProductDetailsParams)

        billingClient.queryProductDetailsAsync(queryProductDetailsParams.build(), this)

    }

    fun queryActivePurchasesAsync() {

        if (!isBillingClientEnableWithConnectionEvent()) return

        val inappQueryPurchasesParams =
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        billingClient.queryPurchasesAsync(inappQueryPurchasesParams, this)
    }

    /**
     * Sends the result to the caller's listener instead of this object and does no readiness
     * check, so billingClient must already be built.
     */
    fun queryActivePurchasesAsync(listener: PurchasesResponseListener) {

        val inappQueryPurchasesParams =
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        billingClient.queryPurchasesAsync(inappQueryPurchasesParams, listener)
    }

    /**
     * A null list posts QUERY_PRODUCT_ERROR and leaves the previous activePurchases in place.
     */
    private fun processActivePurchases(purchasesList: List<Purchase>?) {
        if (purchasesList != null) {
            activePurchases.postValue(purchasesList)
        } else {
            googleIapEventSingleLiveEvent.postValue(GoogleIapEvent.QUERY_PRODUCT_ERROR)
        }
    }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams) {
        if (!isBillingClientEnableWithConnectionEvent()) return

        billingClient.launchBillingFlow(activity, params)
    }


    /**
     * Only an OK response updates activePurchases, and any other code posts
     * QUERY_ACTIVE_PURCHASE_ERROR.
     */
    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>
    ) {

        val responseCode = billingResult.responseCode

        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> processActivePurchases(purchases)
            else -> {
                googleIapEventSingleLiveEvent.postValue(GoogleIapEvent.QUERY_ACTIVE_PURCHASE_ERROR)
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage

        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {

                // An OK result with a null list posts a null update event, and
                // processActivePurchases(null) also posts QUERY_PRODUCT_ERROR.
                if (purchases == null) {
                    processActivePurchases(null)
                    purchaseUpdateEvent.postValue(null)
                    return
                }
                // Observers of purchaseUpdateEvent get the new purchases before activePurchases is
                // refreshed.
                purchaseUpdateEvent.postValue(purchases)
                processActivePurchases(purchases)
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                googleIapEventSingleLiveEvent.postValue(GoogleIapEvent.USER_CANCEL)
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                googleIapEventSingleLiveEvent.postValue(GoogleIapEvent.PRODUCT_ALREADY_OWN)
            }
            else -> {
                googleIapEventSingleLiveEvent.postValue(GoogleIapEvent.PURCHASE_SUBSCRIPTION_ERROR)
            }
        }
    }

    /**
     * Every response code except OK falls through to the QUERY_PRODUCT_ERROR post at the end. For
     * USER_CANCELED, USER_CANCEL is posted first and then QUERY_PRODUCT_ERROR, and codes not
     * listed are also logged with Log.wtf.
     */
    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        skuDetailsList: MutableList<ProductDetails>
    ) {

        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                val numProduct = listProductId.size
                val productIdWithProductDetails = hashMapOf<String, ProductDetails>()

                for (productDetail in skuDetailsList) {
                    // The map is keyed by productId, so a repeated id keeps the last entry and a
                    // requested id with no details is simply absent.
                    productIdWithProductDetails[productDetail.productId] = productDetail
                }

                productIdWithProductDetailsLiveData.postValue(productIdWithProductDetails)
                // Returning here skips the error event below.
                return

            }
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                googleIapEventSingleLiveEvent.postValue(GoogleIapEvent.USER_CANCEL)
            }
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {

            }
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {

            }
            BillingClient.BillingResponseCode.ERROR -> {
                //Service error
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {

            }
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {

            }
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {

            }
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {

            }
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> {

            }
            else -> {
                //Log Error
                Log.wtf(
                    TAG,
                    "onSkuDetailsResponse: " + billingResult.responseCode + " " + billingResult.debugMessage
                )
            }
        }
        googleIapEventSingleLiveEvent.postValue(GoogleIapEvent.QUERY_PRODUCT_ERROR)
    }

    /**
     * Posts NON_CONNECTION both when no client exists and when it is not ready, so callers only
     * need to check the return value.
     */
    private fun isBillingClientEnableWithConnectionEvent(): Boolean {
        if (!::billingClient.isInitialized) {
            googleIapEventSingleLiveEvent.postValue(GoogleIapEvent.NON_CONNECTION)
            return false
        } else if (!billingClient.isReady) {
            googleIapEventSingleLiveEvent.postValue(GoogleIapEvent.NON_CONNECTION)
            return false
        }
        return true
    }

    private fun isBillingClientEnable(): Boolean {
        if (!::billingClient.isInitialized) {
            return false
        } else if (!billingClient.isReady) {
            return false
        }
        return true
    }

    /**
     * Only the first purchase is examined: for a non-empty list it returns true only if that entry
     * is acknowledged and auto-renewing, so [acknowledged, not renewing] gives false.
     */
    fun hasExistSubscription(): Boolean {
        val activePurchases = this.activePurchases.value
        if (activePurchases.isNullOrEmpty()) return false

        if (!activePurchases[0].isAcknowledged) return false

        if (!activePurchases[0].isAutoRenewing) return false

        return true
    }

}
