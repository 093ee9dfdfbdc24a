/*
 * Wraps the notification endpoints of konoApi and attaches the current user's kid and token from
 * mKonoUserManager to every request. Both list fetches turn a non-successful or bodiless Retrofit
 * response into an ApiException carrying the HTTP status code. The count fetches parse a JSON
 * "count" field and fall back to 0 on any error. Network work is subscribed on the io scheduler
 * and results are delivered on the Android main thread. unReadNotificationCount is cached state,
 * written by the refresh subscriber and by setUnreadNotificationCount.
 */
package com.zalveren.reader.api

import androidx.lifecycle.MutableLiveData
import com.zalveren.reader.model.exception.ApiException
import com.zalveren.reader.model.notification.UserNotificationItem
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response
import rx.Observable
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Singleton
class NotificationManager @Inject constructor(
    private val mKonoUserManager: KonoUserManager,
    private val mKonoLibraryManager: KonoLibraryManager,
    private val mApiManager: ApiManager
) {

    companion object {
        /**
         * Status value meaning already read; setUserNotificationAsRead sends no request for items
         * with this status.
         */
        private const val READ = 1
    }

    val userNotificationItemLiveListData = MutableLiveData<List<UserNotificationItem>>()

    var unReadNotificationCount = 0
        /**
         * Outside code changes the cached count only through setUnreadNotificationCount or
         * refreshUserNotificationsCount.
         */
        private set

    init {
        // Seeds the LiveData with an empty list, so its value is never null before anything else
        // sets it.
        userNotificationItemLiveListData.value = arrayListOf()
    }

    fun getUserNotifications(limit: Int): Observable<List<UserNotificationItem>> {
        return mApiManager.konoApi
            .getUserNotifications(
                mKonoUserManager.userInfo.kid,  // Kuid
                limit,  // Limit notifications
                mKonoUserManager.userInfo.token  // Token
            )
            .flatMap { response: Response<List<UserNotificationItem>> ->
                if (response.isSuccessful && response.body() != null) {
                    // body() was checked non-null in the condition above, so the non-null
                    // assertion holds here.
                    Observable.fromCallable { response.body()!! }
                } else {
                    // For example, a 401 response reaches subscribers as onError with
                    // ApiException(401) instead of an empty list.
                    Observable.error(ApiException(response.code())) // ERROR
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /** Same as above, but fetches the notifications relative to the given notification_id. **/
    fun getUserNotifications(
        limit: Int,
        notification_id: Long
    ): Observable<List<UserNotificationItem>> {

        // Same error mapping as the first overload; only the request also carries notification_id,
        // placed before limit.
        return mApiManager.konoApi
            .getUserNotifications(
                mKonoUserManager.userInfo.kid,  // Kuid
                notification_id,  // notification_id
                limit,  // limit notifications
                mKonoUserManager.userInfo.token  // Token
            )
            .flatMap { response: Response<List<UserNotificationItem>> ->
                if (response.isSuccessful && response.body() != null) {
                    Observable.fromCallable { response.body()!! }
                } else {
                    Observable.error(ApiException(response.code())) // ERROR
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /** Reads the "count" field of the response; any error yields 0. */
    fun getUserNotificationCount(): Observable<Int> {
        return mApiManager.konoApi
            .getUserNotificationsCount(
                mKonoUserManager.userInfo.kid,  // Kuid
                0,
                mKonoUserManager.userInfo.token  // Token
            )
            .flatMap { responseBody: ResponseBody ->
                Observable.fromCallable {
                    // A malformed body or a missing "count" key throws inside fromCallable, and
                    // onErrorReturn below turns that into 0, as it does network errors; a body of
                    // {"count":3} emits 3.
                    JSONObject(
                        responseBody.string()
                    ).getInt("count")
                }
            }
            .onErrorReturn { 0 }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun refreshUserNotificationsCount() {
        // When no user is logged in nothing is requested and the cached count keeps its previous
        // value.
        if (mKonoUserManager.isLoggedIn) {
            // The returned Subscription is discarded, so this request runs to completion and
            // cannot be cancelled from here.
            mApiManager.konoApi
                .getUserNotificationsCount(
                    mKonoUserManager.userInfo.kid,  // Kuid
                    0,
                    mKonoUserManager.userInfo.token  // Token
                )
                .flatMap { responseBody: ResponseBody ->
                    Observable.fromCallable {

                        JSONObject(responseBody.string()).getInt(
                            "count"
                        )
                    }
                }
                .onErrorReturn { 0 }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Int> {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {}
                    override fun onNext(number: Int) {
                        // Because onErrorReturn maps every failure to 0, a failed refresh resets
                        // the count to 0 rather than keeping the old value.
                        unReadNotificationCount = number
                    }
                })
        }
    }

    fun setUserNotificationAsRead(item: UserNotificationItem) {
        // For unread items the call is fire-and-forget: all callbacks are empty, so errors are
        // ignored and item.status is not changed locally.
        if (item.status != READ) {
            mApiManager.konoApi
                .setUserNotificationAsRead(
                    mKonoUserManager.userInfo.kid,
                    item.id,
                    mKonoUserManager.userInfo.token
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Void?> {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {}
                    override fun onNext(aVoid: Void?) {}
                })
        }
    }

    fun setUnreadNotificationCount(unreadNotificationCount: Int) {
        this.unReadNotificationCount = unreadNotificationCount
    }
}
