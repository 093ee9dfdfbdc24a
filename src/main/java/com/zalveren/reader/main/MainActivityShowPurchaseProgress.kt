package com.zalveren.reader.main

private fun MainActivity.showPurchaseProgress() {
    // Shows the shared progress dialog; hidePurchaseProgress dismisses it.
    mProgressDialogManager.show(this)
}
