/*
 * Suspend extension that delegates to the activity's hideProgress, with no other behavior.
 */
package com.zalveren.reader.ui.issuecontent

internal suspend fun ReadingActivity.hidePurchaseProgress() {
    hideProgress()
}
