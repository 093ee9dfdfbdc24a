package com.zalveren.reader.model.notification;

/**
 * Entry of the older notification list kept in the memory cache; the list is only created and
 * cleared, nothing is read from its entries.
 */
public class NotificationItem {
}
