/*
 * Saves and restores ReadingActivity's instance state through Icepick. save writes nine fields
 * into a Bundle under keys matching their names, and restore reads them back by the same keys.
 * Both use the shared helper H, whose prefix and BUNDLERS map are built once in the companion
 * object.
 */
package com.zalveren.reader.ui.issuecontent

import android.os.Bundle

import com.zalveren.reader.model.Magazine
import com.zalveren.reader.model.curation.FreeMagazine

import icepick.Bundler
import icepick.Injector

import java.util.HashMap

// Icepick finds this class by name, so it keeps the generated name.
class `ReadingActivity$$Icepick`<T : ReadingActivity> : Injector.Object<T>() {
    override fun restore(activity: T, bundle: Bundle?) {
        // A null bundle means no saved state, so every field keeps its current value and the
        // superclass restore is skipped.
        if (bundle == null) {
            return
        }
        // Each key must match its counterpart in save; mMagazine is cast as non-null, while
        // mFreeMagazine allows null.
        activity.mMagazine = H.getParcelable(bundle, "mMagazine") as Magazine
        activity.mSource = H.getString(bundle, "mSource")
        activity.mHtmlKey = H.getString(bundle, "mHtmlKey")
        activity.mArticles = H.getParcelableArrayList(bundle, "mArticles")
        activity.mThumbnails = H.getParcelableArrayList(bundle, "mThumbnails")
        activity.mBid = H.getString(bundle, "mBid")
        activity.mAid = H.getString(bundle, "mAid")
        activity.mTargetPage = H.getInt(bundle, "mTargetPage")
        activity.mFreeMagazine = H.getParcelable(bundle, "mFreeMagazine") as FreeMagazine?
        super.restore(activity, bundle)
    }

    override fun save(activity: T, bundle: Bundle?) {
        // Superclass state is written before these fields, while restore reads these fields before
        // calling super.
        super.save(activity, bundle)
        H.putParcelable(bundle, "mMagazine", activity.mMagazine)
        H.putString(bundle, "mSource", activity.mSource)
        H.putString(bundle, "mHtmlKey", activity.mHtmlKey)
        H.putParcelableArrayList(bundle, "mArticles", activity.mArticles)
        H.putParcelableArrayList(bundle, "mThumbnails", activity.mThumbnails)
        H.putString(bundle, "mBid", activity.mBid)
        H.putString(bundle, "mAid", activity.mAid)
        H.putInt(bundle, "mTargetPage", activity.mTargetPage)
        H.putParcelable(bundle, "mFreeMagazine", activity.mFreeMagazine)
    }

    companion object {
        private val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()
        private val H: Injector.Helper = Injector.Helper("com.zalveren.reader.ui.issuecontent.ReadingActivity\$\$Icepick.", BUNDLERS)
    }
}
