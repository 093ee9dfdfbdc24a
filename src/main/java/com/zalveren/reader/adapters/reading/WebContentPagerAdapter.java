package com.zalveren.reader.adapters.reading;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Fit-reading pager with a fixed page count. The pages themselves are built by the Listener.
 * Built with the one-argument constructor, so only the shown page gets a true user visible hint,
 * which FitReadingView checks before driving the toolbar.
 */
public class WebContentPagerAdapter extends FragmentStatePagerAdapter {

    private final Listener mListener;
    private final int mCount;

    public interface Listener {
        Fragment getItem(int position);
    }

    public WebContentPagerAdapter(FragmentManager fm, Listener listener, int count) {
        super(fm);
        mListener = listener;
        mCount = count;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mListener.getItem(position);
    }

    @Override
    public int getCount() {
        return mCount;
    }
}
