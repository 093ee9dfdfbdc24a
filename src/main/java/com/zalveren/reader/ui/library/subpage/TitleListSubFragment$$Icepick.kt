/*
 * Copies the fragment's mGroupId and mCategory into a Bundle on save and back onto the fragment on
 * restore. Each key goes through a helper built with this class's qualified-name prefix and an
 * empty bundler map. The superclass saves first but restores last.
 */
package com.zalveren.reader.ui.library.subpage

import android.os.Bundle
import com.zalveren.reader.model.category.Category
import icepick.Bundler
import icepick.Injector
import java.util.HashMap

class `TitleListSubFragment$$Icepick`<T : TitleListSubFragment> : Injector.Object<T>() {
    override fun restore(fragment: T, bundle: Bundle?) {
        // A null bundle leaves the fragment's fields untouched, so values set through newInstance
        // stay in place.
        if (bundle == null) return
        fragment.mGroupId = H.getString(bundle, "mGroupId")
        fragment.mCategory = H.getParcelable<Category>(bundle, "mCategory")
        super.restore(fragment, bundle)
    }

    override fun save(fragment: T, bundle: Bundle?) {
        super.save(fragment, bundle)
        H.putString(bundle, "mGroupId", fragment.mGroupId)
        H.putParcelable(bundle, "mCategory", fragment.mCategory)
    }

    companion object {
        private val BUNDLERS: Map<String, Bundler<*>> = HashMap()
        private val H = Injector.Helper("com.zalveren.reader.ui.library.subpage.TitleListSubFragment\$\$Icepick.", BUNDLERS)
    }
}
