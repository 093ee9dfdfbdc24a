/*
 * Fills a TextViewHolder's label and switch fields from its row view and nulls them on unbind,
 * keeping the target only between the two calls.
 */
package com.zalveren.reader.adapters.bottomsheet;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

/**
 * Binds the text row's label and switch.
 */
public class ReadingActionSheetAdapter$TextViewHolder_ViewBinding implements Unbinder {
  private ReadingActionSheetAdapter.TextViewHolder target;

  public ReadingActionSheetAdapter$TextViewHolder_ViewBinding(
      ReadingActionSheetAdapter.TextViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once with an exception naming the field if the id is missing or the
    // view has another type.
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.switch_icon, "field 'mSwitch'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    ReadingActionSheetAdapter.TextViewHolder target = this.target;
    // A second unbind throws instead of passing silently, because the target has already been
    // dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.mSwitch = null;
  }
}
