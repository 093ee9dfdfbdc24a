package com.zalveren.reader.ui.notification

import androidx.lifecycle.viewModelScope
import com.zalveren.reader.BaseViewModel
import com.zalveren.reader.KonoApplication
import com.zalveren.reader.api.BaseResultEntity
import com.zalveren.reader.api.KonoUserManager
import com.zalveren.reader.api.NotificationManager
import com.zalveren.reader.model.notification.UserNotificationItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NotificationViewModel constructor(konoApplication: KonoApplication,
                                        private val mKonoUserManager: KonoUserManager,
                                        private val mNotificationManager: NotificationManager,
                                        private val mNotificationRepository: NotificationRepository): BaseViewModel(konoApplication) {

    /**
     * Both getNotifications overloads share this job, so a first-page load and a next-page load
     * never run at the same time.
     */
    var getNotificationJob: Job? = null
    var refreshUnReadJob: Job? = null

    val userNotificationItemLiveListData = mNotificationManager.userNotificationItemLiveListData

    var isPageFinish: Boolean = false

    fun getNotifications(notificationId: String) {
        // A call made while a fetch is still running is dropped, not queued, so the cancel below
        // only ever hits a finished job.
        if (getNotificationJob != null && getNotificationJob!!.isActive) {
            return
        }
        getNotificationJob?.cancel()
        getNotificationJob = viewModelScope.launch {
            when (val notifications = mNotificationRepository.getUserNotifications(
                mKonoUserManager.userInfo.kid,
                mKonoUserManager.userInfo.token,
                notificationId.toLong())) {
                is BaseResultEntity.ApiSuccess -> {
                    val fetchNotificationsItems = notifications.data
                    val existingItems = userNotificationItemLiveListData.value as MutableList<UserNotificationItem>?
                    // With no list yet in the LiveData, the fetched items are dropped and
                    // isPageFinish is left unchanged.
                    existingItems?.let {
                        it.addAll(fetchNotificationsItems)
                        checkFinish(fetchNotificationsItems)
                        // The list held by the LiveData is changed in place, and the same instance
                        // is posted again.
                        userNotificationItemLiveListData.postValue(it)
                    }
                }
                else -> {}
            }
        }
    }

    fun getNotifications() {
        if (getNotificationJob != null && getNotificationJob!!.isActive) {
            return
        }
        getNotificationJob?.cancel()
        getNotificationJob = viewModelScope.launch {
            when (val notificationFetch = mNotificationRepository.getUserNotifications(mKonoUserManager.userInfo.kid,
                    mKonoUserManager.userInfo.token)) {
                is BaseResultEntity.ApiSuccess -> {
                    val fetchNotificationsItems = notificationFetch.data
                    val existingItems = userNotificationItemLiveListData.value as MutableList<UserNotificationItem>?
                    existingItems?.let {
                        // The old list is kept only when its leading ids match the fetched page in
                        // order; any other result replaces it with the page.
                        if (!compareTwoListEqual(fetchNotificationsItems, it)) {
                            it.clear()
                            it.addAll(fetchNotificationsItems)
                        }
                        checkFinish(fetchNotificationsItems)
                        userNotificationItemLiveListData.postValue(it)
                    }

                    //when fetching the first page, old data is cleared if it differs, and the latest notification is set as read
                    if (fetchNotificationsItems.isNotEmpty() && !fetchNotificationsItems[0].hasRead()) {
                        mNotificationRepository.setUserNotificationAsRead(mKonoUserManager.userInfo.kid,
                                mKonoUserManager.userInfo.token, fetchNotificationsItems[0])
                    }
                }
                else -> {}
            }
        }
    }

    fun refreshUserUnReadCount() {
        // Unlike the fetches, a new refresh cancels the one in flight rather than being skipped.
        refreshUnReadJob?.cancel()
        refreshUnReadJob = viewModelScope.launch(Dispatchers.IO) {
            mNotificationRepository.refreshUserNotificationsCount(mKonoUserManager.userInfo.kid,
                    mKonoUserManager.userInfo.token)
        }
    }

    private fun checkFinish(userNotificationList: List<UserNotificationItem>) {
        // A page of exactly 20 leaves this false, so one more request may come back empty.
        isPageFinish = userNotificationList.size < NotificationRepository.NOTIFICATION_PAGE_LIMIT //fewer items than a full page: no more pages
    }

    /**
     * True when every id in list1 matches list2 at the same index: [5,4] against [5,4,3] is true,
     * [5,4,3] against [5,4] is false, and an empty list1 is always true.
     */
    private fun compareTwoListEqual(list1: List<UserNotificationItem>, list2: List<UserNotificationItem> ): Boolean {
        if (list1.size > list2.size) {
            return false
        }
        for (i in list1.indices) {
            if (list1[i].id != list2[i].id) {
                return false
            }
        }
        return true
    }
}
