/*
 * Deletes the user's account through the v2 API service and maps the Retrofit response into a
 * BaseResultEntity.
 */
package com.zalveren.reader.api

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserRepository @Inject constructor(
    private val mContext: Context,
    private val mApiV2Manager: ApiV2Manager
) {

    suspend fun deleteAccount(kid: String?, userToken: String?): BaseResultEntity<String> {
        return try {
            val response = mApiV2Manager.apiService.deleteUserAccount(kid, userToken)
            response.body()?.let {
                return BaseResultEntity.ApiSuccess(response.code(), it)
            }
            // A failed response with an error body is still returned as ApiSuccess holding that
            // text; ApiError is returned only when neither body exists.
            response.errorBody()?.let {
                return BaseResultEntity.ApiSuccess(response.code(), it.string())
            }
            BaseResultEntity.ApiError(response.code(), response.message())
        } catch (e: Exception) {
            BaseResultEntity.ApiException(e)
        }
    }
}
