/*
 * Connects the hint fragment's four views and its two click handlers to the views in an inflated
 * root, and breaks those links on unbind. The constructor looks up each required view by id. The
 * unbind method nulls the fields and removes the listeners, and it can run only once.
 */
package com.zalveren.reader.ui.telecom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class TelecomBindingHintView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null marks that the bindings are cleared.
   */
  private TelecomBindingHintView target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View startBindingView;

  private View leaveBtnView;

  public TelecomBindingHintView_ViewBinding(final TelecomBindingHintView target, View source) {
    this.target = target;

    target.mBindingHintHeader = Utils.findRequiredViewAsType(source, R.id.binding_hint_header, "field 'mBindingHintHeader'", ImageView.class);
    target.mBindingHintTitle = Utils.findRequiredViewAsType(source, R.id.binding_hint_title, "field 'mBindingHintTitle'", TextView.class);
    target.mBindingHintText = Utils.findRequiredViewAsType(source, R.id.binding_hint_text_1, "field 'mBindingHintText'", TextView.class);
    target.mBindingHintSubText = Utils.findRequiredViewAsType(source, R.id.binding_hint_text_2, "field 'mBindingHintSubText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.start_binding, "method 'onClickBindingBtn'");
    startBindingView = view;
    // The debouncing listener collapses rapid repeated taps, so the start handler does not run
    // twice for one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBindingBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.leave_btn, "method 'onClickLeaveBtn'");
    leaveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLeaveBtn();
      }
    });
  }

  @Override
  public void unbind() {
    TelecomBindingHintView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBindingHintHeader = null;
    target.mBindingHintTitle = null;
    target.mBindingHintText = null;
    target.mBindingHintSubText = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous click
    // handlers.
    startBindingView.setOnClickListener(null);
    startBindingView = null;
    leaveBtnView.setOnClickListener(null);
    leaveBtnView = null;
  }
}
