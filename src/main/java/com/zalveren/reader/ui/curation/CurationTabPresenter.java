/*
 * Fetches the curation channel list, adds the built-in channels, sorts them and hands them to a
 * CurationContract.TabView with the tab to open first. getChannels subscribes through callApi.
 * onNext runs filterItems and then targetCuration, which picks the initial page from targetId.
 * Errors go to the ErrorMessageManager.
 */
package com.zalveren.reader.ui.curation;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveren.reader.api.CurationManager;
import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.tools.ApiCallingPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;

import rx.Observer;
import rx.Subscription;

class CurationTabPresenter extends ApiCallingPresenter implements CurationContract.TabActionListener {

    private static final String TAG = "CurationTabPresenter";

    private final CurationContract.TabView mCurationTabView;
    private final KonoUserManager mKonoUserManager;
    private final CurationManager mCurationManager;
    private final ErrorMessageManager mErrorMessageManager;

    CurationTabPresenter(@NonNull CurationContract.TabView view,
                                @NonNull KonoUserManager konoUserManager,
                                @NonNull CurationManager curationManager,
                                @NonNull ErrorMessageManager errorMessageManager) {
        this.mCurationTabView = view;
        this.mKonoUserManager = konoUserManager;
        this.mCurationManager = curationManager;
        this.mErrorMessageManager = errorMessageManager;
    }

    @Override
    public void getChannels(Activity activity, @Nullable String targetId) {
        Subscription subscription =
                mCurationManager.getCurationChannels()
                        .subscribe(new Observer<List<CurationChannel>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                mErrorMessageManager.showError(activity, e);
                            }

                            @Override
                            public void onNext(List<CurationChannel> curationChannels) {
                                List<CurationChannel> channels =
                                        CurationTabPresenter.this.filterItems(activity, curationChannels);
                                targetCuration(channels, targetId);
                            }
                        });
        callApi(subscription);
    }

    private void targetCuration(List<CurationChannel> list, String targetId) {
        // A null targetId, or one that is not a plain int, uses the default page.
        if (NumberUtils.isCreatable(targetId) && isInt(targetId)) {
            // The lookup goes through list.indexOf with a channel built from the id alone, so the
            // match depends on CurationChannel's equals; no match gives -1 and the default page.
            int index = list.indexOf(new CurationChannel(Integer.parseInt(targetId)));
            if (index >= 0) {
                mCurationTabView.setViewPager(list, index);
            } else {
                mCurationTabView.setViewPager(list);
            }
        } else {
            mCurationTabView.setViewPager(list);
        }
    }

    private static boolean isInt(String value) {
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private List<CurationChannel> filterItems(Activity activity, List<CurationChannel> items) {
        // Copied so the built-in channels go into a new list rather than the one from the manager.
        List<CurationChannel> channels = new ArrayList<>(items);
        channels.add(CurationChannel.getInstance(activity, CurationChannel.WEEKLY_ISSUE_ID));
        channels.add(CurationChannel.getInstance(activity, CurationChannel.KONO_EDITOR_ID));
        // The recommended-article channel appears only for a logged-in user; the weekly issue and
        // editor channels are always added.
        if (mKonoUserManager.isLoggedIn()) {
            channels.add(CurationChannel.getInstance(activity, CurationChannel.RECOMMENDED_ARTICLE_ID));
        }
        // Sorts by weight, highest first: weights 3, 10, 5 come out as 10, 5, 3. The sort is
        // stable, so channels with equal weights keep their order.
        Collections.sort(channels, (c1, c2) -> Integer.compare(c2.weight, c1.weight));
        return channels;
    }
}
