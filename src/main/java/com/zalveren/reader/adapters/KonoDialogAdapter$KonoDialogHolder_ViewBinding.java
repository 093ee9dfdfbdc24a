/*
 * Binds a KonoDialogHolder's title and icon fields to views found by id in the row. unbind clears
 * both fields and detaches the holder, and a second unbind call throws.
 */
package com.zalveren.reader.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class KonoDialogAdapter$KonoDialogHolder_ViewBinding implements Unbinder {
  private KonoDialogAdapter.KonoDialogHolder target;

  public KonoDialogAdapter$KonoDialogHolder_ViewBinding(KonoDialogAdapter.KonoDialogHolder target,
      View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is absent or the view has
    // another type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.chosen_item, "field 'mIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    KonoDialogAdapter.KonoDialogHolder target = this.target;
    // After the first unbind the target is null, so a second call fails fast rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mIcon = null;
  }
}
