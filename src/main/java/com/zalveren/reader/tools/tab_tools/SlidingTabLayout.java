package com.zalveren.reader.tools.tab_tools;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalveren.reader.tools.LayoutUtils;

/**
 * Scrollable row of tabs for a ViewPager, one per page, titled with the adapter's page titles.
 * Tapping a tab shows its page; swiping the pager moves the indicator and keeps the selected tab
 * in view. Set the colorizers, title size and distribution before setViewPager, which builds the
 * tabs. onDestroy releases the pager and the colorizers, so the next screen sets them up again.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    public interface TabColorizer {
        int getIndicatorColor(int position);
    }

    /**
     * Tab text colours as colour strings such as "#2E7D32"; null keeps the default text colour.
     */
    public interface TextColorizer {
        String getSelectedTextColor(int position);

        String getUnSelectedTextColor(int position);
    }

    private static final int TAB_PADDING_DP = 16;
    /**
     * How far the selected tab is kept from the left edge when the row scrolls.
     */
    private static final int TITLE_OFFSET_DP = 24;
    private static final int DEFAULT_TITLE_SIZE_SP = 14;

    private final SlidingTabStrip mTabStrip;
    private final int mTitleOffset;
    private final ColorStateList mDefaultTextColor;
    private ViewPager mViewPager;
    private TextColorizer mTextColorizer;
    private boolean isDistributeEvenly;
    private int mTitleSize = DEFAULT_TITLE_SIZE_SP;
    private int mScrollState;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Lets the strip fill the width, which distributed tabs need.
        setFillViewport(true);
        mTitleOffset = LayoutUtils.dpToPx(context, TITLE_OFFSET_DP);
        mDefaultTextColor = new TextView(context).getTextColors();
        mTabStrip = new SlidingTabStrip(context);
        addView(mTabStrip, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        mTabStrip.setCustomTabColorizer(tabColorizer);
    }

    public void setTextColorizer(TextColorizer textColorizer) {
        mTextColorizer = textColorizer;
    }

    /**
     * True gives every tab the same width, together filling the row.
     */
    public void setDistributeEvenly(boolean distributeEvenly) {
        isDistributeEvenly = distributeEvenly;
    }

    /**
     * In sp.
     */
    public void setTitleSize(int titleSize) {
        mTitleSize = titleSize;
    }

    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mTabStrip.removeAllViews();
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(mPageChangeListener);
        populateTabStrip();
    }

    public void onDestroy() {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
            mViewPager = null;
        }
        mTabStrip.removeAllViews();
        mTabStrip.setCustomTabColorizer(null);
        mTextColorizer = null;
    }

    private void populateTabStrip() {
        PagerAdapter adapter = mViewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = createTabView();
            tab.setText(adapter.getPageTitle(i));
            if (isDistributeEvenly) {
                tab.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            }
            final int position = i;
            tab.setOnClickListener(v -> mViewPager.setCurrentItem(position));
            mTabStrip.addView(tab);
        }
        int current = mViewPager.getCurrentItem();
        mTabStrip.onViewPagerPageChanged(current, 0f);
        updateSelectedTab(current);
        // Scrolls once the tabs are measured.
        post(() -> scrollToTab(current, 0));
    }

    private TextView createTabView() {
        TextView tab = new TextView(getContext());
        tab.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTitleSize);
        tab.setAllCaps(false);
        int padding = LayoutUtils.dpToPx(getContext(), TAB_PADDING_DP);
        tab.setPadding(padding, 0, padding, 0);
        return tab;
    }

    private void updateSelectedTab(int selected) {
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            TextView tab = (TextView) mTabStrip.getChildAt(i);
            tab.setSelected(i == selected);
            if (mTextColorizer != null) {
                String color = i == selected
                        ? mTextColorizer.getSelectedTextColor(i)
                        : mTextColorizer.getUnSelectedTextColor(i);
                if (color != null) {
                    tab.setTextColor(Color.parseColor(color));
                } else {
                    tab.setTextColor(mDefaultTextColor);
                }
            }
        }
    }

    private void scrollToTab(int position, int positionOffset) {
        if (position >= mTabStrip.getChildCount()) {
            return;
        }
        int target = mTabStrip.getChildAt(position).getLeft() + positionOffset;
        if (position > 0 || positionOffset > 0) {
            target -= mTitleOffset;
        }
        scrollTo(target, 0);
    }

    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (position >= mTabStrip.getChildCount()) {
                return;
            }
            mTabStrip.onViewPagerPageChanged(position, positionOffset);
            View tab = mTabStrip.getChildAt(position);
            scrollToTab(position, (int) (positionOffset * tab.getWidth()));
        }

        @Override
        public void onPageSelected(int position) {
            // A tap or setCurrentItem without a drag moves the indicator here; during a drag
            // onPageScrolled already does.
            if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                mTabStrip.onViewPagerPageChanged(position, 0f);
                scrollToTab(position, 0);
            }
            updateSelectedTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            mScrollState = state;
        }
    };
}
