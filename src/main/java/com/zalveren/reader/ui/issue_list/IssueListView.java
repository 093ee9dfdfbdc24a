/*
 * Shows a title's latest issues as a row of covers in a top pager, and under it a pager of
 * per-issue article pages kept on the same index. getInstance copies the static launch data into a
 * new fragment. onCreate builds the presenter, and onViewCreated sizes the covers, wires both
 * pagers and the buttons, then asks the presenter for the title and the issues. The presenter
 * answers through showTitleInfo and showIssueList, which fill the one mMagazines list both
 * adapters read. Cover progress comes back through refreshProgressbar or updateProgressBar, and
 * after onDestroyView the binding-dependent callbacks return early.
 */
package com.zalveren.reader.ui.issue_list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.databinding.IssueListCell2Binding;
import com.zalveren.reader.databinding.IssueListLayoutBinding;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.model.recently_read.ReadingStatus;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.tools.tab_tools.SlidingTabAdapter;
import com.zalveren.reader.tools.tab_tools.SlidingTabInterface;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

/**
 * Title page on phones: the covers of the latest issues in the top pager, and below it the article
 * list of the cover in the middle, one IssueListArticleView per issue in a pager that follows the
 * top one.
 */
public class IssueListView extends IssueListBaseView implements SlidingTabInterface {
    private static final String TAG = "IssueListView";
    /**
     * Number of columns the screen width is split into; the cover takes one, so the neighbouring
     * covers peek in at the sides.
     */
    private static final int COVER_COLUMNS = 3;
    /**
     * Used both for the column calculation and, converted to pixels, as the gap between covers in
     * the top pager.
     */
    private static final int MARGIN_IN_DP = 18;

    private IssueListLayoutBinding mBinding;
    private IssueListContract.ActionListener mActionListener;
    private SlidingTabAdapter mArticlePagerAdapter;
    private CoverPagerAdapter mCoverPagerAdapter;

    private String mTitleId;
    private String mSource;
    private String mTargetBid;
    private Title mTitle;
    /**
     * Final and only ever cleared and refilled, because both pager adapters read this same list;
     * index i is the same issue in the cover row and in the article pages.
     */
    private final ArrayList<Magazine> mMagazines = new ArrayList<>();
    /**
     * Zero until onViewCreated computes it; cover heights and progress bar widths are derived from
     * it.
     */
    private int mCoverWidth;

    /**
     * Returns null unless setData ran since the last call, so CustomActivity finishes instead.
     */
    public static Fragment getInstance() {
        if (mData == null) return null;
        // Each call builds a fresh fragment and moves the pending launch data into its fields.
        IssueListView fragment = new IssueListView();
        fragment.mTitleId = mData.titleId;
        fragment.mSource = mData.source;
        fragment.mTransitionName = mData.transitionName;
        // The issue the page was opened for is centred once the latest issues arrive.
        fragment.mTargetBid = mData.magazine != null ? mData.magazine.bid : mData.targetBid;
        mData = null;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment rather than per view, so the presenter and the article adapter
        // outlive a view rebuilt from the back stack.
        mActionListener = new IssueListPresenter(this, mKonoLibraryManager, mFollowManager, mRecentlyReadManager, mTitleId);
        setApiCallingPresenter(mActionListener);
        // The child fragment manager makes each article page a nested fragment of this one.
        // Passing this lets the adapter read getItem, getTitle and getCount below.
        mArticlePagerAdapter = new SlidingTabAdapter(getChildFragmentManager(), this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = IssueListLayoutBinding.inflate(inflater, container, false);
        if (getActivity() != null) {
            // The name is only known here if an earlier view already received it; otherwise the
            // toolbar starts empty until showTitleInfo arrives.
            mNavigationManager.showToolbar(getActivity(), mTitle != null ? mTitle.name : "", true, false);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        if (getActivity() == null) return;
        if (mTransitionName != null) {
            ViewCompat.setTransitionName(mBinding.cardView, mTransitionName);
        }

        // The middle cover is one of three columns wide; the pager's padding lets its neighbours
        // show on both sides.
        mCoverWidth = LayoutUtils.getWidth(getActivity(), COVER_COLUMNS, MARGIN_IN_DP);
        // Centres one cover by splitting the leftover width evenly. For example, a full width of
        // 1080 px and a cover width of 300 px gives 390 px of padding on each side.
        int sidePadding = (LayoutUtils.pixelsByPercentage(getActivity(), 1.0, 0) - mCoverWidth) / 2;
        // Without this the padding area would clip the side covers instead of showing them.
        mBinding.topViewPager.setClipToPadding(false);
        mBinding.topViewPager.setPadding(sidePadding, 0, sidePadding, 0);
        mBinding.topViewPager.setPageMargin(LayoutUtils.dpToPx(mContext, MARGIN_IN_DP));
        mCoverPagerAdapter = new CoverPagerAdapter();
        mBinding.topViewPager.setAdapter(mCoverPagerAdapter);
        mBinding.bottomViewPager.setAdapter(mArticlePagerAdapter);
        // Only the cover row drives the article pager, jumping without animation; this works
        // because both adapters index the same list.
        mBinding.topViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mBinding.bottomViewPager.setCurrentItem(position, false);
            }
        });

