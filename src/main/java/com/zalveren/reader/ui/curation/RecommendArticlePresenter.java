/*
 * Presenter for the recommended-articles channel. It lays out the cached articles, refreshes the
 * first page of 20, and loads further pages that start from a pivot item. mPivotItem is the item
 * the next page is requested from. It is set from the last cached item on setup and from
 * response.pivot after each fetch. Articles are grouped under a title that is emitted whenever the
 * publish date changes. The cached list in MemoryCache is shared, and both fetch paths write to
 * it.
 */
package com.zalveren.reader.ui.curation;

import android.app.Activity;

import com.zalveren.reader.R;
import com.zalveren.reader.api.CurationManager;
import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.LanguageManager;
import com.zalveren.reader.data_items.CurationDataItem;
import com.zalveren.reader.model.PagingResponse;
import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.model.curation.CurationItem;
import com.zalveren.reader.model.curation.RecommendArticle;
import com.zalveren.reader.tools.ApiCallingPresenter;
import com.zalveren.reader.tools.MemoryCache;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;

import rx.Observer;

class RecommendArticlePresenter extends ApiCallingPresenter implements CurationContract.ActionListener {
    private static final String TAG = "RecommendArticlePresenter";
    /**
     * Page size used by both the refresh request and the next-page request.
     */
    private static final int GET_LIMIT_NUMBER = 20;

    private final CurationManager mCurationManager;
    private final ErrorMessageManager mErrorMessageManager;
    private final DateFormatSymbols mDateFormatSymbols;
    private final CurationContract.View mCurationView;
    private final CurationChannel mChannel;

    /**
     * Stays null while the cache is empty and no response has arrived. A next-page result is
     * applied only while its request item is still this pivot.
     */
    private CurationItem mPivotItem;

    RecommendArticlePresenter(CurationContract.View curationView, CurationManager curationManager,
                              ErrorMessageManager errorMessageManager, LanguageManager languageManager, CurationChannel channel) {

        mCurationView = curationView;
        mCurationManager = curationManager;
        mErrorMessageManager = errorMessageManager;
        mDateFormatSymbols = new DateFormatSymbols(languageManager.getSystemLocale());
        mChannel = channel;
    }

    @Override
    public void setupLayout(Activity activity, boolean isTablet, boolean isLandscape) {
        List<CurationItem> items = MemoryCache.getCurationItem(mChannel.id);

        // An empty cache leaves the pivot null.
        if (items.size() > 0) {
            mPivotItem = items.get(items.size() - 1);
        }

        // A null previous date makes the first article appear under the "latest" title.
        List<CurationDataItem.Base> curationItems = parseRecommendArticleToItems(activity, items, null);
        // Two columns on tablets and one on phones.
        mCurationView.setupGridLayout(curationItems, isTablet ? 2 : 1);
    }

    @Override
    public void getItems(Activity activity) {
        callApiOnlyOnce(mCurationManager.getRecommendedArticles(GET_LIMIT_NUMBER).subscribe(new Observer<PagingResponse<RecommendArticle>>() {
            @Override
            public void onCompleted() { }

            @Override
            public void onError(Throwable e) {
                mErrorMessageManager.showError(activity, e);
            }

            @Override
            public void onNext(PagingResponse<RecommendArticle> response) {
                List<CurationItem> items = MemoryCache.getCurationItem(mChannel.id);
                // Nothing changes when the response ids match the start of the cache and more
                // pages remain. For example, 40 cached items and an unchanged, unfinished first
                // page of 20 leave all 40 in place. Otherwise the cache is replaced and the list
                // renewed.
                if (!(compareCurationListEqual(response.body, items) && !response.isFinished())) {
                    items.clear();
                    items.addAll(response.body);
                    mPivotItem = response.pivot;

                    mCurationView.addToItemList(parseRecommendArticleToItems(activity, response.body, null), response.isFinished(), true);
                }
            }
        }));
    }

    @Override
    public void getItems(Activity activity, CurationItem item) {
        callApiOnlyOnce(mCurationManager.getRecommendedArticles(item.id, GET_LIMIT_NUMBER).subscribe(new Observer<PagingResponse<RecommendArticle>>() {
            @Override
            public void onCompleted() { }

            @Override
            public void onError(Throwable e) {
                mErrorMessageManager.showError(activity, e);
            }

            @Override
            public void onNext(PagingResponse<RecommendArticle> response) {
                // A refresh in between moves the pivot, so a late response for an older page fails
                // this check and is dropped.
                if (mPivotItem != null && mPivotItem.id.equals(item.id)) {
                    MemoryCache.getCurationItem(mChannel.id).addAll(response.body);
                    mPivotItem = response.pivot;

                    // Passing the anchor item's date means the first new article gets a title only
                    // when its day differs from the anchor's.
                    mCurationView.addToItemList(parseRecommendArticleToItems(activity, response.body, item.getPublishDate()), response.isFinished(), false);
                }
            }
        }));
    }

    @Override
    public CurationItem getPivotItem() {
        return mPivotItem;
    }

    /**
     * getPublishDate returns three ints whose element 1 is a 1-based month, used to index
     * getMonths(). For example, dates A, A, B with a null previousDate give Title(latest),
     * highlighted A, plain A, Title(B), highlighted B. Every article cast to RecommendArticle.
     */
    private List<CurationDataItem.Base> parseRecommendArticleToItems(Activity activity, List<? extends CurationItem> response, int[] previousDate) {
        List<CurationDataItem.Base> items = new ArrayList<>();

        for (CurationItem curationItem : response) {
            RecommendArticle article = (RecommendArticle) curationItem;
            int[] articleDate = article.getPublishDate();

            if (previousDate == null) {
                String title = activity.getString(R.string.latest_recommended_article);
                items.add(new CurationDataItem.Title(title));
                items.add(new CurationDataItem.ArticleItem(article, true));
            } else if (previousDate[0] != articleDate[0] || previousDate[1] != articleDate[1] || previousDate[2] != articleDate[2]) {
                String month = mDateFormatSymbols.getMonths()[articleDate[1] - 1];
                String title = activity.getString(R.string.recommended_article_date, articleDate[0], month, articleDate[2]);
                items.add(new CurationDataItem.Title(title));
                items.add(new CurationDataItem.ArticleItem(article, true));
            } else {
                items.add(new CurationDataItem.ArticleItem(article, false));
            }
            previousDate = articleDate;
        }

        return items;
    }

    /**
     * Returns true when each response id matches the cached id at the same index, meaning the
     * response is a prefix of the cache. A longer response never matches, and an empty one always
     * does.
     */
    private boolean compareCurationListEqual(List<? extends CurationItem> curationItems, List<CurationItem> items) {
        if (curationItems.size() > items.size()) {
            return false;
        }

        for (int i = 0; i < curationItems.size(); i++) {
            if (!curationItems.get(i).id.equals(items.get(i).id)) {
                return false;
            }
        }

        return true;
    }
}
