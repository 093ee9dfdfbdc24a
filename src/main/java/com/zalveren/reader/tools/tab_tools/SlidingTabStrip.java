/*
 * Holds the tab views as LinearLayout children and paints one rectangle along its bottom edge.
 * SlidingTabLayout passes in the pager's position and scroll fraction through
 * onViewPagerPageChanged. Each call stores them and invalidates, and onDraw turns them into the
 * rectangle's bounds and colour by mixing the current tab with the one after it. Colours come from
 * the colorizer when one is set, otherwise from the theme accent read once at construction.
 */
package com.zalveren.reader.tools.tab_tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.zalveren.reader.tools.LayoutUtils;

/**
 * The row of tabs inside SlidingTabLayout. It draws the indicator line under the selected tab and
 * slides it, and blends its colour, towards the next tab while the pager scrolls.
 */
class SlidingTabStrip extends LinearLayout {
    private static final float INDICATOR_THICKNESS_DP = 3;

    private final Paint mIndicatorPaint = new Paint();
    private final int mIndicatorThickness;
    private final int mDefaultIndicatorColor;
    private SlidingTabLayout.TabColorizer mTabColorizer;

    private int mSelectedPosition;
    private float mSelectionOffset;

    SlidingTabStrip(Context context) {
        super(context);
        // A view group skips onDraw by default, so without this the indicator would never be
        // painted.
        setWillNotDraw(false);
        mIndicatorThickness = LayoutUtils.dpToPx(context, INDICATOR_THICKNESS_DP);
        TypedValue typedValue = new TypedValue();
        // The accent is resolved once here, so a later theme change does not reach
        // mDefaultIndicatorColor.
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, typedValue, true);
        mDefaultIndicatorColor = typedValue.data;
    }

    /**
     * Null goes back to the theme's accent colour.
     */
    void setCustomTabColorizer(SlidingTabLayout.TabColorizer tabColorizer) {
        mTabColorizer = tabColorizer;
        // Redraws so the indicator takes the new colours at once.
        invalidate();
    }

    void onViewPagerPageChanged(int position, float positionOffset) {
        mSelectedPosition = position;
        mSelectionOffset = positionOffset;
        // positionOffset is the pager's fraction towards the next page, from 0 up to just below 1;
        // 0 puts the indicator exactly under position.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // There is nothing to draw when there are no tabs yet or the stored position is past the
        // current tabs.
        if (getChildCount() == 0 || mSelectedPosition >= getChildCount()) {
            return;
        }
        View selectedTab = getChildAt(mSelectedPosition);
        int left = selectedTab.getLeft();
        int right = selectedTab.getRight();
        int color = getIndicatorColor(mSelectedPosition);

        // The indicator only slides mid-scroll and only when a next tab exists; on the last tab
        // the offset is ignored.
        if (mSelectionOffset > 0f && mSelectedPosition < getChildCount() - 1) {
            View nextTab = getChildAt(mSelectedPosition + 1);
            // Linear interpolation: with the current tab at 0..200, the next at 200..320 and
            // offset 0.25, left = 0.25*200 + 0.75*0 = 50 and right = 0.25*320 + 0.75*200 = 230.
            left = (int) (mSelectionOffset * nextTab.getLeft() + (1f - mSelectionOffset) * left);
            right = (int) (mSelectionOffset * nextTab.getRight() + (1f - mSelectionOffset) * right);
            // The next tab's colour is weighted by the offset, so at 0.25 the result is three
            // quarters the current tab's colour.
            color = blendColors(getIndicatorColor(mSelectedPosition + 1), color, mSelectionOffset);
        }

        mIndicatorPaint.setColor(color);
        int height = getHeight();
        // The bar is mIndicatorThickness pixels high and sits flush with the strip's bottom edge.
        canvas.drawRect(left, height - mIndicatorThickness, right, height, mIndicatorPaint);
    }

    private int getIndicatorColor(int position) {
        return mTabColorizer != null ? mTabColorizer.getIndicatorColor(position) : mDefaultIndicatorColor;
    }

    /**
     * ratio 1 gives color1, 0 gives color2.
     */
    private static int blendColors(int color1, int color2, float ratio) {
        float inverseRatio = 1f - ratio;
        // Color.rgb gives an opaque colour whatever alpha the inputs carry. Channels are
        // truncated, so mixing 255 and 0 at 0.5 gives 127.
        return Color.rgb(
                (int) (Color.red(color1) * ratio + Color.red(color2) * inverseRatio),
                (int) (Color.green(color1) * ratio + Color.green(color2) * inverseRatio),
                (int) (Color.blue(color1) * ratio + Color.blue(color2) * inverseRatio));
    }
}
