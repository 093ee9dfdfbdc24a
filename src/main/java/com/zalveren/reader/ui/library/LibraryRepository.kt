/*
 * Wraps the library screen's remote API calls in suspend functions that return a BaseResultEntity
 * instead of throwing. Each method makes one call through the injected manager's apiService and
 * maps the outcome three ways. A successful response with a usable result becomes ApiSuccess
 * carrying the HTTP code. A failed response or a missing body becomes ApiError with the code and
 * message, and an exception thrown during the call becomes ApiException. The methods share no
 * state beyond the manager, so callers may use them in any order.
 */
package com.zalveren.reader.ui.library

import com.zalveren.reader.api.ApiV2Manager
import com.zalveren.reader.api.BaseResultEntity
import com.zalveren.reader.model.Magazine
import com.zalveren.reader.model.category.CategoryGroup
import java.net.HttpURLConnection
import javax.inject.Inject

class LibraryRepository @Inject constructor(private val mApiV2Manager: ApiV2Manager) {




    suspend fun getCategoryGroups(): BaseResultEntity<List<CategoryGroup>> {
        return try {
            val response = mApiV2Manager.apiService
                .getCategoryGroups("aycr", "zh-Hant")
            if (response.isSuccessful) {
                val list = response.body()
                // A 2xx response with no body, such as a 204, is reported as ApiError rather than
                // success, so a caller never receives ApiSuccess holding a null list.
                if (list != null) {
                    BaseResultEntity.ApiSuccess(response.code(), list)
                } else {
                    BaseResultEntity.ApiError(response.code(), response.message())
                }
            } else {
                BaseResultEntity.ApiError(response.code(), response.message())
            }

        } catch (e: Exception) {
            BaseResultEntity.ApiException(e)
        }
    }


    suspend fun getFollowMagazine(
        kid: String?,
        userToken: String?
    ): BaseResultEntity<List<Magazine>> {
        return try {
            val response = mApiV2Manager.apiService.getFollowedMagazines(kid, userToken)
            if (response.isSuccessful) {
                // This is the same null-body check written with let and elvis: when body() is
                // null, let is skipped and the expression falls through to ApiError with the
                // response code and message.
                response.body()?.let {
                    BaseResultEntity.ApiSuccess(response.code(), it)
                } ?: BaseResultEntity.ApiError(
                    response.code(),
                    response.message()
                )
            } else {
                BaseResultEntity.ApiError(response.code(), response.message())
            }
        } catch (e: Exception) {
            BaseResultEntity.ApiException(e)
        }
    }

    suspend fun getAllMagazinesByCategoryId(
        categoryId: String?
    ): BaseResultEntity<List<Magazine>> {
        return try {
            val response = mApiV2Manager.apiService.getAllMagazinesByCategoryId(categoryId)
            if (response.isSuccessful) {
                response.body()?.let {
                    BaseResultEntity.ApiSuccess(response.code(), it)
                } ?: BaseResultEntity.ApiError(
                    response.code(),
                    response.message()
                )
            } else {
                BaseResultEntity.ApiError(response.code(), response.message())
            }
        } catch (e: Exception) {
            BaseResultEntity.ApiException(e)
        }
    }

    suspend fun followTitle(
        kid: String?,
        token: String?,
        title: String?
    ): BaseResultEntity<*> {
        return try {
            // The service takes title before token, the reverse of this method's parameter order,
            // so the arguments are deliberately reordered here.
            val response =
                mApiV2Manager.apiService.followTitle(kid, title, token)
            // A 409 Conflict counts as success, so following an already-followed title is not
            // reported as an error. The success holds only the status code and a Unit payload.
            if ((response.isSuccessful)||
                response.code() == HttpURLConnection.HTTP_CONFLICT
            ) { // 409 is already ok
                // No body is read, so callers can only tell outcomes apart by the stored code, for
                // example 200 versus 409.
                BaseResultEntity.ApiSuccess(
                    response.code(),
                    Unit
                )
            } // handle general api fail
            else BaseResultEntity.ApiError(
                response.code(),
                response.message()
            )
        } catch (e: Exception) {
            BaseResultEntity.ApiException(e)
        }
    }

    /**
     * This mirrors followTitle, with the same argument reordering and the same rule that a 409
     * reply is returned as ApiSuccess carrying Unit and that code.
     */
    suspend fun unfollowTitle(kid:String?, token:String?, title:String?):BaseResultEntity<*>{
        return try {
            val response =
                mApiV2Manager.apiService.unFollowTitle(kid, title, token)
            if (response.isSuccessful || response.code() == HttpURLConnection.HTTP_CONFLICT ) {
                BaseResultEntity.ApiSuccess(
                    response.code(),
                    Unit
                )
            } else {
                BaseResultEntity.ApiError(
                    response.code(),
                    response.message()
                )
            }


        } catch (e: Exception) {
            BaseResultEntity.ApiException(e)
        }
    }

}
