/*
 * Presenter for the title-magazine channel, which has a single page and no paging. setupLayout
 * builds the grid from the magazine list cached in MemoryCache. getItems requests up to 100
 * magazines and, only when the bid sequence differs from the cache, replaces the cache and renews
 * the list. The pivot is always null and the paged getItems does nothing, so no next page is ever
 * requested.
 */
package com.zalveren.reader.ui.curation;

import android.app.Activity;

import com.zalveren.reader.R;
import com.zalveren.reader.api.CurationManager;
import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.data_items.CurationDataItem;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.curation.CurationItem;
import com.zalveren.reader.tools.ApiCallingPresenter;
import com.zalveren.reader.tools.MemoryCache;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

class TitleMagazinePresenter extends ApiCallingPresenter implements CurationContract.ActionListener {
    private static final String TAG = "TitleMagazinePresenter";

    private final CurationManager mCurationManager;
    private final ErrorMessageManager mErrorMessageManager;
    private final CurationContract.View mCurationView;

    TitleMagazinePresenter(CurationContract.View curationView, CurationManager curationManager, ErrorMessageManager errorMessageManager) {

        mCurationView = curationView;
        mCurationManager = curationManager;
        mErrorMessageManager = errorMessageManager;
    }


    @Override
    public void setupLayout(Activity activity, boolean isTablet, boolean isLandscape) {
        List<CurationDataItem.Base> curationItems = parseMagazinesToItems(activity, MemoryCache.getTitleMagazineItem());
        // Four columns on a landscape tablet and two otherwise.
        mCurationView.setupGridLayout(curationItems, isTablet && isLandscape ? 4 : 2);
    }

    /**
     * The first magazine is highlighted under the "latest" title. The rest follow a padding item
     * and a second title, all on the background color. For example, 3 magazines give Title,
     * highlighted Magazine, Padding, Title, Magazine, Magazine. An empty list gives no items.
     */
    private List<CurationDataItem.Base> parseMagazinesToItems(Activity activity, List<Magazine> response) {
        List<CurationDataItem.Base> items = new ArrayList<>();

        if (response.size() > 0) {
            items.add(new CurationDataItem.Title(activity.getString(R.string.curation_latest_post)));
            items.add(new CurationDataItem.MagazineItem(response.get(0), true));
        }

        if (response.size() > 1) {
            items.add(new CurationDataItem.PaddingItem(8, R.color.my_kono_background));
            items.add(new CurationDataItem.Title(activity.getString(R.string.kono_editor_more), R.color.my_kono_background));

            for (int i = 1; i < response.size(); i++) {
                Magazine magazine = response.get(i);
                items.add(new CurationDataItem.MagazineItem(magazine, R.color.my_kono_background, false));
            }
        }

        return items;
    }

    @Override
    public void getItems(Activity activity) {
        callApiOnlyOnce(mCurationManager.getKonoEditors(100).subscribe(new Observer<List<Magazine>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mErrorMessageManager.showError(activity, e);
            }

            @Override
            public void onNext(List<Magazine> response) {
                List<Magazine> magazines = MemoryCache.getTitleMagazineItem();
                // An identical list leaves both the cache and the adapter untouched.
                if (!compareMagazineListEqual(response, magazines)) {
                    magazines.clear();
                    magazines.addAll(response);

                    // isFinished is always true because this channel has no further pages.
                    mCurationView.addToItemList(parseMagazinesToItems(activity, response), true, true);
                }
            }
        }));
    }

    @Override
    public void getItems(Activity activity, CurationItem item) {
        // Not in use in TitleMagazine
    }

    @Override
    public CurationItem getPivotItem() {
        return null;
    }

    /**
     * Equal only when both lists have the same size and the same bid at every index, so a
     * reordering counts as a change.
     */
    private boolean compareMagazineListEqual(List<Magazine> list1, List<Magazine> list2) {
        if (list1.size() != list2.size()) {
            return false;
        }

        for (int i = 0; i < list1.size(); i++) {
            if (!list1.get(i).bid.equals(list2.get(i).bid)) {
                return false;
            }
        }

        return true;
    }
}
