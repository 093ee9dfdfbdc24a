/*
 * Loads the posts of one curation channel page by page and turns them into display items for a
 * CurationContract.View. Loaded posts are shared through the MemoryCache list for the channel id:
 * setupLayout redraws from it, the first-page getItems replaces it, and the pivot getItems appends
 * to it. mPivotItem holds the item the next page request starts from, and the pivot overload drops
 * any response whose pivot no longer matches it. parsePostToItems chooses the waterfall or article
 * conversion from the channel layout.
 */
package com.zalveren.reader.ui.curation;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.zalveren.reader.R;
import com.zalveren.reader.api.CurationManager;
import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.LanguageManager;
import com.zalveren.reader.data_items.CurationDataItem;
import com.zalveren.reader.model.PagingResponse;
import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.model.curation.CurationItem;
import com.zalveren.reader.model.curation.CurationPost;
import com.zalveren.reader.model.curation.RecommendArticle;
import com.zalveren.reader.tools.ApiCallingPresenter;
import com.zalveren.reader.tools.MemoryCache;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;

class CurationPresenter extends ApiCallingPresenter implements CurationContract.ActionListener {

    private static final String TAG = "CurationPresenter";

    /**
     * Page size for waterfall channels; article-layout channels ask for
     * GET_LIMIT_CURATION_ARTICLES posts per page instead.
     */
    private static final int GET_LIMIT_NUMBER = 20;
    private static final int GET_LIMIT_CURATION_ARTICLES = 5;

    private final CurationContract.View mCurationView;
    private final CurationManager mCurationManager;
    private final ErrorMessageManager mErrorMessageManager;
    private final DateFormatSymbols mDateFormatSymbols;
    private final CurationChannel mChannel;
    /**
     * Item the next page is requested after: the last cached item in setupLayout, otherwise the
     * pivot from the latest accepted response. It stays null until one of those sets it.
     */
    private CurationItem mPivotItem;

    CurationPresenter(
            @NonNull CurationContract.View view,
            @NonNull CurationManager curationManager,
            @NonNull ErrorMessageManager errorMessageManager,
            @NonNull LanguageManager languageManager,
            @NonNull CurationChannel channel) {
        this.mCurationView = view;
        this.mCurationManager = curationManager;
        this.mErrorMessageManager = errorMessageManager;
        // Month names in waterfall section titles follow the system locale from languageManager.
        this.mDateFormatSymbols = new DateFormatSymbols(languageManager.getSystemLocale());
        this.mChannel = channel;
    }

    @Override
    public void setupLayout(Activity activity, boolean isTablet, boolean isLandscape) {
        if (mChannel.getLayout() == null) return;
        // Drawing straight from the cache keeps the pages already loaded for this channel; the
        // null pivot date below gives the first cached post the latest-post title.
        List<CurationItem> consumingList = MemoryCache.getCurationItem(mChannel.id);
        if (consumingList.size() > 0) {
            mPivotItem = consumingList.get(consumingList.size() - 1);
        }
        List<CurationDataItem.Base> items = parsePostToItems(activity, consumingList, null);
        // Two columns on a tablet, otherwise one. isLandscape is not used.
        int columns = isTablet ? 2 : 1;

        mCurationView.setupGridLayout(items, columns);
    }

