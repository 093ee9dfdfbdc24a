// Stand-in for ViewPagerIndicator's UnderlinePageIndicator (the fork with setIndicatorMinWidth): a bar under an androidx ViewPager at the current page, fading out when the pages rest.
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Always fades and has no setFades, onMeasure, touch dragging or saved state, unlike the library's
 * indicator.
 */
public class UnderlinePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private static final int FADE_FRAME_MS = 30;
    private static final int FADE_LENGTH_MS = 400;
    private static final int FADE_STEP = 0xFF / (FADE_LENGTH_MS / FADE_FRAME_MS);

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mIndicatorMinWidth;
    private int mFadeDelay = 300;

    private ViewPager mViewPager;
    private int mCurrentPage;
    private float mPositionOffset;

    private final Runnable mFadeRunnable = new Runnable() {
        @Override
        public void run() {
            int alpha = Math.max(mPaint.getAlpha() - FADE_STEP, 0);
            mPaint.setAlpha(alpha);
            invalidate();
            if (alpha > 0) {
                postDelayed(this, FADE_FRAME_MS);
            }
        }
    };

    /**
     * Reads nothing from attrs, unlike the library, which takes colour, fading, fade delay and
     * fade length from XML.
     */
    public UnderlinePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFF33B5E5);
    }

    /** The bar is never narrower than this, in pixels, however many pages there are. */
    public void setIndicatorMinWidth(int minWidth) {
        mIndicatorMinWidth = minWidth;
        invalidate();
    }

    /** Milliseconds the bar stays fully shown after the pages come to rest, before it fades. */
    public void setFadeDelay(int fadeDelay) {
        mFadeDelay = fadeDelay;
    }

    public void setViewPager(ViewPager viewPager) {
        if (mViewPager == viewPager) {
            return;
        }
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        // A pager without an adapter is taken and draws nothing, where the library throws
        // IllegalStateException.
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(this);
        mCurrentPage = viewPager.getCurrentItem();
        mPositionOffset = 0;
        showThenFade();
    }

    private void showThenFade() {
        removeCallbacks(mFadeRunnable);
        mPaint.setAlpha(0xFF);
        invalidate();
        postDelayed(mFadeRunnable, mFadeDelay);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mViewPager == null) {
            return;
        }
        PagerAdapter adapter = mViewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count == 0) {
            return;
        }
        float available = getWidth() - getPaddingLeft() - getPaddingRight();
        float barWidth = Math.max(available / count, mIndicatorMinWidth);
        float position = mCurrentPage + mPositionOffset;
        float left = getPaddingLeft() + (count > 1 ? (available - barWidth) * position / (count - 1) : 0);
        canvas.drawRect(left, getPaddingTop(), left + barWidth, getHeight() - getPaddingBottom(), mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrentPage = position;
        mPositionOffset = positionOffset;
        removeCallbacks(mFadeRunnable);
        mPaint.setAlpha(0xFF);
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentPage = position;
        mPositionOffset = 0;
        showThenFade();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            showThenFade();
        }
    }
}
