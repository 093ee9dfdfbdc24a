/*
 * Presents a magazine issue as one page per view position in portrait. It translates between view
 * positions and page numbers and reacts to the page on screen. Each position-based callback gets
 * the page's articles straight from the HTML listener by position, then updates the PDF view or
 * posts a GoToFragmentEvent on the default EventBus. Positions are mirrored against the page count
 * for magazines that do not flip left. Only sendArticleEvent keeps state between calls, in the
 * list of recently opened article ids.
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
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

class PdfPortraitPresenter implements PdfContract.ActionListener {

    private static final String TAG = PdfPortraitPresenter.class.getSimpleName();

    private final PdfContract.View mPdfView;
    private final Magazine mMagazine;
    private final List<Article> mArticles;
    private final String mSource;
    private final PdfContract.HtmlListener mHtmlListener;
    private final KonoMembershipManager mKonoMembershipManager;
    private final RecentlyReadManager mRecentlyReadManager;
    private final ArticleReadManager mArticleReadManager;
    private final AudioManager mAudioManager;
    private final KonoUserManager mKonoUserManager;
    private final SharedPreferences mSharedPreferences;

    /**
     * Holds the ids first seen on the most recent page that brought any new ids; sendArticleEvent
     * checks it so wall logging is skipped for articles it has just handled.
     */
    private final List<String> listOpenArticleId = new ArrayList<>();

    PdfPortraitPresenter(PdfContract.View pdfView,
                         Magazine magazine,
                         List<Article> articles,
                         String source,
                         PdfContract.HtmlListener htmlListener,
                         KonoMembershipManager membershipManager,
                         RecentlyReadManager recentlyReadManager,
                         ArticleReadManager articleReadManager,
                         AudioManager audioManager,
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
        mKonoUserManager = userManager;
        mSharedPreferences = sharedPreferences;
    }

    /**
     * Mirrors the position for magazines that do not flip left before asking for the page number:
     * with 20 pages, position 0 maps to index 19 and position 19 to index 0.
     */
    @Override
    public int getPageByIndex(int position) {
        int pageCount = MagazinePageManager.getPortraitPageSize(mMagazine.bid, mArticles);
        return MagazinePageManager.getPortraitPageNumber(
                mMagazine.is_left_flip ? position : (pageCount - position - 1),
                mMagazine.bid,
                mArticles);
    }

    /**
     * Inverse of getPageByIndex: looks up the index of the given page, then applies the same
     * mirror, so with 20 pages, index 3 appears at view position 16 for a magazine that does not
     * flip left.
     */
    @Override
    public int getViewPosition(int magazineIndex) {
        int pageCount = MagazinePageManager.getPortraitPageSize(mMagazine.bid, mArticles);
        int index = MagazinePageManager.getPortraitPosition(magazineIndex, mMagazine.bid, mArticles);
        return mMagazine.is_left_flip ? index : (pageCount - index - 1);
    }

    /**
     * Reports the articles on the page at this position to read tracking and analytics. Every
     * article triggers the onboarding read mission, even one with a null id.
     */
    @Override
    public void sendArticleEvent(int currentPageIndex) {
        List<Article> articles = mHtmlListener.getPageArticles(currentPageIndex);
        List<String> listId = new ArrayList<>();

        for (Article article : articles) {
            mPdfView.sendOnBoardingReadMission(article.article_id);
            // An id counts as new when it is non-null, was not recorded by the last call that
            // found new ids, and has not already appeared earlier on this page; only new ids that
            // fail isAuth and are not free log a wall.
            if (article.article_id != null && !listOpenArticleId.contains(article.article_id) && !listId.contains(article.article_id)) {
                if (!article.isAuth() && !article.isFree()) {
                    logEncounterWall(article);
                }
                listId.add(article.article_id);
            }
        }

        // The remembered ids are replaced only when this page brought new ones. Example: page one
        // holds a, so the list is [a]; page two holds a and d, only d is new, and the list becomes
        // [d].
        if (listId.size() > 0) {
            listOpenArticleId.clear();
        }
        listOpenArticleId.addAll(listId);
        // The read manager and analytics receive every article on the page, new or not, with false
        // as the fourth analytics argument.
        mArticleReadManager.sendAllOtherArticles(articles, false);
        mArticleReadManager.startRead(articles, mMagazine, false, mSource);
        AmplitudeEventLogger.openArticle(mMagazine, articles, false, false, mSource, mKonoMembershipManager.getVipEvent());
        AmplitudeEventLogger.viewArticle(mMagazine, articles, false, false, mSource);
    }

    /**
     * Chooses pdf or fit-reading from reading_mode (2 means fit-reading, anything else or unset
     * means pdf) and the wall type from email confirmation and trial eligibility. Magazine fields
     * come from the presenter's magazine rather than the article.
     */
    private void logEncounterWall(Article article) {
        String readingMode = (mSharedPreferences.getInt("reading_mode", 0) == 2) ? "fit-reading" : "pdf";
        String wallType = "email unverified";
        if (mKonoUserManager.getUserInfo().isEmailConfirmed()) {
            wallType = (mKonoMembershipManager.showTrialPurchase()) ? "trialwall" : "paywall";
        }
        // Exceptions from building or sending the event are printed and swallowed, so the loop in
        // sendArticleEvent goes on.
        try {
            AmplitudeEventLogger.encounteredWall(wallType, article.article_id, article.title, mMagazine.bid,
                    mMagazine.issue, mMagazine.title, mMagazine.name, readingMode,
                    false, "pdf", mSource, article.author);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Syncs audio status only for articles on this page that have audio; the id array may be
     * empty.
     */
    @Override
    public void updateAudioStatus(int position, AudioManager.UIHandler handler) {
        List<Article> articles = mHtmlListener.getPageArticles(position);
        List<String> articleIds = new ArrayList<>();
        for (Article article : articles) {
            if (article.has_audio) {
                articleIds.add(article.article_id);
            }
        }
        mAudioManager.syncCurrentStatusByIds(articleIds.toArray(new String[0]), handler);
    }

    /**
     * Posts the audio-sheet request even when no article on the page has audio.
     */
    @Override
    public void toggleAudioBtn(int position) {
        List<Article> articles = mHtmlListener.getPageArticles(position);
        List<Article> audioArticles = new ArrayList<>();
        for (Article article : articles) {
            if (article.has_audio) {
                audioArticles.add(article);
            }
        }
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.OPEN_AUDIO_SHEET, audioArticles));
    }

    /**
     * Always shows the fit-reading button with the page's media and audio flags; what varies is
     * the portrait action field. That field appears only when not in deep mode and some article
     * has fit reading and passes isAuth, so deep mode always hides it.
     */
    @Override
    public void updateFitReadingField(int position, boolean isInDeepMode) {
        List<Article> articles = mHtmlListener.getPageArticles(position);
        mPdfView.showFitReadingBtn(hasMedia(articles), hasAudio(articles));
        boolean hasFitReadingArticle = false;
        for (Article article : articles) {
            if (article.has_fit_reading && article.isAuth() && !isInDeepMode) {
                hasFitReadingArticle = true;
                break;
            }
        }
        if (hasFitReadingArticle) {
            mPdfView.showPortraitActionField();
        } else {
            mPdfView.hidePortraitActionField();
        }
    }

    /**
     * Uses the same article filter as updateFitReadingField, but without the deep-mode check.
     */
    @Override
    public void toggleFitReadingBtn(int position) {
        List<Article> articles = mHtmlListener.getPageArticles(position);
        List<Article> fitReadingArticles = new ArrayList<>();
        for (Article article : articles) {
            if (article.has_fit_reading && article.isAuth()) {
                fitReadingArticles.add(article);
            }
        }
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.OPEN_FIT_READING, fitReadingArticles));
    }

    /**
     * One article without a bookmark id hides the icon; an empty page shows it with the given
     * state.
     */
    @Override
    public void updateBookmarkStatus(int position, boolean isBookmarked) {
        List<Article> articles = mHtmlListener.getPageArticles(position);
        for (Article article : articles) {
            if (article.bookmark_id == null) {
                mPdfView.hideBookmarkIcon();
                return;
            }
        }
        mPdfView.showBookmarkIcon(isBookmarked);
    }

    @Override
    public void toggleBookmarkBtn(int position) {
        List<Article> articles = mHtmlListener.getPageArticles(position);
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.CLICK_BOOKMARK, articles));
    }

    @Override
    public void updateReviseBtn(int position) {
        // show nothing
    }

    @Override
    public void toggleSettingBtn(int position) {
        List<Article> articles = mHtmlListener.getPageArticles(position);
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.OPEN_SOCIAL_SHEET, articles));
    }

    /**
     * Passes the view position itself, not a page number, together with the issue's total article
     * count.
     */
    @Override
    public void updateRecentlyRead(int position) {
        List<Article> articles = mHtmlListener.getPageArticles(position);
        mRecentlyReadManager.updateReadingProgress(mMagazine, articles, position, mArticles.size());
    }

    @Override
    public void checkReadingProgress(int position) {
        List<Article> articles = mHtmlListener.getPageArticles(position);
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.SHOW_READING_PROGRESS_TOAST, articles));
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

    private boolean hasAudio(List<Article> articles) {
        for (Article article : articles) {
            if (article.has_audio) {
                return true;
            }
        }
        return false;
    }
}
