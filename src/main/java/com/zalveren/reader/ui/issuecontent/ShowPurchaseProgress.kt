/*
 * Suspend extension that delegates to the activity's showProgress, with no other behavior.
 */
package com.zalveren.reader.ui.issuecontent

internal suspend fun ReadingActivity.showPurchaseProgress() {
    showProgress()
}
