/*
 * Saves and restores the fragment's mReferralUrl field under the key "mReferralUrl" in the
 * instance-state bundle, through an icepick helper with an empty bundler map. Restore ignores a
 * null bundle and sets the field before the superclass restore; save writes the field after the
 * superclass save.
 */
package com.zalveren.reader.ui.mykono.user_referral

import android.os.Bundle
import icepick.Bundler
import icepick.Injector
import java.util.HashMap

class `ReferralFragment$$Icepick`<T : ReferralFragment> : Injector.Object<T>() {
    override fun restore(target: T, state: Bundle?) {
        if (state == null) return
        target.mReferralUrl = H.getString(state, "mReferralUrl")
        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle) {
        super.save(target, state)
        H.putString(state, "mReferralUrl", target.mReferralUrl)
    }

    companion object {
        private val BUNDLERS: MutableMap<String, Bundler<*>?> = HashMap()
        private val H =
            Injector.Helper("com.zalveren.reader.ui.mykono.user_referral.ReferralFragment\$\$Icepick.", BUNDLERS)
    }
}
