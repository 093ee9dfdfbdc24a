// Stand-in for ViewPagerIndicator's CirclePageIndicator (the fork with setCircleDistanceToRadiusRatio): one circle per page of an androidx ViewPager, the current page filled.
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Unlike the library's indicator, it has no onMeasure, touch handling or saved state: wrap_content
 * fills the room offered, and a tap changes no page.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint mPaintPageFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mRadius;
    /** Distance between the centres of two neighbouring circles, in radii. */
    private float mCircleDistanceToRadiusRatio = 3f;
    private boolean mSnap;

    private ViewPager mViewPager;
    private int mCurrentPage;
    private int mSnapPage;
    private float mPageOffset;
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;

    /**
     * Reads nothing from attrs, unlike the library, which styles colours, radius, stroke and snap
     * from XML; here only the setters do.
     */
    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaintPageFill.setStyle(Paint.Style.FILL);
        mPaintPageFill.setColor(0x00000000);
        mPaintStroke.setStyle(Paint.Style.STROKE);
        mPaintFill.setStyle(Paint.Style.FILL);
        mPaintFill.setColor(0xFFFFFFFF);
        mRadius = 3 * getResources().getDisplayMetrics().density;
    }

    public float getRadius() {
        return mRadius;
    }

    public void setRadius(float radius) {
        mRadius = radius;
        invalidate();
    }

    public void setCircleDistanceToRadiusRatio(int ratio) {
        mCircleDistanceToRadiusRatio = ratio;
        invalidate();
    }

    public float getStrokeWidth() {
        return mPaintStroke.getStrokeWidth();
    }

    public void setStrokeWidth(float strokeWidth) {
        mPaintStroke.setStrokeWidth(strokeWidth);
        invalidate();
    }

    public int getPageColor() {
        return mPaintPageFill.getColor();
    }

    public void setPageColor(int pageColor) {
        mPaintPageFill.setColor(pageColor);
        invalidate();
    }

    public int getFillColor() {
        return mPaintFill.getColor();
    }

    public void setFillColor(int fillColor) {
        mPaintFill.setColor(fillColor);
        invalidate();
    }

    public int getStrokeColor() {
        return mPaintStroke.getColor();
    }

    public void setStrokeColor(int strokeColor) {
        mPaintStroke.setColor(strokeColor);
        invalidate();
    }

    /** When snapping, the filled circle jumps to a page once it is selected instead of following the scroll. */
    public void setSnap(boolean snap) {
        mSnap = snap;
        invalidate();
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
        mCurrentPage = mSnapPage = viewPager.getCurrentItem();
        mPageOffset = 0;
        invalidate();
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
        float distance = mRadius * mCircleDistanceToRadiusRatio;
        // Centred on the full width and height, ignoring padding, which the library honours.
        float firstX = (getWidth() - (count - 1) * distance) / 2f;
        float centerY = getHeight() / 2f;
        float strokeWidth = mPaintStroke.getStrokeWidth();
        for (int i = 0; i < count; i++) {
            float x = firstX + i * distance;
            if (mPaintPageFill.getAlpha() > 0) {
                canvas.drawCircle(x, centerY, mRadius - strokeWidth / 2f, mPaintPageFill);
            }
            if (strokeWidth > 0) {
                canvas.drawCircle(x, centerY, mRadius - strokeWidth / 2f, mPaintStroke);
            }
        }
        float position = mSnap ? mSnapPage : mCurrentPage + mPageOffset;
        canvas.drawCircle(firstX + position * distance, centerY, mRadius, mPaintFill);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrentPage = position;
        mPageOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mSnapPage = position;
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            mCurrentPage = position;
            mPageOffset = 0;
        }
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
    }
}
