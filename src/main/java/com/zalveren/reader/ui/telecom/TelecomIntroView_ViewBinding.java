/*
 * Links TelecomIntroView's three text fields and its start button to views in the inflated layout,
 * and undoes those links on unbind. The constructor assigns the fields and the click listener, and
 * unbind clears both.
 */
package com.zalveren.reader.ui.telecom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class TelecomIntroView_ViewBinding implements Unbinder {
  private TelecomIntroView target;

  private View startBindingView;

  public TelecomIntroView_ViewBinding(final TelecomIntroView target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // without these views fails here rather than later.
    target.mBindingIntroTitle = Utils.findRequiredViewAsType(source, R.id.binding_intro_title, "field 'mBindingIntroTitle'", TextView.class);
    target.mBindingIntroText = Utils.findRequiredViewAsType(source, R.id.binding_intro_text_1, "field 'mBindingIntroText'", TextView.class);
    target.mBindingIntroSubText = Utils.findRequiredViewAsType(source, R.id.binding_intro_text_2, "field 'mBindingIntroSubText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.start_binding, "method 'onClickStartBinding'");
    startBindingView = view;
    // The debouncing listener ignores further clicks until the main loop re-enables them, so a
    // quick double tap starts the binding screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStartBinding();
      }
    });
  }

  @Override
  public void unbind() {
    TelecomIntroView target = this.target;
    // A second unbind throws. After the first, the fields and the button listener are cleared, so
    // the fragment no longer holds these views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBindingIntroTitle = null;
    target.mBindingIntroText = null;
    target.mBindingIntroSubText = null;

    startBindingView.setOnClickListener(null);
    startBindingView = null;
  }
}
