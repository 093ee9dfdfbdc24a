/*
 * Contract for notification cells: setDataItem binds one UserNotificationItem into a cell.
 */
package com.zalveren.reader.cells.notification_cells;

import com.zalveren.reader.model.notification.UserNotificationItem;

public interface NotiCellInterface {
    public void setDataItem(UserNotificationItem data);
}
