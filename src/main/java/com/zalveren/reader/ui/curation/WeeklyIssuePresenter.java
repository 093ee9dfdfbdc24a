/*
 * Presenter for the weekly-issue channel, which shows free magazines on a single page. setupLayout
 * lays out the free magazines cached in MemoryCache. getItems fetches the full list with no limit
 * and, when the id sequence differs, replaces the cache and renews the adapter. Paging is not
 * supported: the pivot is null and the item-based getItems is empty.
 */
package com.zalveren.reader.ui.curation;

import android.app.Activity;

import com.zalveren.reader.R;
import com.zalveren.reader.api.CurationManager;
import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.data_items.CurationDataItem;
import com.zalveren.reader.model.curation.CurationItem;
import com.zalveren.reader.model.curation.FreeMagazine;
import com.zalveren.reader.tools.ApiCallingPresenter;
import com.zalveren.reader.tools.MemoryCache;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

class WeeklyIssuePresenter extends ApiCallingPresenter implements CurationContract.ActionListener {
    private static final String TAG = "WeeklyIssuePresenter";

    private final CurationManager mCurationManager;
    private final ErrorMessageManager mErrorMessageManager;
    private final CurationContract.View mCurationView;

    WeeklyIssuePresenter(CurationContract.View curationView, CurationManager curationManager, ErrorMessageManager errorMessageManager) {

        mCurationView = curationView;
        mCurationManager = curationManager;
        mErrorMessageManager = errorMessageManager;
    }


    @Override
    public void setupLayout(Activity activity, boolean isTablet, boolean isLandscape) {
        List<CurationDataItem.Base> curationItems = parseFreeMagazinesToItems(activity, MemoryCache.getFreeMagazines());
        // Four columns on a landscape tablet and two otherwise.
        mCurationView.setupGridLayout(curationItems, isTablet && isLandscape ? 4 : 2);
    }

    @Override
    public void getItems(Activity activity) {
        callApiOnlyOnce(mCurationManager.getFreeMagazines().subscribe(new Observer<List<FreeMagazine>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mErrorMessageManager.showError(activity, e);
            }

            @Override
            public void onNext(List<FreeMagazine> response) {
                List<FreeMagazine> magazines = MemoryCache.getFreeMagazines();
                // An unchanged id sequence skips both the cache write and the list rebuild.
                if (!compareMagazineListEqual(response, magazines)) {
                    magazines.clear();
                    magazines.addAll(response);

                    // Renews the whole list and marks it finished, since no next page exists.
                    mCurationView.addToItemList(parseFreeMagazinesToItems(activity, response), true, true);
                }
            }
        }));
    }

    /**
     * The first issue is highlighted under the "latest" title. From the second issue on, the
     * issues follow an 8-unit padding item and a "more" title on the background color. For
     * example, 2 issues give 5 items and 1 issue gives 2.
     */
    private List<CurationDataItem.Base> parseFreeMagazinesToItems(Activity activity, List<FreeMagazine> response) {
        List<CurationDataItem.Base> items = new ArrayList<>();

        if (response.size() > 0) {
            items.add(new CurationDataItem.Title(activity.getString(R.string.curation_latest_post)));
            items.add(new CurationDataItem.MagazineItem(response.get(0), true));
        }

        if (response.size() > 1) {
            items.add(new CurationDataItem.PaddingItem(8, R.color.my_kono_background));
            items.add(new CurationDataItem.Title(activity.getString(R.string.free_magazine_more), R.color.my_kono_background));

            for (int i = 1; i < response.size(); i++) {
                FreeMagazine magazine = response.get(i);
                items.add(new CurationDataItem.MagazineItem(magazine, R.color.my_kono_background, false));
            }
        }

        return items;
    }

    /**
     * Compares sizes first, then ids index by index, so a list with the same issues in a different
     * order is treated as new.
     */
    private boolean compareMagazineListEqual(List<FreeMagazine> list1, List<FreeMagazine> list2) {
        if (list1.size() != list2.size()) {
            return false;
        }

        for (int i = 0; i < list1.size(); i++) {
            if (!list1.get(i).id.equals(list2.get(i).id)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void getItems(Activity activity, CurationItem item) {
        // Not in use in Weekly Issue
    }

    @Override
    public CurationItem getPivotItem() {
        return null;
    }
}
