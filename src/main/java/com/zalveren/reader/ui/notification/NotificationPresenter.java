/*
 * Loads the user's notifications in pages of twenty through NotificationManager and keeps them in
 * the shared list that MemoryCache returns, reporting through the view whether more pages remain.
 * The first-page call replaces that list only when the fetched ids differ from its start or the
 * page is short. Later-page calls, keyed by a start id, append to it. Errors from either request
 * go to ErrorMessageManager together with the calling activity.
 */
package com.zalveren.reader.ui.notification;

import android.app.Activity;

import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.NotificationManager;
import com.zalveren.reader.model.notification.UserNotificationItem;
import com.zalveren.reader.tools.ApiCallingPresenter;
import com.zalveren.reader.tools.MemoryCache;

import java.util.List;

import rx.Observer;

public class NotificationPresenter extends ApiCallingPresenter implements NotificationContract.ActionListener {
    private static final String TAG = "NotificationPresenter";

    private final NotificationContract.View mNotificationView;
    private final NotificationManager mNotificationManager;
    private final ErrorMessageManager mErrorMessageManager;

    /**
     * Page size. A page holding any other number of items is taken to mean that nothing more is
     * left to load.
     */
    private static final int GET_LIMIT_NUMBER = 20;

    NotificationPresenter(NotificationContract.View notificationView,
                          NotificationManager notificationManager,
                          ErrorMessageManager errorMessageManager) {
        mNotificationView = notificationView;
        mNotificationManager = notificationManager;
        mErrorMessageManager = errorMessageManager;
    }

    @Override
    public List<UserNotificationItem> getCachedNotificationItems() {
        return MemoryCache.getUserNotificationItems();
    }

    @Override
    public void getNotificationItems(final Activity activity) {
        callApiOnlyOnce(mNotificationManager.getUserNotifications(GET_LIMIT_NUMBER).subscribe(new Observer<List<UserNotificationItem>>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                mErrorMessageManager.showError(activity, e);
            }

            @Override
            public void onNext(List<UserNotificationItem> userNotificationItems) {
                List<UserNotificationItem> currentUserNotificationItems =
                        MemoryCache.getUserNotificationItems();
                // Worked case: after paging, the cache holds 40 items and a refresh returns the
                // same 20 ids at its start, so the list is left alone and the later 20 items stay.
                // A refresh that returns 12 items replaces the list even if its ids match.
                boolean isTheSameAsCache = compareTwoListEqual(userNotificationItems, currentUserNotificationItems);

                // if not the same as cache or max batch is not reached, we will update our cache
                if (!isTheSameAsCache || userNotificationItems.size() != GET_LIMIT_NUMBER) {
                    currentUserNotificationItems.clear();
                    currentUserNotificationItems.addAll(userNotificationItems);

                    mNotificationView.resetLoadingStatus(
                            userNotificationItems.size() != GET_LIMIT_NUMBER);
                }

                // Only the item at index 0 is checked and marked read; the size guard skips an
                // empty page.
                if (userNotificationItems.size() > 0) {
                    UserNotificationItem userNotificationItem = userNotificationItems.get(0);
                    if (!userNotificationItem.hasRead()) {
                        mNotificationManager.setUserNotificationAsRead(userNotificationItem);
                    }
                }
            }
        }));
    }

    @Override
    public void getNotificationItems(final Activity activity, String startId) {
        // Long.parseLong throws NumberFormatException for a null or non-numeric startId before any
        // request is made.
        callApiOnlyOnce(mNotificationManager.getUserNotifications(GET_LIMIT_NUMBER, Long.parseLong(startId))
                .subscribe(new Observer<List<UserNotificationItem>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mErrorMessageManager.showError(activity, e);
                    }

                    @Override
                    public void onNext(List<UserNotificationItem> userNotificationItems) {
                        // Appends to the end of the cached list in the order received, without
                        // clearing what is already there.
                        MemoryCache.getUserNotificationItems().addAll(userNotificationItems);
                        mNotificationView.resetLoadingStatus(userNotificationItems.size()
                                != GET_LIMIT_NUMBER);
                    }
                }));
    }

    /**
     * Returns true when every id in list1 matches the id at the same index in list2. list2 may be
     * longer, for example 20 fetched ids against 40 cached ones. A longer list1 is treated as
     * unequal at once, which also keeps the index loop within list2's bounds.
     */
    private boolean compareTwoListEqual(List<UserNotificationItem> list1, List<UserNotificationItem> list2) {
        if (list1.size() > list2.size()) {
            return false;
        }

        for (int i = 0; i < list1.size(); i++) {
            if (list1.get(i).getId() != list2.get(i).getId()) {
                return false;
            }
        }

        return true;
    }
}
