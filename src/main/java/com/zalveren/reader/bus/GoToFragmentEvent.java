/*
 * Describes a navigation or UI request. It pairs a TargetFragment constant, which names the
 * destination or action, with an optional untyped payload in msg. The nested static classes are
 * the payload shapes: each gathers the ids, model objects, a source string and sometimes a
 * transition view that a receiver needs to act. Because msg is declared as Object, whoever handles
 * the event must check its runtime type before casting it to one of these classes.
 */
package com.zalveren.reader.bus;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.FullScreenMediaItem;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.bookmark.BookmarkGroup;
import com.zalveren.reader.model.bookmark.BookmarkItem;
import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.model.curation.CurationPost;
import com.zalveren.reader.model.curation.FreeMagazine;
import com.zalveren.reader.model.curation.RecommendArticle;
import com.zalveren.reader.tools.SharedElementHelper;
import com.zalveren.reader.tools.TimeStampConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoToFragmentEvent {

    /**
     * Final and set by both constructors; msg, by contrast, stays null with the one-argument
     * constructor and can be reassigned after construction.
     */
    public final TargetFragment mTargetFragment;
    public Object msg;

    public GoToFragmentEvent(TargetFragment targetFragment) {
        this.mTargetFragment = targetFragment;
    }

    public GoToFragmentEvent(TargetFragment targetFragment, Object msg) {
        this.mTargetFragment = targetFragment;
        this.msg = msg;
    }

    // Definition of target fragment
    // Activity definition
    public enum TargetFragment {
        /**
         * Existing comments split the constants into activity, dialog and fragment destinations,
         * but the enum itself keeps no such grouping; ordinals follow declaration order, so
         * inserting a constant shifts every later ordinal.
         */
        INTRO,
        HOME,
        LIBRARY,
        BOOKSHELF_TAB,
        MY_KONO,
        ABOUT_KONO,
        LINK,
        REGISTER,
        LOGIN,
        LOGOUT,
        RESTART_ACTIVITY,
        CREATE_INTENT,
        // Dialog definition
        NOTICE_DIALOG,
        RESEND_EMAIL_DIALOG,
        FOLLOW_OOBE,
        // Fragment definition
        MAGAZINE,
        ARTICLE,
        WEEKLY_ISSUE,
        SHARE_MAGAZINE,
        SHARE_WEEKLY_ISSUE,
        PLAN,
        TRIAL_PLAN,
        USER_REFERRAL,
        GIFTING,
        CANCEL_VIP,
        CANCEL_VIP_SURVEY,

        CURATION_POST,
        ISSUE,
        ISSUE_LIST,
        ALL_ISSUE,
        BOOKSHELF,
        BOOKMARK_GROUP,
        PROFILE_EDIT,
        RESET_PASSWORD,
        PROFILE,
        RECENT_LIST,
        WEBPAGE,
        OPEN_FULL_SCREEN_MEDIA,
        SEARCH,
        SEARCH_FILTER_TITLE,
        NOTIFICATION,
        CREATE_GROUP,
        UPDATE_GROUP,
        TELECOM_BINDING,
        TELECOM_BINDING_INTRO,
        TELECOM_BINDING_HINT,
        START_READING,
        OPEN_PDF,
        OPEN_FIT_READING,
        OPEN_TOC,
        OPEN_SOCIAL_SHEET,
        OPEN_AUDIO_SHEET,
        OPEN_MAGAZINE_INTRO_SHEET,
        SHARE_ARTICLE,

        CLICK_BOOKMARK,
        HIDE_PROGRESS,
        SHOW_HAMI_TOAST,
        SHOW_READING_PROGRESS_TOAST,
        DELETE_ACCOUNT,

    }

    /**
     * Identifies an article by bid and aid, plus the source string; the model-based constructors
     * also keep the Magazine, while the string-only ones leave magazine null.
     */
    public static class ArticleData {
        public Magazine magazine;
        @NonNull
        public String bid;
        @NonNull
        public String aid;
        @NonNull
        public String source;

        /**
         * Stays false except when the (aid, source, boolean) constructor sets it.
         */
        public boolean isOnBoardingAction = false;
        /**
         * Reads bid and magazine from article.magazine, so that field must be non-null or this
         * throws NullPointerException.
         */
        public ArticleData(@NonNull Article article, @NonNull String source) {
            this.bid = article.magazine.bid;
            this.aid = article.article_id;
            this.source = source;
            this.magazine = article.magazine;
        }

        public ArticleData(@NonNull Magazine magazine, @NonNull String aid, @NonNull String source) {
            this.bid = magazine.bid;
            this.aid = aid;
            this.source = source;
            this.magazine = magazine;
        }

        /**
         * Dereferences both bookmarkItem.magazine and bookmarkItem.article, so both must be set;
         * the RecommendArticle constructor below has the same requirement.
         */
        public ArticleData(BookmarkItem bookmarkItem, @NonNull String source) {
            this.bid = bookmarkItem.magazine.bid;
            this.aid = bookmarkItem.article.article_id;
            this.source = source;
            this.magazine = bookmarkItem.magazine;
        }

        public ArticleData(RecommendArticle item, @NonNull String source) {
            this.bid = item.magazine.bid;
            this.aid = item.article.article_id;
            this.source = source;
            this.magazine = item.magazine;
        }

        /**
         * Only aid and source are set here, so bid and magazine remain null and a receiver has
         * only the article id to work from.
         */
        public ArticleData(@NonNull String aid, @NonNull String source) {
            this.aid = aid;
            this.source = source;
        }

        public ArticleData(@NonNull String bid, @NonNull String aid, @NonNull String source) {
            this.bid = bid;
            this.aid = aid;
            this.source = source;
        }

        public ArticleData(@NonNull String aid, @NonNull String source, boolean isOnBoardingAction) {
            this.aid = aid;
            this.source = source;
            this.isOnBoardingAction = isOnBoardingAction;
        }
    }

    /**
     * Both constructors give freeMagazine a value: the bid-only one fills it from
     * FreeMagazine.createEmptyInstance() instead of leaving it unassigned.
     */
    public static class WeeklyIssueData {
        @NonNull
        public String bid;
        @NonNull
        public String source;

        public FreeMagazine freeMagazine;

        public WeeklyIssueData(@NonNull String bid, @NonNull String source) {
            this.bid = bid;
            this.source = source;
            this.freeMagazine = FreeMagazine.createEmptyInstance();
        }

        /**
         * bid is copied out of freeMagazine.magazine, which therefore must be non-null.
         */
        public WeeklyIssueData(@NonNull FreeMagazine freeMagazine, @NonNull String source) {
            this.bid = freeMagazine.magazine.bid;
            this.source = source;

            this.freeMagazine = freeMagazine;
        }
    }

    /**
     * Built in one of two ways: by id alone, which leaves channel, post and transitView null, or
     * with a loaded channel and post, which leaves id null.
     */
    public static class CurationPostData {
        public String id;
        @NonNull
        public String source;

        public CurationChannel channel;
        public CurationPost post;
        public View transitView;

        public CurationPostData(@NonNull String id, @NonNull String source) {
            this.id = id;
            this.source = source;
        }

        public CurationPostData(@NonNull String source, @NonNull CurationChannel channel, @NonNull CurationPost post, View transitView) {
            this.source = source;
            this.channel = channel;
            this.post = post;
            this.transitView = transitView;
        }
    }

    public static class CurationChannelData {
        @NonNull
        public String id;
        @NonNull
        public String source;

        public CurationChannelData(@NonNull String id, @NonNull String source) {
            this.id = id;
            this.source = source;
        }
    }

    /**
     * Immutable because both fields are final and set only in the constructor.
     */
    public static class WebPageUrl {
        public WebPageUrl(@NonNull String url, @NonNull String title) {
            this.url = url;
            this.title = title;
        }

        @NonNull
        public final String url;
        @NonNull
        public final String title;
    }

    public static class BookmarkGroupData {
        public BookmarkGroup bookmarkGroup;
        @NonNull
        public String source;

        /**
         * Always uses the fixed source "bookmark_group" rather than one supplied by the caller.
         */
        public BookmarkGroupData(BookmarkGroup bookmarkGroup) {
            this.bookmarkGroup = bookmarkGroup;
            this.source = "bookmark_group";
        }
    }

    /**
     * isCopying is true only when built from a list and false for a single item; both constructors
     * copy into a new ArrayList, so later changes to the caller's list are not seen, though the
     * BookmarkItem objects themselves are shared.
     */
    public static class BookmarkData {
        public ArrayList<BookmarkItem> bookmarkItems;
        @NonNull
        public String source;
        public boolean isCopying;

        public BookmarkData(@NonNull BookmarkItem item, @NonNull String source) {
            // Collections.singletonList is immutable, so it is wrapped in an ArrayList to give a
            // one-element list that can still be modified.
            this.bookmarkItems = new ArrayList<>(Collections.singletonList(item));
            this.source = source;
            this.isCopying = false;
        }

        public BookmarkData(@NonNull List<BookmarkItem> items, @NonNull String source) {
            this.bookmarkItems = new ArrayList<>(items);
            this.source = source;
            this.isCopying = true;
        }
    }

    /**
     * page stays 0 unless the three-argument constructor supplies it, and magazine is set only by
     * the Magazine constructor.
     */
    public static class IssueData {
        @NonNull
        public String bid;
        @NonNull
        public String source;
        public int page;
        
        public Magazine magazine;

        public IssueData(@NonNull String bid, @NonNull String source) {
            this.bid = bid;
            this.source = source;
        }

        public IssueData(@NonNull String bid, @NonNull String source, int page) {
            this.bid = bid;
            this.source = source;
            this.page = page;
        }

        public IssueData(@NonNull Magazine magazine, @NonNull String source) {
            this.bid = magazine.bid;
            this.source = source;
            this.magazine = magazine;
        }
    }

    public static class TocData {
        @Nullable
        public String aid;
        public int page;
        public boolean oddFirst;

        public TocData(@NonNull String aid) {
            this.aid = aid;
        }

        public TocData(int page, boolean oddFirst) {
            this.page = page;
            this.oddFirst = oddFirst;
        }
    }

    /**
     * The Magazine constructors take titleId from magazine.title; searchRank stays 0 unless the
     * (titleId, source, searchRank) constructor sets it.
     */
    public static class TitleData {
        @NonNull
        public String titleId;
        @NonNull
        public String source;
        @Nullable
        public Magazine magazine;
        @Nullable
        public View transitView;
        public int searchRank = 0;

        public TitleData(@NonNull Magazine magazine, @NonNull String source) {
            this.titleId = magazine.title;
            this.source = source;
            this.magazine = magazine;
        }

        public TitleData(@NonNull Magazine magazine, @NonNull String source, @NonNull View transitView) {
            this.titleId = magazine.title;
            this.source = source;
            this.magazine = magazine;
            this.transitView = transitView;
        }

        public TitleData(@NonNull String titleId, @NonNull String source) {
            this.titleId = titleId;
            this.source = source;
        }

        public TitleData(@NonNull String titleId, @NonNull String source, int searchRank) {
            this.titleId = titleId;
            this.source = source;
            this.searchRank = searchRank;
        }
    }

    /**
     * The two-argument constructor sets url and listener to null, so a receiver must check
     * listener before calling onDismiss.
     */
    public static class DialogData {
        public DialogData(int titleId, int messageId) {
            this.titleId = titleId;
            this.messageId = messageId;
            this.url = null;
            this.listener = null;
        }

        public DialogData(int titleId, int messageId, String url, DialogDismissListener listener) {
            this.titleId = titleId;
            this.messageId = messageId;
            this.url = url;
            this.listener = listener;
        }

        public final int titleId;
        public final int messageId;
        public final String url;
        public final DialogDismissListener listener;
    }

    public interface DialogDismissListener {
        void onDismiss();
    }

    /**
     * The single-item constructor leaves index at 0 and mListener null; nothing here checks index
     * against the list size, so a two-item list with index 2 is accepted.
     */
    public static class FullScreenData {
        @NonNull
        public ArrayList<FullScreenMediaItem> fullScreenMediaItems;
        public int index;
        @Nullable
        public View transitView;

        @Nullable
        public SharedElementHelper.Listener mListener;

        public FullScreenData(@NonNull FullScreenMediaItem fullScreenMediaItem,
                              @Nullable View transitView) {
            // Collections.singleton returns a one-element Set, which is copied into a mutable
            // ArrayList.
            this.fullScreenMediaItems = new ArrayList<>(Collections.singleton(fullScreenMediaItem));
            this.transitView = transitView;
        }

        public FullScreenData(@NonNull List<FullScreenMediaItem> fullScreenMediaItems, int index,
                              @Nullable View transitView,
                              @Nullable SharedElementHelper.Listener listener) {
            this.fullScreenMediaItems = new ArrayList<>(fullScreenMediaItems);
            this.index = index;
            this.transitView = transitView;
            this.mListener = listener;
        }
    }

    public static class IssueShareData {
        @NonNull
        public String bid;
        @NonNull
        public String mag_title;
        @NonNull
        public String mag_name;
        @NonNull
        public String issue;
        @NonNull
        public String description;
        @NonNull
        public String article_title;
        @NonNull
        public String url;
        @NonNull
        public String source;

        /**
         * Copies every field from the magazine when constructed, and url is computed once by
         * getSharingUrl, so later changes to the magazine are not reflected here.
         */
        public IssueShareData(@NonNull Magazine magazine,
                              @NonNull String article_title,
                              @NonNull String source) {
            this.bid = magazine.bid;
            this.mag_title = magazine.title;
            this.mag_name = magazine.name;
            this.issue = magazine.issue;
            this.description = magazine.description;
            this.article_title = article_title;
            this.url = magazine.getSharingUrl();

            this.source = source;
        }
    }

    public static class WeeklyIssueShareData {
        @NonNull
        public String bid;
        @NonNull
        public String mag_title;
        @NonNull
        public String mag_name;
        @NonNull
        public String issue;
        @NonNull
        public String url;
        @NonNull
        public String timeStamp;
        @NonNull
        public String description;
        @NonNull
        public String source;

        /**
         * All fields except source come from magazine.magazine, which must be non-null. timeStamp
         * is built by converting the FreeMagazine's end_at with TimeStampConverter.convertToDate.
         */
        public WeeklyIssueShareData(@NonNull FreeMagazine magazine,
                              @NonNull String source) {
            this.bid = magazine.magazine.bid;
            this.mag_title = magazine.magazine.title;
            this.mag_name = magazine.magazine.name;
            this.issue = magazine.magazine.issue;
            this.url =  magazine.magazine.getSharingUrl();
            this.description = magazine.magazine.description;
            this.timeStamp = TimeStampConverter.convertToDate(magazine.end_at);
            this.source = source;
        }
    }

}
