/*
 * Hands the tab fragment its pager from the inflated view and releases it on unbind.
 */
package com.zalveren.reader.ui.curation;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

/**
 * Binds the channel pager of fragment_curation.
 */
public class CurationTabView_ViewBinding implements Unbinder {
  private CurationTabView target;

  public CurationTabView_ViewBinding(CurationTabView target, View source) {
    this.target = target;

    // Throws if view_pager is missing or is not a ViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CurationTabView target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
