/*
 * Same deletion as deleteHtmlFolderAfterPurchase: removes the HTML folder, printing and swallowing
 * any thrown Exception.
 */
package com.zalveren.reader.ui.issuecontent

import com.zalveren.reader.tools.FilePath

internal suspend fun ReadingActivity.deleteHtmlFolderAfterPurchaseAlt() {
    try {
        FilePath.deleteHtmlFolder(applicationContext)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
