package com.zalveren.reader.main

/**
 * Identifies the notification permission request; must differ from any other request code used
 * alongside it.
 */
const val REQ_CODE_POST_NOTIFICATION_PERMISSION = 21
