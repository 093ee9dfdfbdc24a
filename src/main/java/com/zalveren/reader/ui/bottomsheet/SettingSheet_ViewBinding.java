/*
 * Finds the sheet's four views in the inflated layout by id and wires the cancel view to
 * onClickCancel through a debouncing listener. The binding keeps the target and the clicked view
 * so that unbind can null the fields and detach the listener.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalveren.reader.R;

public class SettingSheet_ViewBinding implements Unbinder {
  private SettingSheet target;

  private View cancelClickView;

  public SettingSheet_ViewBinding(SettingSheet target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mMessageView = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessageView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The cancel view is looked up once and serves both as the mCancelView field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancelView' and method 'onClickCancel'");
    target.mCancelView = Utils.castView(view, R.id.cancel, "field 'mCancelView'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    SettingSheet target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mMessageView = null;
    target.mRecyclerView = null;
    target.mCancelView = null;

    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
