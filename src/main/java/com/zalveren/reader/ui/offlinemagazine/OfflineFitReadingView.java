/*
 * Fragment for offline fit reading that plugs in OfflineFitReadingPresenter. newInstance sets the
 * article, next article, magazine and source directly on the fields. getActionListener builds the
 * presenter from those fields and the inherited managers. onCreateView inflates the shared
 * fit-reading layout and registers the inherited receiver for two local broadcast actions.
 */
package com.zalveren.reader.ui.offlinemagazine;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zalveren.reader.R;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.ui.issuecontent.FitReadingContract;
import com.zalveren.reader.ui.issuecontent.FitReadingView;

public class OfflineFitReadingView extends FitReadingView {

    private static final String TAG = "OfflineFitReadingView";

    public OfflineFitReadingView() {
    }

    /**
     * The values go straight into fields rather than an arguments bundle, so getActionListener
     * depends on this factory having been used.
     */
    public static Fragment newInstance(Article article,
                                       Article nextArticle, Magazine magazine, String sentFrom) {

        OfflineFitReadingView fragment = new OfflineFitReadingView();
        fragment.mArticle = article;
        fragment.mNextArticle = nextArticle;
        fragment.mMagazine = magazine;
        fragment.mSource = sentFrom;

        return fragment;
    }

    @Override
    protected FitReadingContract.ActionListener getActionListener() {
        return new OfflineFitReadingPresenter(this,
                mArticle,
                mNextArticle,
                mMagazine,
                mKonoLibraryManager,
                mKonoUserManager,
                mKonoMembershipManager,
                mSharedPreferences, mSource);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fit_reading_view, container, false);
        bindView(rootView);

        // The receiver listens for layout-change and TTS-start notifications sent through the
        // local broadcast manager.
        IntentFilter filter = new IntentFilter();
        filter.addAction("notify_layout_change");
        filter.addAction("notify_tts_start");
        mLocalBroadcastManager.registerReceiver(mFitReadingReceiver, filter);

        return rootView;
    }
}
