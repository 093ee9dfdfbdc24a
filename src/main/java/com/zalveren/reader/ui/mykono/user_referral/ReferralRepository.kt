/*
 * Fetches the user's referral link from the v2 API and wraps the outcome in a BaseResultEntity. A
 * successful response whose body is a JSON object with a "url" field gives ApiSuccess with that
 * string. A failed response, a null body or JSON without that field gives ApiError with the HTTP
 * code and message.
 */
package com.zalveren.reader.ui.mykono.user_referral

import com.zalveren.reader.api.ApiV2Manager
import com.zalveren.reader.api.BaseResultEntity
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject

@Singleton
class ReferralRepository @Inject constructor(
    private val mApiV2Manager: ApiV2Manager
) {
    suspend fun getReferralLink(kid: String, token: String): BaseResultEntity<String> {
        return try {
            val response = mApiV2Manager.apiService.getReferralLink(kid, token)
            if (response.isSuccessful) {
                val responseString = response.body()
                responseString?.let {
                    val json = JSONObject(it)
                    if (json.has("url")) {
                        // This return leaves the whole function, so the ApiError line below is
                        // reached only when one of the checks above fails.
                        return BaseResultEntity.ApiSuccess(response.code(), json.getString("url"))
                    }
                }
            }
            BaseResultEntity.ApiError(response.code(), response.message())
        } catch (e: Exception) {
            BaseResultEntity.ApiException(e)
        }
    }
}
