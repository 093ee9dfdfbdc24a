package com.zalveren.reader.tools;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells a listener when the soft keyboard opens or closes. The keyboard counts as open while the
 * visible part of the activity's window is more than KEYBOARD_RATIO of the screen shorter than
 * the window; only changes are reported.
 */
public class KeyboardTool {
    private static final float KEYBOARD_RATIO = 0.15f;

    public interface Listener {
        void onKeyboardChanged(boolean isOpen);
    }

    private final View mRootView;
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener;
    private boolean isOpen;

    public KeyboardTool(Activity activity) {
        mRootView = activity.getWindow().getDecorView();
    }

    /**
     * Replaces any listener set before.
     */
    public void setKeyboardListener(final Listener listener) {
        clearKeyboardListener();
        mLayoutListener = () -> {
            Rect visible = new Rect();
            mRootView.getWindowVisibleDisplayFrame(visible);
            int height = mRootView.getRootView().getHeight();
            boolean open = height - visible.height() > height * KEYBOARD_RATIO;
            if (open != isOpen) {
                isOpen = open;
                listener.onKeyboardChanged(open);
            }
        };
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
    }

    public void clearKeyboardListener() {
        if (mLayoutListener != null) {
            mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
            mLayoutListener = null;
        }
    }
}
