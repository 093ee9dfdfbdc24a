/*
 * Gives the intro sheet its list from the inflated view and takes it back on unbind.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

/**
 * Binds the intro sheet's list.
 */
public class MagazineIntroSheet_ViewBinding implements Unbinder {
  private MagazineIntroSheet target;

  public MagazineIntroSheet_ViewBinding(MagazineIntroSheet target, View source) {
    this.target = target;

    // Throws if the layout has no recycler_view.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MagazineIntroSheet target = this.target;
    // Only one unbind is allowed; another throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
