/*
 * Fills the sheet's title, list and gap fields from its inflated view, and unbind sets them back
 * to null.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

/**
 * Binds the audio sheet's title, list and gap.
 */
public class AudioSheet_ViewBinding implements Unbinder {
  private AudioSheet target;

  public AudioSheet_ViewBinding(AudioSheet target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The gap is looked up as a plain View, so no type is checked for it, but it is still
    // required.
    target.mGap = Utils.findRequiredView(source, R.id.gap, "field 'mGap'");
  }

  @Override
  public void unbind() {
    AudioSheet target = this.target;
    // A second unbind finds no target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRecyclerView = null;
    target.mGap = null;
  }
}
