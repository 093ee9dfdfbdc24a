package com.zalveren.reader.tools.tab_tools;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Pager adapter that takes its pages and tab titles from a SlidingTabInterface. Pages get
 * setUserVisibleHint calls as they come and go, which some of them rely on.
 */
public class SlidingTabAdapter extends FragmentStatePagerAdapter {
    private final SlidingTabInterface mSlidingTabInterface;

    @SuppressWarnings("deprecation")
    public SlidingTabAdapter(FragmentManager fragmentManager, SlidingTabInterface slidingTabInterface) {
        super(fragmentManager);
        mSlidingTabInterface = slidingTabInterface;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mSlidingTabInterface.getItem(position);
    }

    @Override
    public int getCount() {
        return mSlidingTabInterface.getCount();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mSlidingTabInterface.getTitle(position);
    }
}
