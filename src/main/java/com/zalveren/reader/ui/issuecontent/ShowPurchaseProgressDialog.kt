/*
 * Suspend extension that passes the activity itself to mProgressDialogManager.show.
 */
package com.zalveren.reader.ui.issuecontent

internal suspend fun ReadingActivity.showPurchaseProgressDialog() {
    mProgressDialogManager.show(this)
}
