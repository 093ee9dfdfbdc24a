/*
 * Carries out the web article reader's actions for one magazine. It records reads and analytics,
 * chooses which controls the view shows, stores reading progress, and asks for text-to-speech and
 * content reloads through local broadcasts. It keeps no mutable state: the constructor fixes the
 * magazine, article count, source and managers, and each method acts on the article passed in.
 * renewAccessKey chains several steps: it fetches a fresh key, stores it on the article, records
 * its token, broadcasts a content change, refreshes the quota, and then asks the view to set up
 * the page again.
 */
package com.zalveren.reader.ui.issuecontent;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zalveren.reader.api.ArticleReadManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.RecentlyReadManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.AccessKey;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Quota;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

class WebContentPresenter implements WebContentContract.ActionListener {

    private static final String TAG = "WebContentPresenter";

    private final KonoLibraryManager mKonoLibraryManager;
    private final KonoMembershipManager mKonoMembershipManager;
    private final RecentlyReadManager mRecentlyReadManager;
    private final ArticleReadManager mArticleReadManager;

    private final WebContentContract.View mWebContentView;
    private final Context mContext;
    private final Magazine mMagazine;
    /**
     * Passed unchanged to the recently-read manager with each progress update.
     */
    private final int mArticleCount;
    /**
     * This read-source label goes with the read tracking and both analytics events.
     */
    private final String mSource;

    WebContentPresenter(WebContentContract.View view, Context context,
                               Magazine magazine, int articleCount, String readSource,
                               KonoLibraryManager konoLibraryManager,
                               KonoMembershipManager konoMembershipManager,
                               RecentlyReadManager recentlyReadManager,
                               ArticleReadManager articleReadManager) {
        mWebContentView = view;
        mContext = context;
        mMagazine = magazine;
        mArticleCount = articleCount;
        mSource = readSource;
        mKonoLibraryManager = konoLibraryManager;
        mKonoMembershipManager = konoMembershipManager;
        mRecentlyReadManager = recentlyReadManager;
        mArticleReadManager = articleReadManager;
    }

    @Override
    public void sendArticleEvent(Article currArticle) {
        // The managers and the logger take lists, so the single article is wrapped in an immutable
        // one-element list that all of them share.
        mWebContentView.sendOnBoardingReadMission(currArticle.article_id);
        List<Article> list = Collections.singletonList(currArticle);
        mArticleReadManager.sendAllOtherArticles(list, true);
        mArticleReadManager.startRead(list, mMagazine, true, mSource);
        AmplitudeEventLogger.openArticle(mMagazine, list,
                                         true, false, mSource, mKonoMembershipManager.getVipEvent());
        AmplitudeEventLogger.viewArticle(mMagazine, list,
                                         true, false, mSource);
    }

    @Override
    public void updateFitReadingField(Article currArticle) {
        // The PDF button follows has_pdf. The action field is shown only when isAuth is true, and
        // both calls pass false.
        if (currArticle.has_pdf) {
            mWebContentView.showPdfBtn();
        } else {
            mWebContentView.hidePdfBtn();
        }
        if (currArticle.isAuth()) {
            mWebContentView.showActionField(false);
        } else {
            mWebContentView.hideActionField(false);
        }
    }

    @Override
    public void updateBookmarkStatus(Article currArticle, boolean isBookmarked) {
        // The bookmark icon is shown only when the article has a bookmark_id. isBookmarked then
        // chooses the icon's state; otherwise the icon is hidden whatever isBookmarked says.
        if (currArticle.bookmark_id != null) {
            mWebContentView.showBookmarkIcon(isBookmarked);
        } else {
            mWebContentView.hideBookmarkIcon();
        }
    }

    @Override
    public void updateRecentlyRead(Article currArticle) {
        mRecentlyReadManager.updateReadingProgress(mMagazine, currArticle, mArticleCount);
    }

    @Override
    public void startTTS(Article currArticle) {
        // The article and magazine travel as extras of a local broadcast, so only receivers in
        // this app that are registered for "notify_tts_start" see them.
        Intent intent = new Intent("notify_tts_start");
        intent.putExtra("target_article", currArticle);
        intent.putExtra("target_magazine", mMagazine);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    @Override
    public void renewAccessKey(Article article) {
        // Asks for keys for just this article, so onNext uses the first element of the result as
        // its key.
        mKonoLibraryManager.getAccessKeys(Collections.singletonList(article)).subscribe(new Observer<AccessKey[]>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(AccessKey[] accessKeys) {
                // The key is written onto the article object itself, so the caller's article
                // carries the new token before the other steps run.
                article.access_key = accessKeys[0];
                mArticleReadManager.updateArticleRecordToken(article.article_id, article.access_key.token);
                notifyContentChange(article);
                refreshHamiQuota();
                mWebContentView.setPageComponent();
            }
        });
    }

    private void notifyContentChange(Article article) {
        Intent intent = new Intent("notify_content_change");
        // Receivers of "notify_content_change" receive only the article id, not the article.
        intent.putExtra("target_article_id", article.article_id);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    private void refreshHamiQuota() {
        // Refreshes only when the cached quota is above zero. At zero or below, no request is made
        // and no toast event can follow.
        final Quota oldQuota = mKonoMembershipManager.getQuota();
        if (oldQuota.quota > 0) {
            mKonoMembershipManager.getArticleQuotas().subscribe(new Observer<Quota>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Quota quota) {
                    // Posts the toast event only when the active flag differs between the cached
                    // and fresh quota, and sends the new flag with it.
                    if (oldQuota.active != quota.active) {
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.SHOW_HAMI_TOAST,
                                                                         quota.active));
                    }
                }
            });
        }
    }

}
