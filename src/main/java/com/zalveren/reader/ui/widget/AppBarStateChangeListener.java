package com.zalveren.reader.ui.widget;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Turns app bar offsets into EXPANDED / COLLAPSED / IDLE and reports only changes of state.
 * Without a CollapsingToolbarLayout the bar counts as collapsed once it has scrolled its whole
 * range; with one, as soon as the collapsing toolbar shows its scrim.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private final CollapsingToolbarLayout mCollapsingToolbar;
    private State mCurrentState = State.IDLE;

    public AppBarStateChangeListener() {
        this(null);
    }

    public AppBarStateChangeListener(CollapsingToolbarLayout collapsingToolbar) {
        mCollapsingToolbar = collapsingToolbar;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (isCollapsed(appBarLayout, verticalOffset)) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != mCurrentState) {
            mCurrentState = state;
            onStateChanged(state);
        }
    }

    private boolean isCollapsed(AppBarLayout appBarLayout, int verticalOffset) {
        if (mCollapsingToolbar != null) {
            return mCollapsingToolbar.getHeight() + verticalOffset
                    < mCollapsingToolbar.getScrimVisibleHeightTrigger();
        }
        return Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange();
    }

    public abstract void onStateChanged(State state);
}
