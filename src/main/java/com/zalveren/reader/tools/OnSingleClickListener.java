package com.zalveren.reader.tools;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that ignores clicks coming within MIN_CLICK_INTERVAL ms of the last one it let
 * through, so a double tap runs onSingleClick once.
 */
public abstract class OnSingleClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL = 1000;

    private long mLastClickTime;

    public abstract void onSingleClick(View v);

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (mLastClickTime != 0 && now - mLastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        mLastClickTime = now;
        onSingleClick(v);
    }
}
