/*
 * Shows a magazine title's issues as swipeable tabs, one for each publishing year, with toolbar
 * actions to follow the title or read its description. Callers first pass a title through setData
 * and then call getInstance, which hands that data to one new fragment. onCreate builds a
 * presenter bound to the title id. onViewCreated asks the presenter for the years and, unless the
 * title was restored, for the title info. The answers come back through showPublishYears and
 * showTitleInfo. The sliding tab adapter asks this class for its count, labels and pages, each one
 * taken from an entry of mYears.
 */
package com.zalveren.reader.ui.issue_list;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.tab_tools.SlidingTabAdapter;
import com.zalveren.reader.tools.tab_tools.SlidingTabInterface;
import com.zalveren.reader.tools.tab_tools.SlidingTabLayout;
import com.zalveren.reader.ui.bottomsheet.SettingSheet;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.zalveren.reader.ui.widget.KonoDialog;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

public class IssueListTabView extends BaseFragment implements IssueListTabContract.View, SlidingTabInterface {

    private static final String TAG = IssueListTabView.class.getSimpleName();

    /**
     * These fields survive recreation through Icepick. mYears holds each tab's year in tab order
     * and must be non-null before the adapter reads it.
     */
    @State String mTitleId;
    @State String mSource;
    @State Title mTitle;
    @State ArrayList<Integer> mYears;
    @BindView(R.id.view_pager) ViewPager mViewPager;

    /**
     * A static hand-off slot shared by every instance. setData fills it and the next getInstance
     * clears it, so one setData call yields at most one fragment.
     */
    private static Data mData;
    private IssueListTabContract.ActionListener mActionListener;
    private SlidingTabAdapter mSlidingTabAdapter;
    private SlidingTabLayout mTabLayout;
    private MenuItem mFollowItem;

