/*
 * Wraps notification calls to the API service and turns each response into a BaseResultEntity, or
 * into a plain count, so callers never handle Retrofit responses directly. The two list overloads
 * differ only in whether a notification_id is passed on, and both ask for NOTIFICATION_PAGE_LIMIT
 * items. The unread count is read from a JSON body and falls back to 0 on any failure.
 */
package com.zalveren.reader.ui.notification

import com.zalveren.reader.api.ApiV2Manager
import com.zalveren.reader.api.BaseResultEntity
import com.zalveren.reader.api.BaseResultEntity.ApiError
import com.zalveren.reader.api.BaseResultEntity.ApiException
import com.zalveren.reader.api.BaseResultEntity.ApiSuccess
import com.zalveren.reader.model.notification.UserNotificationItem
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject

@Singleton
class NotificationRepository @Inject constructor(private val mApiV2Manager: ApiV2Manager) {
    companion object {
        /**
         * Page size sent with every list request, so a page holds at most 20 items.
         */
        const val NOTIFICATION_PAGE_LIMIT = 20
    }

    suspend fun getUserNotifications(kid: String, token: String)
            : BaseResultEntity<List<UserNotificationItem>> {
        return try {
            val data =
                mApiV2Manager.apiService.getUserNotifications(kid, NOTIFICATION_PAGE_LIMIT, token)
            // Success needs both a 2xx code and a non-null body; a 2xx reply with no body becomes
            // ApiError carrying the HTTP code and message.
            if (data.isSuccessful && data.body() != null)
                ApiSuccess(data.code(), data.body()!!)
            else
                ApiError(data.code(), data.message())
        } catch (e: Exception) {
            // Any exception thrown by the call is returned as ApiException instead of reaching the
            // caller.
            ApiException(e)
        }
    }

    /**
     * Same wrapping as the overload above, but also passes notification_id to the service.
     */
    suspend fun getUserNotifications(kid: String, token: String, notification_id: Long)
            : BaseResultEntity<List<UserNotificationItem>> {
        return try {
            val data = mApiV2Manager
                .apiService
                .getUserNotifications(kid, notification_id, NOTIFICATION_PAGE_LIMIT, token)
            if (data.isSuccessful && data.body() != null)
                ApiSuccess(data.code(), data.body()!!)
            else
                ApiError(data.code(), data.message())
        } catch (e: Exception) {
            ApiException(e)
        }
    }

    suspend fun setUserNotificationAsRead(kid: String, token: String, item: UserNotificationItem) {
        // The request is skipped when status is already 1; exceptions from the call are not caught
        // here and reach the caller.
        if (item.status != 1)
            mApiV2Manager.apiService.setUserNotificationAsRead(kid, item.id, token)
    }

    suspend fun refreshUserNotificationsCount(kid: String, token: String): Int {
        return try {
            // Every failure path returns 0: a non-2xx reply, a null or empty body, a missing
            // "count" key or a thrown parse error. For example, a body of {"count":5} yields 5.
            val result = mApiV2Manager.apiService.getUserNotificationsCount(kid, 0, token)
            if (!result.isSuccessful)
                0
            else {
                if (result.body().isNullOrEmpty())
                    0
                else
                    return JSONObject(result.body()).run {
                        if (this.has("count"))
                            getInt("count")
                        else
                            0
                    }
            }
        }catch (_:Exception){
            0
        }
    }
}
