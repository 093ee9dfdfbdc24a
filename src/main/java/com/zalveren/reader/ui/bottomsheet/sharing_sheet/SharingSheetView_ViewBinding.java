/*
 * Gives the share sheet its grid list from the inflated view and clears it on unbind.
 */
package com.zalveren.reader.ui.bottomsheet.sharing_sheet;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

/**
 * Binds the share sheet's grid.
 */
public class SharingSheetView_ViewBinding implements Unbinder {
  private SharingSheetView target;

  public SharingSheetView_ViewBinding(SharingSheetView target, View source) {
    this.target = target;

    // A layout without recycler_view throws here.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SharingSheetView target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