        mBinding.followField.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (getActivity() != null && mTitle != null) {
                    mActionListener.toggleFollow(getActivity(), mTitle);
                }
            }
        });
        mBinding.allIssueField.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openAllIssue();
            }
        });

        // Set on every view creation, since a fresh binding starts with the layout's default text.
        refreshFollowState();
        // A title cached from an earlier view is reused instead of fetched again.
        if (mTitle != null) {
            showTitleInfo(mTitle);
        } else {
            mActionListener.getTitleInfo();
        }
        // The issues are requested on every view creation; the answer lands in showIssueList.
        mActionListener.getMagazines(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshFollowState();
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapters and dropping the binding makes showIssueList, refreshFollowState,
        // refreshProgressbar and cover taps that come later return early.
        mBinding.topViewPager.setAdapter(null);
        mBinding.bottomViewPager.setAdapter(null);
        // Nulling the adapter makes updateProgressBar a no-op until a new view exists.
        mCoverPagerAdapter = null;
        mBinding = null;
        super.onDestroyView();
    }

    @Override
    public Fragment getItem(int position) {
        // The article pages are the SlidingTabAdapter's items, one per entry of mMagazines.
        return IssueListArticleView.newInstance(mMagazines.get(position), mSource);
    }

    @Override
    public String getTitle(int position) {
        return mMagazines.get(position).issue;
    }

    @Override
    public int getCount() {
        return mMagazines.size();
    }

    @Override
    public void showTitleInfo(Title title) {
        mTitle = title;
        if (getActivity() != null) {
            mNavigationManager.showActionbar(getActivity(), title.name, true);
        }
    }

    @Override
    public void showIssueList(List<Magazine> magazines) {
        // The issues can arrive after the view is gone; then nothing is stored or shown.
        if (mBinding == null) return;
        mMagazines.clear();
        mMagazines.addAll(magazines);
        mArticlePagerAdapter.notifyDataSetChanged();
        mCoverPagerAdapter.notifyDataSetChanged();

        // The issue the page was opened for is centred; without one, the latest issue is.
        int position = 0;
        for (int i = 0; i < mMagazines.size(); i++) {
            // A null target never matches, so the loop leaves position at 0, the latest issue. For
            // example, if the target bid is at index 2, both pagers open on index 2.
            if (mMagazines.get(i).bid.equals(mTargetBid)) {
                position = i;
                break;
            }
        }
        // The jump is made without animation. The bottom pager is set as well because the change
        // listener may not fire when the index is unchanged.
        mBinding.topViewPager.setCurrentItem(position, false);
        mBinding.bottomViewPager.setCurrentItem(position, false);
        // Runs after the pagers hold the new list, so the returned statuses have covers to update.
        mActionListener.loadReadingStatuses();
    }

    @Override
    public void refreshFollowState() {
        if (mBinding == null) return;
        // Called again from onResume, so a follow changed on another screen shows on return.
        mBinding.followField.setText(mFollowManager.isFollow(mTitleId) ? R.string.following_str : R.string.not_following_str);
    }

    @Override
    public void updateProgressBar() {
        if (mCoverPagerAdapter != null) {
            // Because getItemPosition returns POSITION_NONE, this rebuilds every cover, and each
            // rebuilt cover fetches its reading status again.
            mCoverPagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Called by the article page of an issue when its reading status is loaded.
     */
    public void refreshProgressbar(Magazine magazine, ReadingStatus readingStatus) {
        if (mBinding == null) return;
        // Covers are tagged with their bid when built. A cover the pager has already destroyed is
        // not found, and its status is dropped here.
        View cover = mBinding.topViewPager.findViewWithTag(magazine.bid);
        if (cover != null) {
            setProgress(IssueListCell2Binding.bind(cover), readingStatus);
        }
    }

    private void setProgress(IssueListCell2Binding cell, ReadingStatus readingStatus) {
        // The bar spans the cover width scaled by the progress; for example, a 300 px cover at 0.4
        // gives a 120 px bar.
        cell.progressBar.getLayoutParams().width = (int) (mCoverWidth * readingStatus.getProgress());
        // The layout params are changed in place, so a layout pass must be requested for the new
        // width to apply.
        cell.progressBar.requestLayout();
    }

    private void openAllIssue() {
        int position = mBinding.topViewPager.getCurrentItem();
        // Before any issues arrive the list is empty, so only the title id is sent.
        GoToFragmentEvent.TitleData titleData = position < mMagazines.size()
                ? new GoToFragmentEvent.TitleData(mMagazines.get(position), mSource)
                : new GoToFragmentEvent.TitleData(mTitleId, mSource);
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ALL_ISSUE, titleData));
        AmplitudeEventLogger.openAllIssue(mTitleId, mTitle != null ? mTitle.name : null);
    }

    /**
     * One cover per issue. A tap on a side cover brings it to the middle; a tap on the middle one
     * opens the issue.
     */
    private class CoverPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mMagazines.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Rebuilds every page on notifyDataSetChanged, so new lists and progress show.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final Magazine magazine = mMagazines.get(position);
            IssueListCell2Binding cell = IssueListCell2Binding.inflate(LayoutInflater.from(container.getContext()), container, false);
            cell.getRoot().setTag(magazine.bid);
            // Gives the cover a 151:205 shape. Multiplying before dividing keeps integer
            // precision: a 302 px width gives 410 px.
            cell.cardView.getLayoutParams().height = mCoverWidth * 205 / 151;
            // This cell layout also has download controls, which this page never shows.
            cell.downloadBtn.setVisibility(View.GONE);
            cell.deleteBtn.setVisibility(View.GONE);
            cell.downloadPercentage.setVisibility(View.GONE);
            cell.downloadShadow.setVisibility(View.GONE);
            cell.ttsBtn.setVisibility(magazine.has_fit_reading ? View.VISIBLE : View.GONE);
            cell.issueTag.setVisibility(magazine.isNewIssue() ? View.VISIBLE : View.GONE);
            cell.issueTag.setText(R.string.new_issue);
            cell.issueInfo.setText(magazine.issue);
            ImageLoader.getInstance().loadImage(new ImageLoaderOptions.Builder()
                    .url(magazine.covers.small.url)
                    .placeHolder(R.drawable.title_and_issue_list_cover_border)
                    .imageView(cell.issueCover)
                    .build());
            // Position is the cell's index at build time; every list change rebuilds the cells, so
            // it stays current.
            cell.cardView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (mBinding == null) return;
                    if (mBinding.topViewPager.getCurrentItem() != position) {
                        // A tap on a side cover only scrolls it to the middle; it does not open
                        // the issue.
                        mBinding.topViewPager.setCurrentItem(position, true);
                    } else {
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.MAGAZINE,
                                new GoToFragmentEvent.IssueData(magazine, mSource)));
                        AmplitudeEventLogger.startReadInIssueList(magazine, "issue_cover");
                    }
                }
            });
            // Errors are ignored, leaving the bar at its layout width; each status delivered
            // resizes this cell's bar.
            mRecentlyReadManager.getReadingStatus(magazine.bid).subscribe(new Observer<ReadingStatus>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(ReadingStatus readingStatus) {
                    setProgress(cell, readingStatus);
                }
            });
            // The page key handed to the pager is the root view itself, which isViewFromObject
            // compares by identity.
            container.addView(cell.getRoot());
            return cell.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
