/*
 * Fragment that shows curation channels as tabs in a ViewPager, each page a CurationView for one
 * channel. CurationTabPresenter fetches the channels and calls back setViewPager, which stores a
 * copy in mChannels and attaches a SlidingTabAdapter that reads pages, titles and count from this
 * fragment. mChannels and mSource survive recreation through Icepick and mTargetId through its own
 * Bundle key. The selected tab survives through MemoryCache, written in onPause and read when no
 * index is given. A "renew_filter" local broadcast fetches the channels again.
 */
package com.zalveren.reader.ui.curation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.tools.MemoryCache;
import com.zalveren.reader.tools.tab_tools.SlidingTabAdapter;
import com.zalveren.reader.tools.tab_tools.SlidingTabInterface;
import com.zalveren.reader.tools.tab_tools.SlidingTabLayout;
import com.zalveren.reader.ui.fragments.BaseFragment;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

public class CurationTabView extends BaseFragment implements CurationContract.TabView, SlidingTabInterface {

    private static final String TAG = "CurationTabView";
    private static final String KEY_TARGET_ID = "curation_tab_target_id";

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @State
    ArrayList<CurationChannel> mChannels;

    private SlidingTabAdapter mSlidingTabAdapter;
    private CurationContract.TabActionListener mActionListener;

    /**
     * Saved in the instance state by onSaveInstanceState. It is only used for channel fetches,
     * including those triggered by the renew broadcast.
     */
    private String mTargetId;
    @State
    String mSource;

    private final BroadcastReceiver mRenewReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mActionListener != null && getActivity() != null) {
                mActionListener.getChannels(getActivity(), mTargetId);
            }
        }
    };

    public static Fragment newInstance(Object data) {
        CurationTabView fragment = new CurationTabView();
        // "direct" is the source unless data supplies one. When data is given, it must be a
        // GoToFragmentEvent.CurationChannelData or the cast throws.
        fragment.mSource = "direct";
        if (data != null) {
            GoToFragmentEvent.CurationChannelData channelData =
                    (GoToFragmentEvent.CurationChannelData) data;
            fragment.mTargetId = channelData.id;
            fragment.mSource = channelData.source;
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mTargetId = savedInstanceState.getString(KEY_TARGET_ID);
        }
        mActionListener = new CurationTabPresenter(
                this, mKonoUserManager, mCurationManager, mErrorMessageManager);
        setApiCallingPresenter(mActionListener);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_TARGET_ID, mTargetId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_curation, container, false);
        bindView(rootView);
        setHasOptionsMenu(true);
        // Registered here and unregistered in onDestroyView, so the receiver lives as long as the
        // view.
        mLocalBroadcastManager.registerReceiver(mRenewReceiver,
                new IntentFilter("renew_filter"));
        if (getActivity() != null) {
            mNavigationManager.showToolbar(getActivity(), R.string.curation_title, false, true);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // A surviving adapter means only the view was recreated, and restored channels are used to
        // rebuild the adapter. Channels are fetched only when neither exists.
        if (mSlidingTabAdapter != null) {
            setAdapter(mSlidingTabAdapter);
        } else if (mChannels != null) {
            setViewPager(mChannels);
        } else {
            if (mActionListener != null && getActivity() != null) {
                mActionListener.getChannels(getActivity(), mTargetId);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stores the selected tab so the next setAdapter call without an explicit index reopens
        // it.
        MemoryCache.putCurationIndex(mViewPager.getCurrentItem());
    }

    @Override
    public void onDestroyView() {
        mViewPager.setAdapter(null);
        mLocalBroadcastManager.unregisterReceiver(mRenewReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSlidingTabAdapter = null;
        mActionListener = null;
    }

    /* implement CurationContract.TabView */
    @Override
    public void setViewPager(List<CurationChannel> channels) {
        // Copied so later changes to the presenter's list do not alter the pages shown.
        this.mChannels = new ArrayList<>(channels);
        mSlidingTabAdapter = new SlidingTabAdapter(getChildFragmentManager(), this);
        setAdapter(mSlidingTabAdapter);
    }

    @Override
    public void setViewPager(List<CurationChannel> channels, int index) {
        this.mChannels = new ArrayList<>(channels);
        mSlidingTabAdapter = new SlidingTabAdapter(getChildFragmentManager(), this);
        setAdapter(mSlidingTabAdapter, index);
    }

    @Override
    public Fragment getItem(int position) {
        // The adapter builds pages on demand, and each page is passed this fragment's mSource.
        return CurationView.newInstance(mChannels.get(position), mSource);
    }

    @Override
    public String getTitle(int position) {
        return mChannels.get(position).name;
    }

    @Override
    public int getCount() {
        return mChannels.size();
    }

    private void setAdapter(SlidingTabAdapter adapter) {
        setAdapter(adapter, MemoryCache.getCurationIndex());
    }

    private void setAdapter(SlidingTabAdapter adapter, int index) {
        // Without an activity there is no toolbar to attach tabs to, so nothing is set, not even
        // the pager.
        if (getActivity() == null) return;
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(index);
        mViewPager.setVisibility(View.VISIBLE);
        SlidingTabLayout slidingTabLayout =
                mNavigationManager.showSlidingTabLayout(getActivity());
        // Every tab indicator uses the same green, while the text colors come per channel from
        // mChannels.
        slidingTabLayout.setCustomTabColorizer(position ->
                ContextCompat.getColor(mContext, R.color.km_green));
        slidingTabLayout.setTextColorizer(new SlidingTabLayout.TextColorizer() {
            @Override
            public String getSelectedTextColor(int position) {
                return mChannels.get(position).getActiveColor();
            }

            @Override
            public String getUnSelectedTextColor(int position) {
                return mChannels.get(position).getInactiveColor();
            }
        });
        slidingTabLayout.setDistributeEvenly(false);
        slidingTabLayout.setTitleSize(16);
        slidingTabLayout.setViewPager(mViewPager);
    }
}
