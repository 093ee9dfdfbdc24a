/*
 * Pairs an action listener, which loads a first page or a page from a start id and returns cached
 * items, with a view told whether every item is loaded.
 */
package com.zalveren.reader.ui.notification;

import android.app.Activity;

import com.zalveren.reader.model.notification.UserNotificationItem;

import java.util.List;

public interface NotificationContract {
    interface ActionListener {
        void getNotificationItems(Activity activity);

        void getNotificationItems(Activity activity, String startId);

        List<UserNotificationItem> getCachedNotificationItems();
    }

    interface View {
        void resetLoadingStatus(boolean isAllItemLoaded);
    }
}
