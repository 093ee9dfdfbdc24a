/*
 * Connects OobeView's widgets and click handlers to the inflated layout and disconnects them again
 * on unbind. The constructor looks up each required view by id and casts it to its field type,
 * then attaches debounced click listeners that call onClickChooseChinese and
 * onClickChooseJapanese. unbind nulls the target's view fields and detaches those two listeners.
 */
package com.zalveren.reader.ui.oobe;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class OobeView_ViewBinding implements Unbinder {
  private OobeView target;

  /**
   * The two language views are kept here so unbind can still detach their listeners after the
   * target's fields are cleared.
   */
  private View view2131230993;

  private View view2131230994;

  @UiThread
  public OobeView_ViewBinding(final OobeView target, View source) {
    this.target = target;

    View view;
    // The lookup fails with this description if the layout lacks the id; the description names
    // both the field and the click method bound to that view.
    view = Utils.findRequiredView(source, R.id.choose_chinese, "field 'mChooseChinese' and method 'onClickChooseChinese'");
    target.mChooseChinese = Utils.castView(view, R.id.choose_chinese, "field 'mChooseChinese'", TextView.class);
    view2131230993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChooseChinese();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_japanese, "field 'mChooseJapanese' and method 'onClickChooseJapanese'");
    target.mChooseJapanese = Utils.castView(view, R.id.choose_japanese, "field 'mChooseJapanese'", TextView.class);
    view2131230994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChooseJapanese();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mNextStep = Utils.findRequiredViewAsType(source, R.id.next_step, "field 'mNextStep'", TextView.class);
    target.mNextStepNumber = Utils.findRequiredViewAsType(source, R.id.next_step_number, "field 'mNextStepNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OobeView target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChooseChinese = null;
    target.mChooseJapanese = null;
    target.mRecyclerView = null;
    target.mNextStep = null;
    target.mNextStepNumber = null;

    view2131230993.setOnClickListener(null);
    view2131230993 = null;
    view2131230994.setOnClickListener(null);
    view2131230994 = null;
  }
}
