/*
 * Shows home-page banners as an auto-advancing ViewPager carousel with a circle page indicator.
 * setDataItem builds a fresh adapter over the banner list, restores the page saved by recycle, and
 * starts a timer on the shared Handler that moves one page forward every SCROLL_INTERVAL
 * milliseconds. The page-change listener pauses that timer while the user drags and restarts it
 * when the drag ends. recycle saves the current page and detaches both the listener and the timer,
 * so it has to run before the holder is rebound or dropped.
 */
package com.zalveren.reader.cells.home;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalveren.reader.data_items.HomeDataItem;
import com.zalveren.reader.databinding.ItemHomeBannerBinding;
import com.zalveren.reader.model.banner.Banner;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.ui.banner.BannerActionListener;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class HomeBannerViewHolder extends HomeBaseViewHolder {
    private ItemHomeBannerBinding viewBinding;

    /**
     * Card height as a fraction of its width: a card 1000 px wide is 375 px tall.
     */
    private static final float HEIGHT_SCALE = 0.375f;
    private static final int SCROLL_INTERVAL = 5000;

    /**
     * Handler supplied by the caller; the scroll runnable is posted to it and removed from it, so
     * its looper runs every automatic page change.
     */
    private final Handler mHandler;

    /**
     * Page index carried from recycle to the next setDataItem; starts at 0.
     */
    private int mCurrIndex;

    public HomeBannerViewHolder(@NonNull View itemView, FragmentActivity activity, Handler handler) {
        super(itemView, activity);
        viewBinding = ItemHomeBannerBinding.bind(itemView);
        mHandler = handler;

        setupViewPager();
        setupIndicator();
    }

    @Override
    public void setDataItem(HomeDataItem.Base dataItem) {
        final List<Banner> banners = ((HomeDataItem.Banners) dataItem).banners;

        // Removing before adding keeps the listener registered only once when setDataItem runs
        // repeatedly on the same holder.
        viewBinding.itemHomeBannerViewPager.removeOnPageChangeListener(mOnPageChangeListener);
        viewBinding.itemHomeBannerViewPager.addOnPageChangeListener(mOnPageChangeListener);
        viewBinding.itemHomeBannerViewPager.setAdapter(new PagerAdapter() {
            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page is a rounded image filling the pager; tapping it passes that
                // position's banner to BannerActionListener.
                RoundedImageView roundedImageView = new RoundedImageView(mActivity);
                roundedImageView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                roundedImageView.setOnClickListener(view -> BannerActionListener.onClickBanner(banners.get(position)));

                ImageLoader.getInstance().loadImage(new ImageLoaderOptions.Builder()
                        .url(banners.get(position).getImageUrl())
                        .fit()
                        .imageView(roundedImageView)
                        .build());

                container.addView(roundedImageView);
                return roundedImageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return banners.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The key object for each page is the view that instantiateItem returned.
                return view == object;
            }
        });
        // Jumps without animation to the page saved by recycle, so a rebound row resumes where it
        // was.
        viewBinding.itemHomeBannerViewPager.setCurrentItem(mCurrIndex, false);
        viewBinding.itemHomeBannerIndicator.setViewPager(viewBinding.itemHomeBannerViewPager);
        // The indicator is hidden for zero or one banner, since there is nothing to page between.
        viewBinding.itemHomeBannerIndicator.setVisibility(banners.size() <=1 ? View.GONE : View.VISIBLE);

        startScroll();
    }

    public void recycle() {
        mCurrIndex = viewBinding.itemHomeBannerViewPager.getCurrentItem();
        viewBinding.itemHomeBannerViewPager.removeOnPageChangeListener(mOnPageChangeListener);
        mHandler.removeCallbacks(mBannerScroller);
    }

    private final ViewPager.OnPageChangeListener mOnPageChangeListener
            = new ViewPager.OnPageChangeListener() {
        // Last scroll state seen, used to detect the moment a drag ends.
        int currState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // A drag cancels the pending auto-advance. The first state change after dragging, such
            // as settling or idle, restarts the full interval.
            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                mHandler.removeCallbacks(mBannerScroller);
            } else if (currState == ViewPager.SCROLL_STATE_DRAGGING) {
                startScroll();
            }
            currState = state;
        }
    };

    private final Runnable mBannerScroller = () -> {
        // Advances one page with animation, then reposts itself, so advancing repeats until the
        // callbacks are removed.
        viewBinding.itemHomeBannerViewPager.setCurrentItem(viewBinding.itemHomeBannerViewPager.getCurrentItem() + 1, true);
        startScroll();
    };

    private void setupViewPager() {
        // LayoutUtils.getWidth is called with 40 on tablets and 20 otherwise; the card height is
        // derived from the resulting width.
        int width = LayoutUtils.getWidth(mActivity, 1, LayoutUtils.isTablet(mActivity) ? 40 : 20);
        viewBinding.itemHomeBannerCardView.getLayoutParams().height = (int) (width * HEIGHT_SCALE);
        viewBinding.itemHomeBannerViewPager.setScrollSpeed(1000);
    }

    private void setupIndicator() {
        viewBinding.itemHomeBannerIndicator.setRadius(LayoutUtils.dpToPx(mActivity, 2.5f));
        viewBinding.itemHomeBannerIndicator.setCircleDistanceToRadiusRatio(6);
        viewBinding.itemHomeBannerIndicator.setStrokeWidth(1.f);
        viewBinding.itemHomeBannerIndicator.setPageColor(Color.TRANSPARENT);
        viewBinding.itemHomeBannerIndicator.setFillColor(Color.WHITE);
        viewBinding.itemHomeBannerIndicator.setStrokeColor(Color.WHITE);
        viewBinding.itemHomeBannerIndicator.setSnap(true);
    }

    private void startScroll() {
        // Removing first keeps at most one scroller pending, so repeated calls restart the
        // countdown instead of stacking extra advances.
        mHandler.removeCallbacks(mBannerScroller);
        mHandler.postDelayed(mBannerScroller, SCROLL_INTERVAL);
    }
}
