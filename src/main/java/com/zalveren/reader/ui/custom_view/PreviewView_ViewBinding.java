/*
 * Binds PreviewView's two TextView fields to views found by id under a given root, and clears them
 * again on unbind.
 */
package com.zalveren.reader.ui.custom_view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class PreviewView_ViewBinding implements Unbinder {
  private PreviewView target;

  /**
   * The constructor does the binding at once; the quoted field names only label the error thrown
   * when a view is missing or of the wrong type.
   */
  public PreviewView_ViewBinding(PreviewView target, View source) {
    this.target = target;

    target.mPreviewText = Utils.findRequiredViewAsType(source, R.id.preview_text, "field 'mPreviewText'", TextView.class);
    target.mPreviewBtn = Utils.findRequiredViewAsType(source, R.id.preview_btn, "field 'mPreviewBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    PreviewView target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPreviewText = null;
    target.mPreviewBtn = null;
  }
}
