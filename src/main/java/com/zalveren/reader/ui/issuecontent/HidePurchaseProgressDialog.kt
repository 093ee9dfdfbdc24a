/*
 * Suspend extension that only calls hide on the activity's mProgressDialogManager.
 */
package com.zalveren.reader.ui.issuecontent

internal suspend fun ReadingActivity.hidePurchaseProgressDialog() {
    mProgressDialogManager.hide()
}