    @Override
    public void getItems(Activity activity) {
        int limit = mChannel.isArticleLayout() ? GET_LIMIT_CURATION_ARTICLES : GET_LIMIT_NUMBER;
        Subscription subscription =
                mCurationManager.getCurationPosts(mChannel, limit)
                        .subscribe(new Observer<PagingResponse<CurationPost>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                mErrorMessageManager.showError(activity, e);
                            }

                            @Override
                            public void onNext(PagingResponse<CurationPost> response) {

                                List<CurationItem> originList =
                                        MemoryCache.getCurationItem(CurationPresenter.this.mChannel.id);
                                // True when the fresh first page is a prefix, by id, of what is
                                // already cached, e.g. ids a,b against cached a,b,c.
                                boolean equal =
                                        compareCurationListEqual(response.body, originList);
                                // An unchanged first page with more pages to come leaves the cache
                                // and view alone, so posts from later pages stay shown. A changed
                                // or finished page replaces the cache and the list.
                                if (equal && !response.isFinished()) return;
                                originList.clear();
                                originList.addAll(response.body);

                                mPivotItem = response.pivot;
                                List<CurationDataItem.Base> items = parsePostToItems(activity, response.body, null);
                                // The last argument is true for this first page; the pivot
                                // overload passes false.
                                mCurationView.addToItemList(items, response.isFinished(), true);
                            }
                        });
        callApiOnlyOnce(subscription);
    }

    @Override
    public void getItems(Activity activity, CurationItem pivot) {
        int limit = mChannel.isArticleLayout() ? GET_LIMIT_CURATION_ARTICLES : GET_LIMIT_NUMBER;
        Subscription subscription =
                mCurationManager.getCurationPosts(mChannel, pivot.id, limit)
                        .subscribe(new Observer<PagingResponse<CurationPost>>() {
                                       @Override
                                       public void onCompleted() {

                                       }

                                       @Override
                                       public void onError(Throwable e) {
                                           mErrorMessageManager.showError(activity, e);
                                       }

                                       @Override
                                       public void onNext(PagingResponse<CurationPost> response) {
                                           // A response for a pivot other than the current one is
                                           // stale, for example after a first-page reload moved
                                           // mPivotItem. It is dropped so its posts are not
                                           // appended twice or out of order.
                                           if (mPivotItem == null || !mPivotItem.id.equals(pivot.id))
                                               return;
                                           MemoryCache.getCurationItem(CurationPresenter.this.mChannel.id).addAll(response.body);

                                           mPivotItem = response.pivot;
                                           List<CurationDataItem.Base> items =
                                                   parsePostToItems(activity, response.body, pivot.getPublishDate());

                                           mCurationView.addToItemList(items, response.isFinished(), false);
                                       }
                                   }
                        );
        callApiOnlyOnce(subscription);
    }

    @Override
    public CurationItem getPivotItem() {
        return mPivotItem;
    }

    /**
     * pivotDate is the publish date of the post shown just before posts, or null when posts start
     * the list.
     */
    private List<CurationDataItem.Base> parsePostToItems(Activity activity, List<? extends CurationItem> posts, int[] pivotDate) {
        if (mChannel.getLayout() == null) return new ArrayList<>();
        switch (mChannel.getLayout()) {
            case WATERFALL:
                return parseWaterfallPostToItems(activity, posts, pivotDate);
            case ARTICLES:
                return parseArticlePostToItems(posts);
            default:
                return new ArrayList<>();
        }
    }

    private List<CurationDataItem.Base> parseWaterfallPostToItems(Activity activity, List<? extends CurationItem> posts, int[] pivotDate) {
        List<CurationDataItem.Base> items = new ArrayList<>();

        for (CurationItem item : posts) {
            CurationPost post = (CurationPost) item;
            int[] postDate = post.getPublishDate();
            // Only the first post of a fresh list reaches this branch, since pivotDate takes each
            // post's date at the end of the loop.
            if (pivotDate == null) {
                String title = activity.getString(R.string.curation_latest_post);
                items.add(new CurationDataItem.Title(title));
                items.add(new CurationDataItem.PostRectItem(post, true));
            } else if (pivotDate[0] != postDate[0] || pivotDate[1] != postDate[1]) {
                String monthStr = mDateFormatSymbols.getMonths()[postDate[1] - 1];
                String title = activity.getString(R.string.curation_post_date, postDate[0], monthStr);
                items.add(new CurationDataItem.Title(title));
                items.add(new CurationDataItem.PostRectItem(post, false));
            } else {
                items.add(new CurationDataItem.PostRectItem(post, false));
            }
            pivotDate = postDate;
        }
        return items;
    }

    private List<CurationDataItem.Base> parseArticlePostToItems(List<? extends CurationItem> posts) {
        List<CurationDataItem.Base> items = new ArrayList<>();
        for (CurationItem item : posts) {
            CurationPost curationPost = (CurationPost) item;
            // Posts without recommended articles add nothing, not even a title.
            if (curationPost.recommendArticles == null) continue;
            items.add(new CurationDataItem.Title(curationPost.title));
            for (int i = 0; i < curationPost.recommendArticles.size(); i++) {
                RecommendArticle recommendArticle =
                        new RecommendArticle(curationPost, curationPost.recommendArticles.get(i));
                // Only the first article under each post title is flagged true.
                items.add(new CurationDataItem.ArticleItem(recommendArticle, i == 0));
            }
        }
        return items;
    }

    private boolean compareCurationListEqual(List<? extends CurationItem> newList, List<CurationItem> originList) {
        // A new list longer than the cached one is never a prefix of it; an empty new list counts
        // as equal.
        if (newList.size() > originList.size()) return false;
        for (int i = 0; i < newList.size(); i++) {
            CurationItem newItem = newList.get(i);
            CurationItem originItem = originList.get(i);
            if (!newItem.id.equals(originItem.id)) {
                return false;
            }
        }
        return true;
    }
}
