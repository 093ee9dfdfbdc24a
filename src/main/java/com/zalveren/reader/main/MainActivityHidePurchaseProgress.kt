package com.zalveren.reader.main

private fun MainActivity.hidePurchaseProgress() {
    // Hides the dialog opened by showPurchaseProgress through the same manager.
    mProgressDialogManager.hide()
}
