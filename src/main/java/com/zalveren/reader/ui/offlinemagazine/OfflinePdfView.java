/*
 * Fragment for the offline page viewer that plugs in OfflineHtmlPresenter. newInstance fills the
 * fields with copies of the article and thumbnail lists plus source, HTML key and starting page.
 * onCreateView inflates and binds the layout, then creates the HTML listener from those fields and
 * the inherited managers.
 */
package com.zalveren.reader.ui.offlinemagazine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zalveren.reader.R;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Thumbnail;
import com.zalveren.reader.ui.issuecontent.PdfContract;
import com.zalveren.reader.ui.issuecontent.PdfView;

import java.util.ArrayList;
import java.util.List;

public class OfflinePdfView extends PdfView {

    private static final String TAG = "OfflinePdfView";

    public OfflinePdfView() {
    }

    public static Fragment newInstance(Magazine magazine,
                                       List<Article> articles, List<Thumbnail> thumbnails,
                                       String sentFrom, String htmlKey, int pageNo) {

        OfflinePdfView fragment = new OfflinePdfView();

        fragment.mMagazine = magazine;
        // Both lists are copied into new ArrayLists, so later adds or removes on the caller's
        // lists do not change the fragment's lists.
        fragment.mArticles = new ArrayList<>(articles);
        fragment.mThumbnails = new ArrayList<>(thumbnails);
        fragment.mSource = sentFrom;
        fragment.mHtmlKey = htmlKey;
        // The page given here is stored as the current page the viewer starts from.
        fragment.mCurrPage = pageNo;

        return fragment;
    }

    @Override
    protected PdfContract.HtmlListener getHtmlListener() {
        return new OfflineHtmlPresenter(this, mContext, mMagazine, mArticles, mThumbnails, mHtmlKey,
                mKonoLibraryManager, mKonoMembershipManager, mHtmlDownloadManager, mNetworkManager, mMyThreadFactory, mArticleReadManager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.pdf_view, container, false);
        bindView(rootView);
        // The listener is built after bindView, and each view creation makes a new presenter with
        // its own thread pool.
        mHtmlListener = getHtmlListener();
        return rootView;
    }
}
