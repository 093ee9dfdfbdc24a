/*
 * Saves and restores the fragment's two @State fields, mBookShelfTitleItem and canBack, in a
 * Bundle under keys equal to their names, with Icepick's Injector helper doing the typed puts and
 * gets.
 */
package com.zalveren.reader.ui.downloadbookshelf

import android.os.Bundle
import icepick.Bundler
import icepick.Injector
import java.util.HashMap

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class `DownloadBookShelfListFragment$$Icepick`<T: DownloadBookShelfListFragment> : Injector.Object<T>() {
  override fun restore(target: T, state: Bundle?) {
    // A null state means a fresh start, so both fields keep their initial values.
    if (state == null) {
      return
    }
    target.mBookShelfTitleItem = H.getParcelable(state, "mBookShelfTitleItem")
    target.canBack = H.getBoolean(state, "canBack")
    super.restore(target, state)
  }

  override fun save(target: T, state: Bundle) {
    super.save(target, state)
    H.putParcelable(state, "mBookShelfTitleItem", target.mBookShelfTitleItem)
    H.putBoolean(state, "canBack", target.canBack)
  }

  companion object {
    private val BUNDLERS = HashMap<String, Bundler<*>>()
    private val H = Injector.Helper("com.zalveren.reader.ui.downloadbookshelf.DownloadBookShelfListFragment\$\$Icepick.", BUNDLERS)
  }
}
