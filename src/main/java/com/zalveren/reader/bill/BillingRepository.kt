/*
 * Sends a subscription purchase token to the backend through ApiV2Manager and turns the HTTP
 * outcome into a BaseResultEntity. A response counts as success only when it is successful and has
 * a non-null body. Otherwise an error_code in the JSON error body takes the place of the HTTP
 * status code. Any exception thrown along the way, including a JSON parse failure, becomes
 * ApiException.
 */
package com.zalveren.reader.bill

import com.zalveren.reader.api.ApiV2Manager
import com.zalveren.reader.api.BaseResultEntity
import com.zalveren.reader.ui.mykono.purchase.model.UserGoogleSubscriptionResultEntity
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject

@Singleton
class BillingRepository @Inject constructor(private val apiManger: ApiV2Manager) {

    /**
     * planId is sent as subscriptionId and userToken as token.
     */
    suspend fun postPurchaseOrder(
        kid: String,
        userToken: String,
        planId: String,
        purchaseToken: String,
    ): BaseResultEntity<UserGoogleSubscriptionResultEntity> {

        return try {
            val response = apiManger.apiService.postGooglePurchase(
                kid = kid,
                subscriptionId = planId,
                purchaseToken = purchaseToken,
                token = userToken
            )
            if (response.isSuccessful && response.body() != null) {
                BaseResultEntity.ApiSuccess(response.code(), response.body()!!)
            } else {
                // The error body is read once into a string, so it is not read again further down.
                val errorBody = response.errorBody()?.string()
                if (errorBody?.isNotEmpty() == true) {
                    // For an error body like {"error_code":42} with HTTP 400, the result is
                    // ApiError(42, message); a body that is not JSON makes the constructor throw,
                    // and that ends in ApiException.
                    val jObjError = JSONObject(errorBody!!)
                    if(jObjError.has("error_code")){
                        val errorCode = jObjError.getInt("error_code")
                        BaseResultEntity.ApiError(errorCode, response.message())
                    }else{
                        BaseResultEntity.ApiError(response.code(), response.message())
                    }

                } else {
                    BaseResultEntity.ApiError(response.code(), response.message())
                }
            }
        } catch (e: Exception) {
            BaseResultEntity.ApiException(e)
        }
    }
}
