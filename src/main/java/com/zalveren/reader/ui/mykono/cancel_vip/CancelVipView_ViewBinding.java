/*
 * Butter Knife binding for the cancel screen: the constructor finds both required buttons, assigns
 * them to the fragment's fields and attaches debouncing click listeners that call the matching
 * click methods. unbind clears the fields, detaches both listeners and throws if it is called
 * twice.
 */
package com.zalveren.reader.ui.mykono.cancel_vip;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class CancelVipView_ViewBinding implements Unbinder {
  private CancelVipView target;

  /**
   * Kept so that unbind can remove the survey button's listener.
   */
  private View view2131230970;

  /**
   * Kept for the same reason for the cancel button.
   */
  private View view2131230969;

  public CancelVipView_ViewBinding(CancelVipView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel_vip_survey, "field 'mCancelVipSurveyBtn' and method 'onClickCancelVipSurvey'");
    target.mCancelVipSurveyBtn = Utils.castView(view, R.id.cancel_vip_survey, "field 'mCancelVipSurveyBtn'", TextView.class);
    view2131230970 = view;
    // DebouncingOnClickListener drops repeated clicks that come in quick succession, so a fast
    // double tap does not run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCancelVipSurvey();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_vip, "field 'mCancelVipBtn' and method 'onClickCancelVip'");
    target.mCancelVipBtn = Utils.castView(view, R.id.cancel_vip, "field 'mCancelVipBtn'", TextView.class);
    view2131230969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCancelVip();
      }
    });
  }

  @Override
  public void unbind() {
    CancelVipView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null first, so a second call to unbind hits the exception above.
    this.target = null;

    target.mCancelVipSurveyBtn = null;
    target.mCancelVipBtn = null;

    view2131230970.setOnClickListener(null);
    view2131230970 = null;
    view2131230969.setOnClickListener(null);
    view2131230969 = null;
  }
}