    /**
     * Asks the presenter for the years again whenever a local broadcast with the renew_filter
     * action arrives. It is registered in onCreateView and unregistered in onDestroyView.
     */
    private final BroadcastReceiver mRenewReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (getActivity() != null) {
                mActionListener.getPublishYears(getActivity());
            }
        }
    };

    /**
     * Records the title to show next. year stays 0 when the event carries no magazine, and
     * getInstance treats 0 as no preselected year.
     */
    public static void setData(GoToFragmentEvent.TitleData titleData) {
        mData = new Data();
        mData.titleId = titleData.titleId;
        mData.source = titleData.source;
        if (titleData.magazine != null) mData.year = titleData.magazine.year;
    }

    /**
     * Returns null if setData has not been called since the last instance. With a stored year
     * above zero, mYears starts with that single year, giving one tab until the presenter reports
     * the real years. With year 0 it starts empty.
     */
    public static Fragment getInstance() {
        if (mData != null) {
            IssueListTabView fragment = new IssueListTabView();
            fragment.mTitleId = mData.titleId;
            fragment.mSource = mData.source;
            fragment.mYears = new ArrayList<>();
            if (mData.year > 0) fragment.mYears.add(mData.year);
            mData = null;
            return fragment;
        } else {
            return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter and presenter are created here, before any view exists, so the later
        // lifecycle callbacks and the receiver can use them. The presenter keeps the title id held
        // at this moment.
        mSlidingTabAdapter = new SlidingTabAdapter(getChildFragmentManager(), this);
        mActionListener = new IssueListTabPresenter(this, mKonoLibraryManager, mFollowManager, mErrorMessageManager, mTitleId);
        setApiCallingPresenter(mActionListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_issue_list, container, false);
        bindView(view);
        setHasOptionsMenu(true);

        view.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.white));

        // Paired with the unregisterReceiver call in onDestroyView, so each view lifetime
        // registers the receiver once.
        mLocalBroadcastManager.registerReceiver(mRenewReceiver, new IntentFilter("renew_filter"));

        if (getActivity() != null) {
            // The title starts empty; showTitleInfo later puts the title name in the action bar.
            mNavigationManager.showToolbar(getActivity(), "", true, true);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initSlidingTabLayout();
        // The tab layout is wired before the years are requested, so showPublishYears finds
        // mTabLayout set and rebuilds the tabs. A restored mTitle skips asking the presenter for
        // the title info again.
        if (getActivity() != null) mActionListener.getPublishYears(getActivity());
        if (mTitle != null) {
            showTitleInfo(mTitle);
        } else {
            mActionListener.getTitleInfo();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.toolbar_issue_list_menu, menu);

        // The follow item is kept so refreshFollowState can update its label and icon later,
        // including on each resume.
        mFollowItem = menu.findItem(R.id.magzine_follow);
        if (mFollowItem != null) {
            mFollowItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            refreshFollowState();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.magazine_info) {
            showMagazineInfo();
            return true;
        } else if (item.getItemId() == R.id.magzine_follow && getActivity() != null && mTitle != null) {
            mActionListener.toggleFollow(getActivity(), mTitle);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The follow label and icon are re-read from mFollowManager on every resume.
        refreshFollowState();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The slide-out exit animation is applied only when the whole activity is finishing, not
        // on ordinary fragment pauses.
        if (getActivity() != null && getActivity().isFinishing()) getActivity().overridePendingTransition(R.anim.activity_no_animation, R.anim.exit_to_right);
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter and clearing the menu item and tab layout references stops them
        // from holding the destroyed view. The receiver is unregistered to match its registration
        // in onCreateView.
        mViewPager.setAdapter(null);
        mLocalBroadcastManager.unregisterReceiver(mRenewReceiver);
        mFollowItem = null;
        mTabLayout = null;
        super.onDestroyView();
    }

    private void initSlidingTabLayout() {
        if (getActivity() != null) {
            mTabLayout = mNavigationManager.showSlidingTabLayout(getActivity());
            mViewPager.setVisibility(View.VISIBLE);
            mViewPager.setAdapter(mSlidingTabAdapter);
            // Every tab uses the same green colour whatever its position.
            mTabLayout.setCustomTabColorizer(position -> ContextCompat.getColor(mContext, R.color.km_green));
            mTabLayout.setDistributeEvenly(false);
            mTabLayout.setTitleSize(16);
            mTabLayout.setViewPager(mViewPager);
        }
    }

    /**
     * The tab position indexes mYears. With mYears [a, b], position 1 shows the issue page and the
     * label for year b.
     */
    @Override
    public Fragment getItem(int position) {
        return IssueListPageView.newInstance(mTitleId, mYears.get(position), mSource);
    }

    @Override
    public String getTitle(int position) {
        return String.valueOf(mYears.get(position));
    }

    @Override
    public int getCount() {
        return mYears.size();
    }

    @Override
    public void showTitleInfo(Title title) {
        if (getActivity() != null) {
            mTitle = title;
            mNavigationManager.showActionbar(getActivity(), mTitle.name, true);
        }
    }

    @Override
    public void showPublishYears(List<Integer> years) {
        // mYears is changed in place rather than replaced, so the adapter keeps counting the same
        // list. The tabs are rebuilt only if the layout exists; otherwise initSlidingTabLayout
        // reads the filled list later.
        mYears.clear();
        mYears.addAll(years);
        if (mTabLayout != null && mSlidingTabAdapter != null) {
            mSlidingTabAdapter.notifyDataSetChanged();
            mTabLayout.setViewPager(mViewPager);
        }
    }

    @Override
    public void refreshFollowState() {
        if (mFollowItem != null) {
            // Follow state is looked up by title id, so it works before mTitle has loaded.
            boolean isFollow = mFollowManager.isFollow(mTitleId);
            mFollowItem.setTitle(isFollow ? R.string.following_str : R.string.not_following_str);
            mFollowItem.setIcon(isFollow ? R.drawable.ic_toc_following : R.drawable.ic_toc_follow);
        }
    }

    private void showMagazineInfo() {
        if (getActivity() != null && mTitle != null) {
            // Tablets get a dialog pinned to the top end corner, 20dp in from the edge and just
            // below the action bar plus status bar. Phones get a bottom sheet with the same title
            // and trimmed description.
            if (isTablet()) {
                new KonoDialog.SettingBuilder(getActivity())
                        .setTitle(getString(R.string.about, mTitle.name))
                        .setMessage(mTitle.description.trim())
                        .create()
                        .setGravity(Gravity.END | Gravity.TOP,
                                LayoutUtils.dpToPx(mContext, 20.0F),
                                LayoutUtils.getActionbarHeight(mContext) +
                                        LayoutUtils.getStatusBarHeight(mContext))
                        .show();
            } else {
                SettingSheet settingSheet = SettingSheet.newInstance(getString(R.string.about, mTitle.name), mTitle.description.trim());
                settingSheet.show(getActivity().getSupportFragmentManager());
            }
        }
    }

    /**
     * Holds the pending setData values; year defaults to 0 when no magazine was given.
     */
    private static class Data {
        private String titleId;
        private String source;
        private int year;
    }

}
