/*
 * Binds the back button, plan list and start-trial button of a TrialPlanView to its fields by view
 * id, and routes back-button taps to onClickBackBtn. unbind reverses this and may run only once.
 */
package com.zalveren.reader.ui.mykono.purchase;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class TrialPlanView_ViewBinding implements Unbinder {
  private TrialPlanView target;

  /**
   * Kept so unbind can later remove the click listener from the back button.
   */
  private View view7f08008a;

  public TrialPlanView_ViewBinding(TrialPlanView target, View source) {
    this.target = target;

    View view;
    // The required lookup throws, naming the field and method, if back_btn is missing from source.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'mBackBtn' and method 'onClickBackBtn'");
    target.mBackBtn = Utils.castView(view, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
    view7f08008a = view;
    // The debouncing listener drops repeat taps that arrive before the first one has been
    // released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackBtn();
      }
    });
    target.mPlanList = Utils.findRequiredViewAsType(source, R.id.braintree_plan, "field 'mPlanList'", RecyclerView.class);
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.start_trial_btn, "field 'confirmButton'", TextView.class);
  }

  @Override
  public void unbind() {
    TrialPlanView target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackBtn = null;
    target.mPlanList = null;
    target.confirmButton = null;

    view7f08008a.setOnClickListener(null);
    view7f08008a = null;
  }
}
