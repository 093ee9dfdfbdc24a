package com.zalveren.reader.util;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * ViewPager that loops its adapter's pages: after the last page comes the first again, in both
 * directions. The adapter given to setAdapter is wrapped in one that repeats its pages LOOP_COUNT
 * times, and the pager starts in the middle. Outside, everything speaks in the adapter's own
 * positions: getAdapter returns the adapter that was set, getCurrentItem returns 0..count-1, and page change
 * listeners get those positions. setCurrentItem(getCurrentItem() + 1) on the last page moves on
 * to the first. An adapter with a single page does not loop.
 */
public class InfiniteViewPager extends ViewPager {
    /**
     * How many times the wrapped adapter repeats the pages. ViewPager keeps page offsets as
     * floats and scroll positions as ints, so the count stays far below Integer.MAX_VALUE.
     */
    private static final int LOOP_COUNT = 1000;

    private PagerAdapter mAdapter;
    private final Map<OnPageChangeListener, OnPageChangeListener> mListeners = new HashMap<>();

    public InfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(@NonNull PagerAdapter adapter) {
        mAdapter = adapter;
        super.setAdapter(new LoopAdapter(adapter));
        int count = adapter.getCount();
        if (count > 1) {
            // Starts in the middle, on a page that maps to position 0.
            super.setCurrentItem(count * (LOOP_COUNT / 2), false);
        }
    }

    @Nullable
    @Override
    public PagerAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public int getCurrentItem() {
        return toRealPosition(super.getCurrentItem());
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * Moves the shorter way round to the page that item maps to, so a step past either end wraps
     * around instead of stopping. ViewPager's own paging (keys, accessibility) passes its internal
     * position plus or minus one, which maps to the next or previous page the same way.
     */
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        int current = super.getCurrentItem();
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        int step = count == 0 ? item - current : Math.floorMod(item - current, count);
        super.setCurrentItem(current + (step > count / 2 ? step - count : step), smoothScroll);
    }

    @Override
    public void addOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        OnPageChangeListener wrapper = new RealPositionListener(listener);
        mListeners.put(listener, wrapper);
        super.addOnPageChangeListener(wrapper);
    }

    @Override
    public void removeOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        OnPageChangeListener wrapper = mListeners.remove(listener);
        if (wrapper != null) {
            super.removeOnPageChangeListener(wrapper);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        super.setOnPageChangeListener(listener == null ? null : new RealPositionListener(listener));
    }

    /**
     * Duration in milliseconds of every animated page change.
     */
    public void setScrollSpeed(int duration) {
        try {
            // ViewPager takes its animation length from its private scroller, which has no setter.
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new FixedSpeedScroller(getContext(), new DecelerateInterpolator(), duration));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private int toRealPosition(int position) {
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return position;
        }
        return position % mAdapter.getCount();
    }

    private class RealPositionListener implements OnPageChangeListener {
        private final OnPageChangeListener mListener;

        RealPositionListener(OnPageChangeListener listener) {
            mListener = listener;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            mListener.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            mListener.onPageSelected(toRealPosition(position));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            mListener.onPageScrollStateChanged(state);
        }
    }

    /**
     * Repeats the wrapped adapter's pages; each call reaches it with the page's own position, and
     * its data changes reach the pager.
     */
    private static class LoopAdapter extends PagerAdapter {
        private final PagerAdapter mAdapter;

        LoopAdapter(PagerAdapter adapter) {
            mAdapter = adapter;
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            mAdapter.startUpdate(container);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            mAdapter.setPrimaryItem(container, position % mAdapter.getCount(), object);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            mAdapter.finishUpdate(container);
        }

        /**
         * A page the wrapped adapter no longer holds is made again; the rest stay where they are.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return mAdapter.getItemPosition(object) == POSITION_NONE ? POSITION_NONE : POSITION_UNCHANGED;
        }

        @Override
        public int getCount() {
            int count = mAdapter.getCount();
            return count > 1 ? count * LOOP_COUNT : count;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return mAdapter.instantiateItem(container, position % mAdapter.getCount());
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            mAdapter.destroyItem(container, position % mAdapter.getCount(), object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return mAdapter.isViewFromObject(view, object);
        }
    }

    private static class FixedSpeedScroller extends Scroller {
        private final int mDuration;

        FixedSpeedScroller(Context context, Interpolator interpolator, int duration) {
            super(context, interpolator);
            mDuration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, mDuration);
        }
    }
}
