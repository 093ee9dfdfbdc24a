/*
 * Connects an OobeAdapter.ViewHolder to its title cover, title and check icon views by id, and
 * clears those three fields on unbind. Each lookup is required, so a layout missing any of the ids
 * fails in the constructor. A second unbind throws because target is already null.
 */
package com.zalveren.reader.adapters.oobe;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class OobeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OobeAdapter.ViewHolder target;

  public OobeAdapter$ViewHolder_ViewBinding(OobeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTitleCover = Utils.findRequiredViewAsType(source, R.id.title_cover, "field 'mTitleCover'", RoundedImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mCheckIcon = Utils.findRequiredViewAsType(source, R.id.check_icon, "field 'mCheckIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    OobeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleCover = null;
    target.mTitle = null;
    target.mCheckIcon = null;
  }
}
