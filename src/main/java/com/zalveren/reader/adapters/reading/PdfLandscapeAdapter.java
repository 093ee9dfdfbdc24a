package com.zalveren.reader.adapters.reading;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalveren.reader.ui.fragments.HtmlSinglePageLandscape;
import com.zalveren.reader.ui.issuecontent.PdfContract;

/**
 * Landscape pager: one HtmlSinglePageLandscape per spread. oddFirst is fixed when the adapter is
 * built, so a new pairing needs a new adapter.
 */
public class PdfLandscapeAdapter extends FragmentStatePagerAdapter {

    private final PdfContract.HtmlListener mHtmlListener;
    private final boolean oddFirst;

    public PdfLandscapeAdapter(FragmentManager fm, PdfContract.HtmlListener htmlListener, boolean oddFirst) {
        super(fm);
        mHtmlListener = htmlListener;
        this.oddFirst = oddFirst;
        mHtmlListener.addOnPagesChangedListener(this::notifyDataSetChanged);
    }

    /**
     * Asked only after notifyDataSetChanged, when the pages changed: every page is built again.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return HtmlSinglePageLandscape.newInstance(mHtmlListener.getLandscapeHtmlPages(position, oddFirst));
    }

    @Override
    public int getCount() {
        return mHtmlListener.getLandscapeCount(oddFirst);
    }
}
