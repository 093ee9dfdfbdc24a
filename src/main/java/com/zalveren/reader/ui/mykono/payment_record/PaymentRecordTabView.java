/*
 * Hosts a two-tab pager of payment records: position 0 shows membership records and position 1
 * shows gifting records. SlidingTabAdapter asks this fragment through SlidingTabInterface for the
 * page count, each page fragment and each title. The selected tab is saved in onPause and
 * reapplied whenever the view is rebuilt, so returning to the screen keeps the same tab.
 */
package com.zalveren.reader.ui.mykono.payment_record;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zalveren.reader.R;
import com.zalveren.reader.tools.tab_tools.SlidingTabAdapter;
import com.zalveren.reader.tools.tab_tools.SlidingTabInterface;
import com.zalveren.reader.tools.tab_tools.SlidingTabLayout;
import com.zalveren.reader.ui.fragments.BaseFragment;

public class PaymentRecordTabView extends BaseFragment implements SlidingTabInterface {
    private static final String TAG = "PaymentRecordTabView";

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private SlidingTabAdapter mSlidingTabAdapter;

    /**
     * Starts at 0, so the first display opens the membership tab.
     */
    int cachedCurrentTab;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once in onCreate so it outlives view rebuilds; the child fragment manager is used
        // because the pages are nested fragments.
        mSlidingTabAdapter = new SlidingTabAdapter(getChildFragmentManager(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_payment_record, container, false);
        bindView(v);
        if (getActivity() != null) {
            mNavigationManager.showToolbar(getActivity(), R.string.payment_record, true,  true);
        }
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        showTabViewPage();
    }

    @Override
    public void onPause() {
        super.onPause();
        cachedCurrentTab = mViewPager.getCurrentItem();
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter when the view goes keeps the destroyed pager from holding onto it
        // and its pages.
        mViewPager.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        // Only position 0 gives a membership page; any other position gives a gifting page.
        return PaymentRecordView.newInstance(position == 0);
    }

    @Override
    public String getTitle(int position) {
        if (position == 0) {
            return getString(R.string.kono_member_record);
        } else {
            return getString(R.string.gifting_toolbar_title);
        }
    }

    private void showTabViewPage() {
        if (getActivity() != null) {
            SlidingTabLayout slidingTabLayout = mNavigationManager.showSlidingTabLayout(getActivity());

            mViewPager.setVisibility(View.VISIBLE);

            mViewPager.setAdapter(mSlidingTabAdapter);
            // Must follow setAdapter, because ViewPager ignores a current item when it has no
            // adapter.
            mViewPager.setCurrentItem(cachedCurrentTab);

            slidingTabLayout.setCustomTabColorizer(position -> ContextCompat.getColor(mContext, R.color.km_green));
            slidingTabLayout.setDistributeEvenly(true);
            slidingTabLayout.setTitleSize(16);
            // Called last so the tab strip builds its tabs from the adapter and colours already
            // set.
            slidingTabLayout.setViewPager(mViewPager);
        }
    }
}
