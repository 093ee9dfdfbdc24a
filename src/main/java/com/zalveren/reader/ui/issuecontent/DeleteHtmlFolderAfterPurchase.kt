/*
 * Deletes the HTML folder using the application context, printing and swallowing any thrown
 * Exception.
 */
package com.zalveren.reader.ui.issuecontent

import com.zalveren.reader.tools.FilePath

internal suspend fun ReadingActivity.deleteHtmlFolderAfterPurchase() {
    try {
        FilePath.deleteHtmlFolder(applicationContext)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
