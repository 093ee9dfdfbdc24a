/*
 * Presents a magazine issue as two-page spreads in landscape. It translates between view positions
 * and magazine page numbers and reacts to the spread on screen. Each position-based callback asks
 * the HTML listener for the spread at that position and then for that spread's articles. It then
 * either updates the PDF view or posts a GoToFragmentEvent on the default EventBus. For magazines
 * that do not flip left, view positions run in reverse, so the index arithmetic mirrors them
 * against the spread count. Only sendArticleEvent keeps state between calls, in the list of
 * recently opened article ids.
 */
package com.zalveren.reader.ui.issuecontent;

import android.content.SharedPreferences;

import com.zalveren.reader.api.ArticleReadManager;
import com.zalveren.reader.api.AudioManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.MagazinePageManager;
import com.zalveren.reader.api.RecentlyReadManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.TwoPages;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

class PdfLandscapePresenter implements PdfContract.ActionListener {

    private static final String TAG = PdfLandscapePresenter.class.getSimpleName();

    private final PdfContract.View mPdfView;
    private final Magazine mMagazine;
    private final List<Article> mArticles;
    private final String mSource;
    private final PdfContract.HtmlListener mHtmlListener;
    private final KonoMembershipManager mKonoMembershipManager;
    private final RecentlyReadManager mRecentlyReadManager;
    private final ArticleReadManager mArticleReadManager;
    private final AudioManager mAudioManager;
    /**
     * Passed unchanged to every MagazinePageManager call and every getLandscapePages lookup, so
     * all spread arithmetic in this presenter uses the same setting.
     */
    private final boolean oddFirst;
    private final KonoUserManager mKonoUserManager;
    private final SharedPreferences mSharedPreferences;

    /**
     * Holds the ids first seen on the most recent spread that brought any new ids;
     * sendArticleEvent checks it to skip wall logging for articles it has just handled.
     */
    private final List<String> listOpenArticleId = new ArrayList<>();

    PdfLandscapePresenter(PdfContract.View pdfView,
                          Magazine magazine,
                          List<Article> articles,
                          String source,
                          PdfContract.HtmlListener htmlListener,
                          KonoMembershipManager membershipManager,
                          RecentlyReadManager recentlyReadManager,
                          ArticleReadManager articleReadManager,
                          AudioManager audioManager,
                          boolean oddFirst,
                          KonoUserManager userManager,
                          SharedPreferences sharedPreferences) {
        mPdfView = pdfView;
        mMagazine = magazine;
        mArticles = articles;
        mSource = source;
        mHtmlListener = htmlListener;
        mKonoMembershipManager = membershipManager;
        mRecentlyReadManager = recentlyReadManager;
        mArticleReadManager = articleReadManager;
        mAudioManager = audioManager;
        this.oddFirst = oddFirst;
        mKonoUserManager = userManager;
        mSharedPreferences = sharedPreferences;
    }

    /**
     * Maps a view position to the first page number of the spread shown there. For magazines that
     * do not flip left, the position is mirrored first: with 10 spreads, position 0 becomes spread
     * 9 and position 9 becomes spread 0.
     */
    @Override
    public int getPageByIndex(int position) {
        int spreadCount = MagazinePageManager.getLandscapePageSize(mMagazine.bid, mArticles, oddFirst);
        TwoPages twoPages = MagazinePageManager.getLandscapePageNumber(
                mMagazine.is_left_flip ? position : (spreadCount - position - 1),
                mMagazine.bid,
                mArticles,
                oddFirst
        );
        return twoPages.getPages().get(0);
    }

    /**
     * Inverse of getPageByIndex: finds the spread index holding the given page, then applies the
     * same mirror for magazines that do not flip left, so with 10 spreads, spread index 2 appears
     * at view position 7.
     */
    @Override
    public int getViewPosition(int magazineIndex) {
        int spreadCount = MagazinePageManager.getLandscapePageSize(mMagazine.bid, mArticles, oddFirst);
        int index = MagazinePageManager.getLandScapePosition(magazineIndex, mMagazine.bid, mArticles, oddFirst);
        return mMagazine.is_left_flip ? index : (spreadCount - index - 1);
    }

