/*
 * Loads an article's fit-reading content from offline storage instead of the network, reusing the
 * parent presenter's view, item list and API plumbing. getFitReadingDataItem shows the
 * already-filled item list if there is one. Otherwise it shows progress and subscribes to the
 * library manager's offline items for the article. On success it rebuilds the list, appends a
 * next-article entry when one exists, updates the view and then asks for relevant articles.
 */
package com.zalveren.reader.ui.offlinemagazine;

import android.content.SharedPreferences;

import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.data_items.fit_reading_items.NextArticleDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.ui.issuecontent.ArticleResultEntity;
import com.zalveren.reader.ui.issuecontent.FitReadingContract;
import com.zalveren.reader.ui.issuecontent.FitReadingPresenter;

import rx.Observer;

class OfflineFitReadingPresenter extends FitReadingPresenter {

    private static final String TAG = "OfflineFitReadingPresenter";

    OfflineFitReadingPresenter(FitReadingContract.View view,
                               Article article, Article nextArticle,
                               Magazine magazine,
                               KonoLibraryManager konoLibraryManager,
                               KonoUserManager konoUserManager,
                               KonoMembershipManager konoMembershipManager,
                               SharedPreferences sharedPreferences, String sentFrom) {
        super(view, article, nextArticle, magazine, konoLibraryManager, konoUserManager, konoMembershipManager,
                sharedPreferences,sentFrom);
    }

    @Override
    public void getFitReadingDataItem() {
        // A filled list is shown again without reloading, so repeated calls after the first
        // success cost nothing.
        if (mBaseDataItem.size() > 0) {
            mFitReadingView.showFitReading(mBaseDataItem);
        } else {
            mFitReadingView.showProgress();
            callApi(mKonoLibraryManager.getOfflineFitReadingItems(mArticle)
                    .subscribe(new Observer<ArticleResultEntity>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            mFitReadingView.hideProgress();
                            mFitReadingView.showErrorView();
                        }

                        @Override
                        public void onNext(ArticleResultEntity articleResult) {

                            // The list is cleared before refilling, so a second emission replaces
                            // the content instead of duplicating it.
                            mBaseDataItem.clear();

                            mBaseDataItem.addAll(articleResult.getItems());

                            if (null != mNextArticle) {
                                // The next-article entry is added after the content items, so it
                                // comes last in the list the view shows.
                                mBaseDataItem.add(new NextArticleDataItem(mNextArticle));
                            }

                            mFitReadingView.hideProgress();
                            mFitReadingView.showFitReading(mBaseDataItem);
                            mFitReadingView.showTitle(articleResult.getTitle());
                            mFitReadingView.showSubTitle(articleResult.getSubtitle());

                            // Relevant articles are requested only once the content, title and
                            // subtitle have been handed to the view.
                            getRelevantArticles();
                        }
                    }));
        }
    }
}
