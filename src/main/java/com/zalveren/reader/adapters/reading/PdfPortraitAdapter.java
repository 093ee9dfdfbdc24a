package com.zalveren.reader.adapters.reading;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalveren.reader.model.HtmlPage;
import com.zalveren.reader.ui.fragments.HtmlSinglePageFragment;
import com.zalveren.reader.ui.issuecontent.PdfContract;

/**
 * Portrait pager: one HtmlSinglePageFragment per magazine page. The pages and their order come
 * from the HTML listener, so positions match the portrait presenter's.
 */
public class PdfPortraitAdapter extends FragmentStatePagerAdapter {

    private final PdfContract.HtmlListener mHtmlListener;

    /**
     * Live page fragments keyed by page number, so isZoomIn can ask the one showing a page.
     */
    private final SparseArray<HtmlSinglePageFragment> mPageFragments = new SparseArray<>();

    public PdfPortraitAdapter(FragmentManager fm, PdfContract.HtmlListener htmlListener) {
        super(fm);
        mHtmlListener = htmlListener;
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
        HtmlPage htmlPage = mHtmlListener.getPortraitHtmlPage(position);
        return HtmlSinglePageFragment.newInstance(htmlPage);
    }

    @Override
    public int getCount() {
        return mHtmlListener.getPortraitCount();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A restored fragment comes back from the saved state instead of getItem, so the map is
        // filled here, where both cases pass.
        HtmlSinglePageFragment fragment = (HtmlSinglePageFragment) super.instantiateItem(container, position);
        mPageFragments.put(mHtmlListener.getPortraitHtmlPage(position).page, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        int index = mPageFragments.indexOfValue((HtmlSinglePageFragment) object);
        if (index >= 0) {
            mPageFragments.removeAt(index);
        }
        super.destroyItem(container, position, object);
    }

    /**
     * False when the page has no live fragment.
     */
    public boolean isZoomIn(int page) {
        HtmlSinglePageFragment fragment = mPageFragments.get(page);
        return fragment != null && fragment.isZoomIn();
    }
}