    /**
     * Reports the articles on the spread at this position to read tracking and analytics. Every
     * article triggers the onboarding read mission, even one with a null id; wall logging runs
     * only for ids counted as new.
     */
    @Override
    public void sendArticleEvent(int currentPageIndex) {
        TwoPages twoPages = mHtmlListener.getLandscapePages(currentPageIndex, oddFirst);
        List<Article> articles = mHtmlListener.getPageArticles(twoPages);
        List<String> listId = new ArrayList<>();

        for (Article article : articles) {
            mPdfView.sendOnBoardingReadMission(article.article_id);
            // An id counts as new when it is non-null, was not recorded by the last call that
            // found new ids, and has not already appeared earlier on this same spread.
            if (article.article_id != null && !listOpenArticleId.contains(article.article_id) && !listId.contains(article.article_id)) {
                // Articles that fail isAuth and are not free get an encountered-wall event.
                if (!article.isAuth() && !article.isFree()) {
                    logEncounterWall(article);
                }
                listId.add(article.article_id);
            }
        }

        // The remembered ids are replaced only when this spread brought new ones; a spread with
        // none leaves them as they were. Example: spread one holds a and b, so the list becomes
        // [a, b]; spread two holds b and c, only c is new, and the list becomes [c].
        if (listId.size() > 0) {
            listOpenArticleId.clear();
        }
        listOpenArticleId.addAll(listId);
        // The read manager and both analytics calls receive every article on the spread, new or
        // not; the fourth analytics argument is true here and false in the portrait presenter.
        mArticleReadManager.sendAllOtherArticles(articles, false);
        mArticleReadManager.startRead(articles, mMagazine, false, mSource);
        AmplitudeEventLogger.openArticle(mMagazine, articles, false, true, mSource, mKonoMembershipManager.getVipEvent());
        AmplitudeEventLogger.viewArticle(mMagazine, articles, false, true, mSource);
    }

    /**
     * Builds the encountered-wall event. A stored reading_mode of 2 reports fit-reading; any other
     * value, including the default 0 when nothing is stored, reports pdf. An unconfirmed email
     * takes priority over the trial-or-paywall choice.
     */
    private void logEncounterWall(Article article) {
        String readingMode = (mSharedPreferences.getInt("reading_mode", 0) == 2) ? "fit-reading" : "pdf";
        String wallType = "email unverified";
        if (mKonoUserManager.getUserInfo().isEmailConfirmed()) {
            wallType = (mKonoMembershipManager.showTrialPurchase()) ? "trialwall" : "paywall";
        }
        // Any exception thrown while reading the magazine fields through the article or while
        // sending the event is printed and swallowed, so the loop in sendArticleEvent continues
        // with the next article.
        try {
            AmplitudeEventLogger.encounteredWall(wallType, article.article_id, article.title, article.magazine.bid,
                    article.magazine.issue, article.magazine.title, article.magazine.name, readingMode,
                    true, "pdf", mSource, article.author);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Syncs audio status only for articles on this spread that have audio; the id array may be
     * empty when none do.
     */
    @Override
    public void updateAudioStatus(int position, AudioManager.UIHandler handler) {
        TwoPages twoPages = mHtmlListener.getLandscapePages(position, oddFirst);
        List<Article> articles = mHtmlListener.getPageArticles(twoPages);
        List<String> articleIds = new ArrayList<>();
        for (Article article : articles) {
            if (article.has_audio) {
                articleIds.add(article.article_id);
            }
        }
        mAudioManager.syncCurrentStatusByIds(articleIds.toArray(new String[0]), handler);
    }

    /**
     * Requests the audio sheet with just the audio articles on this spread, and posts even when
     * that list is empty.
     */
    @Override
    public void toggleAudioBtn(int position) {
        TwoPages twoPages = mHtmlListener.getLandscapePages(position, oddFirst);
        List<Article> articles = mHtmlListener.getPageArticles(twoPages);
        List<Article> audioArticles = new ArrayList<>();
        for (Article article : articles) {
            if (article.has_audio) {
                audioArticles.add(article);
            }
        }
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.OPEN_AUDIO_SHEET, audioArticles));
    }

    /**
     * Shows the fit-reading button when any article on the spread both has fit reading and passes
     * isAuth. The media and audio flags passed along are computed over all articles on the spread,
     * not only those.
     */
    @Override
    public void updateFitReadingField(int position, boolean isIndeepMode) {
        TwoPages twoPages = mHtmlListener.getLandscapePages(position, oddFirst);
        List<Article> articles = mHtmlListener.getPageArticles(twoPages);
        boolean hasFitReadingArticle = false;
        for (Article article : articles) {
            if (article.has_fit_reading && article.isAuth()) {
                hasFitReadingArticle = true;
                break;
            }
        }
        if (hasFitReadingArticle) {
            mPdfView.showFitReadingBtn(hasMedia(articles), hasAudio(articles));
        } else {
            mPdfView.hideFitReadingBtn();
        }
    }

