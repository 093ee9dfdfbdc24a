/*
 * Nested types wrap home-feed data (banners, articles, magazines, weekly issues, reading progress)
 * as list entries that each report an integer code through Base.getType. A producer builds entries
 * through the constructors, and a consumer reads getType to choose how to show each one. The codes
 * run from 0 to 14, and some are shared: Magazines, ExpireMagazines and a non-empty FollowSection
 * all return 7, while RecommendArticle and FeatureArticles both return 2. Entries extending
 * ListItem also carry a mutable positionRecord that callers set after construction. Lists and
 * articles are stored by reference, so later changes to a passed-in list show through the entry.
 */
package com.zalveren.reader.data_items;

import com.zalveren.reader.R;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.ListViewPositionRecord;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.banner.Banner;
import com.zalveren.reader.model.curation.FreeMagazine;
import com.zalveren.reader.model.home.FeaturedSection;
import com.zalveren.reader.model.home.WeeklyIssueResponseData;
import com.zalveren.reader.model.recently_read.ReadingStatus;

import java.util.List;

/**
 * Holds no state of its own and is never instantiated here; only its nested types are created.
 */
public class HomeDataItem {
    /**
     * getType is the only shared contract, so the int it returns is the sole way a consumer can
     * tell entries apart without instanceof checks.
     */
    public interface Base {
        int getType();
    }

    public static class BottomLine implements Base {
        public int getType() {
            return 0;
        }
    }

    public static class Banners implements Base {
        public final List<Banner> banners;

        public Banners(List<Banner> banners) {
            this.banners = banners;
        }

        public int getType() {
            return 1;
        }
    }

    public static class RecommendArticle implements Base {
        public final Article article;
        public final boolean hasTitle;

        public RecommendArticle(Article article, boolean hasTitle) {
            this.article = article;
            this.hasTitle = hasTitle;
        }

        public int getType() {
            return 2;
        }
    }

    public static class TagArticle implements Base {
        public final Article article;
        public final String tag;

        public TagArticle(Article article, String tag) {
            this.article = article;
            this.tag = tag;
        }

        public int getType() {
            return 3;
        }
    }

    public static class HotArticle implements Base {
        public final Article article;
        public final int index;

        public HotArticle(Article article, int index) {
            this.article = article;
            this.index = index;
        }

        public int getType() {
            return 4;
        }
    }

    public static class FeaturedIssue implements Base {
        public final FreeMagazine magazine;

        public FeaturedIssue(FreeMagazine magazine) {
            this.magazine = magazine;
        }

        public int getType() {
            return 5;
        }
    }

    /**
     * positionRecord is public and is set by no constructor in this class, so it stays null until
     * a caller assigns it. Every subclass shares it: FeaturedArticles, Magazines (and through it
     * FollowSection), ExpireMagazines, RankMagazines, ExclusiveFeatureIssues, FeatureArticles and
     * CurationArticles.
     */
    public static abstract class ListItem implements Base {
        public ListViewPositionRecord positionRecord;
    }

    public static class FeaturedArticles extends ListItem {
        public final FeaturedSection section;

        public final List<Article> articles;

        public FeaturedArticles(FeaturedSection section, List<Article> articles) {
            this.section = section;
            this.articles = articles;
        }

        public int getType() {
            return 6;
        }
    }

    public static class Magazines extends ListItem {
        public final int titleId;
        /**
         * descId and titleTagId stay -1 when the three-argument constructor is used; only the
         * five-argument constructor sets them.
         */
        public int descId = -1;
        public int titleTagId = -1;
        public final List<Magazine> magazines;
        public final String source;

        public Magazines(int titleId, List<Magazine> magazines, String source) {
            this.titleId = titleId;
            this.magazines = magazines;
            this.source = source;
        }

        public int getType() {
            return 7;
        }

        public Magazines(int titleId, int descId, int titleTagId, List<Magazine> magazines, String source) {
            this.titleId = titleId;
            this.descId = descId;
            this.titleTagId = titleTagId;
            this.magazines = magazines;
            this.source = source;
        }
    }

    public static class ExpireMagazines extends ListItem {
        public final int titleId;
        public int descId;
        public final List<Magazine> magazines;
        public final String source;

        public ExpireMagazines(int titleId, int descId, List<Magazine> magazines, String source) {
            this.titleId = titleId;
            this.descId = descId;
            this.magazines = magazines;
            this.source = source;
        }

        /**
         * Returns the same code as Magazines, so code that switches on getType cannot tell these
         * two apart by the code alone.
         */
        public int getType() {
            return 7;
        }

    }

    /**
     * Always passes a fixed title resource and a fixed source string to Magazines, so a caller
     * supplies only the magazines and the reading-progress list.
     */
    public static class FollowSection extends Magazines {
        private List<ReadingStatus> listReadingProgress;

        public FollowSection(List<Magazine> magazines, List<ReadingStatus> listReadings) {
            super(R.string.home_followed_title, magazines, "home.my_follow");
            this.listReadingProgress = listReadings;
        }

        public List<ReadingStatus> getListReadingProgress() {
            return listReadingProgress;
        }

        /**
         * The code is worked out on every call from the current list: with 0 magazines it returns
         * 8, and with 3 it returns 7. Because the list is kept by reference, emptying it later
         * changes the result. magazines must be non-null, or size() throws.
         */
        public int getType() {
            if (magazines.size() == 0)
                return 8;
            return 7;
        }
    }

    public static class VipSection implements Base {
        public int getType() {
            return 9;
        }
    }

    public static class RankMagazines extends ListItem {
        public final int titleId;
        public final List<Magazine> magazines;
        public final String source;

        public RankMagazines(int titleId, List<Magazine> magazines, String source) {
            this.titleId = titleId;
            this.magazines = magazines;
            this.source = source;
        }

        public int getType() {
            return 10;
        }
    }

    public static class FeatureIssues implements Base {
        public final List<WeeklyIssueResponseData> magazines;

        public FeatureIssues(List<WeeklyIssueResponseData> magazines) {
            this.magazines = magazines;
        }

        public int getType() {
            return 11;
        }
    }

    public static class ExclusiveFeatureIssues extends ListItem {
        public final int titleId;
        public int descId;
        public final List<Magazine> magazines;
        public final String source;

        public ExclusiveFeatureIssues(int titleId, int descId, List<Magazine> magazines, String source) {
            this.titleId = titleId;
            this.descId = descId;
            this.magazines = magazines;
            this.source = source;
        }

        public int getType() {
            return 12;
        }
    }

    /**
     * 问卷调查
     */
    public static class SurveySection implements Base {
        public int getType() {
            return 13;
        }
    }

    /**
     * Passes its arguments to FeatureArticles and also keeps them in its own same-named fields, so
     * reading through either type gives the same values. It overrides the inherited code 2 with
     * 14.
     */
    public static class CurationArticles extends FeatureArticles {
        public final String title;
        public final Article article;
        public final boolean hasTitle;

        public CurationArticles(String title, Article article, boolean hasTitle) {
            super(title, article, hasTitle);
            this.title = title;
            this.article = article;
            this.hasTitle = hasTitle;
        }

        public int getType() {
            return 14;
        }
    }

    public static class FeatureArticles extends ListItem{
        public final String title;
        public final Article article;
        public final boolean hasTitle;

        public FeatureArticles(String title ,Article article, boolean hasTitle) {
            this.title = title;
            this.article = article;
            this.hasTitle = hasTitle;
        }

        /**
         * Shares code 2 with RecommendArticle, so a consumer keyed on getType treats both alike;
         * CurationArticles replaces this value.
         */
        public int getType() {
            return 2;
        }
    }
}
