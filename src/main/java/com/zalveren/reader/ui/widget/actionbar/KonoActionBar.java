package com.zalveren.reader.ui.widget.actionbar;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.ActionBar;

/**
 * A custom view for the support action bar, inflated from a layout. NavigationManager puts it in
 * the bar with getView and getLayoutParams.
 */
public class KonoActionBar {
    private final View mView;

    public KonoActionBar(Activity activity, @LayoutRes int layoutRes) {
        mView = LayoutInflater.from(activity).inflate(layoutRes, null, false);
    }

    public View getView() {
        return mView;
    }

    /**
     * The view fills the space the bar leaves beside the home button.
     */
    public ActionBar.LayoutParams getLayoutParams() {
        return new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