    /**
     * Uses the same filter as updateFitReadingField, so the articles sent here are exactly those
     * that made the button visible.
     */
    @Override
    public void toggleFitReadingBtn(int position) {
        TwoPages twoPages = mHtmlListener.getLandscapePages(position, oddFirst);
        List<Article> articles = mHtmlListener.getPageArticles(twoPages);
        List<Article> fitReadingArticles = new ArrayList<>();
        for (Article article : articles) {
            if (article.has_fit_reading && article.isAuth()) {
                fitReadingArticles.add(article);
            }
        }
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.OPEN_FIT_READING, fitReadingArticles));
    }

    /**
     * The icon is shown only when every article on the spread has a bookmark id, and a single null
     * id hides it. An empty spread shows the icon with the given state.
     */
    @Override
    public void updateBookmarkStatus(int position, boolean isBookmarked) {
        TwoPages twoPages = mHtmlListener.getLandscapePages(position, oddFirst);
        List<Article> articles = mHtmlListener.getPageArticles(twoPages);
        for (Article article : articles) {
            if (article.bookmark_id == null) {
                mPdfView.hideBookmarkIcon();
                return;
            }
        }
        mPdfView.showBookmarkIcon(isBookmarked);
    }

    /**
     * Posts every article on the spread, unfiltered.
     */
    @Override
    public void toggleBookmarkBtn(int position) {
        TwoPages twoPages = mHtmlListener.getLandscapePages(position, oddFirst);
        List<Article> articles = mHtmlListener.getPageArticles(twoPages);
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.CLICK_BOOKMARK, articles));
    }

    @Override
    public void toggleSettingBtn(int position) {
        TwoPages twoPages = mHtmlListener.getLandscapePages(position, oddFirst);
        List<Article> articles = mHtmlListener.getPageArticles(twoPages);
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.OPEN_SOCIAL_SHEET, articles));
    }

    /**
     * Passes the view position itself, not a page number, together with the issue's total article
     * count.
     */
    @Override
    public void updateRecentlyRead(int position) {
        TwoPages twoPages = mHtmlListener.getLandscapePages(position, oddFirst);
        List<Article> articles = mHtmlListener.getPageArticles(twoPages);
        mRecentlyReadManager.updateReadingProgress(mMagazine, articles, position, mArticles.size());
    }

    @Override
    public void checkReadingProgress(int position) {
        TwoPages twoPages = mHtmlListener.getLandscapePages(position, oddFirst);
        List<Article> articles = mHtmlListener.getPageArticles(twoPages);
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.SHOW_READING_PROGRESS_TOAST, articles));
    }

    /**
     * For left-flip magazines the left button follows the spread's first page and the right button
     * its second; otherwise the two swap. A side's button shows when its page number is above 0.
     * Because && binds tighter than ||, each condition reads as two flip-specific cases.
     */
    @Override
    public void updateReviseBtn(int position) {
        TwoPages twoPages = mHtmlListener.getLandscapePages(position, oddFirst);
        if (mMagazine.is_left_flip && twoPages.getFirstPage() > 0 || !mMagazine.is_left_flip && twoPages.getSecondPage() > 0) {
            mPdfView.showLeftReviseBtn();
        } else {
            mPdfView.hideLeftReviseBtn();
        }
        if (mMagazine.is_left_flip && twoPages.getSecondPage() > 0 || !mMagazine.is_left_flip && twoPages.getFirstPage() > 0) {
            mPdfView.showRightReviseBtn();
        } else {
            mPdfView.hideRightReviseBtn();
        }
    }

    /**
     * True when any article has video or audio; false for an empty list.
     */
    private boolean hasMedia(List<Article> articles) {
        for (Article article : articles) {
            if (article.has_video || article.has_audio) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when any article has audio; false for an empty list.
     */
    private boolean hasAudio(List<Article> articles) {
        for (Article article : articles) {
            if (article.has_audio) {
                return true;
            }
        }
        return false;
    }
}
