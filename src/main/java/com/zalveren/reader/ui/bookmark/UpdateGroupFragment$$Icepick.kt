/*
 * Copies four UpdateGroupFragment fields into and out of a Bundle under fixed string keys, so they
 * can outlast the fragment being recreated. Both save and restore go through one shared helper.
 */
package com.zalveren.reader.ui.bookmark

import android.os.Bundle

import icepick.Bundler
import icepick.Injector

import java.util.HashMap

class `UpdateGroupFragment$$Icepick`<T : UpdateGroupFragment> : Injector.Object<T>() {
  
  override fun restore(target: T, state: Bundle?) {
    // With no saved state the fields keep their current values, and the parent's restore is
    // skipped too.
    if (state == null) return
    target.mBookmarkGroups = H.getParcelableArrayList(state, "mBookmarkGroups") 
    target.mBookmarkItems = H.getParcelableArrayList(state, "mBookmarkItems") 
    target.mSource = H.getString(state, "mSource") 
    target.isCopying = H.getBoolean(state, "isCopying") 
    super.restore(target, state)
  }
  
  override fun save(target: T, state: Bundle?) {
    // The parent's save runs first, and restore calls the parent last, so the two run in mirror
    // order.
    super.save(target, state)
    H.putParcelableArrayList(state, "mBookmarkGroups", target.mBookmarkGroups) 
    H.putParcelableArrayList(state, "mBookmarkItems", target.mBookmarkItems) 
    H.putString(state, "mSource", target.mSource) 
    H.putBoolean(state, "isCopying", target.isCopying) 
  }
  
  companion object {
    private val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()
    private val H: Injector.Helper = Injector.Helper("com.zalveren.reader.ui.bookmark.UpdateGroupFragment\$\$Icepick.", BUNDLERS)
  }
}
