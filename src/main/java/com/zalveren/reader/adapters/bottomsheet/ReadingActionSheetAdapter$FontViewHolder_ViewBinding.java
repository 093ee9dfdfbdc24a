/*
 * Fills a FontViewHolder's mFontSeekBar from its row view and clears it again on unbind, following
 * ButterKnife's Unbinder contract.
 */
package com.zalveren.reader.adapters.bottomsheet;

import android.view.View;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

/**
 * Binds the font row's seek bar.
 */
public class ReadingActionSheetAdapter$FontViewHolder_ViewBinding implements Unbinder {
  private ReadingActionSheetAdapter.FontViewHolder target;

  public ReadingActionSheetAdapter$FontViewHolder_ViewBinding(
      ReadingActionSheetAdapter.FontViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row has no resize_seek_bar or that view is not a
    // SeekBar; the quoted name appears in the error.
    target.mFontSeekBar = Utils.findRequiredViewAsType(source, R.id.resize_seek_bar, "field 'mFontSeekBar'", SeekBar.class);
  }

  @Override
  public void unbind() {
    ReadingActionSheetAdapter.FontViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFontSeekBar = null;
  }
}
