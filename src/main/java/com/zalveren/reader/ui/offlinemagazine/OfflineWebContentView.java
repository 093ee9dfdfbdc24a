package com.zalveren.reader.ui.offlinemagazine;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.ui.issuecontent.FitReadingView;
import com.zalveren.reader.ui.issuecontent.WebContentView;

import java.util.ArrayList;
import java.util.List;

/**
 * Fit-reading pager of a downloaded issue: the same pager as WebContentView, with pages that read
 * the article items stored with the issue.
 */
public class OfflineWebContentView extends WebContentView {

    private static final String TAG = "OfflineWebContentView";

    public OfflineWebContentView() {
    }

    /**
     * Same selection as WebContentView.newInstance: only fit-reading articles are paged, and an
     * unknown id opens the first of them.
     */
    public static Fragment newInstance(Magazine magazine, List<Article> articles, String sentFrom, @Nullable String articleId) {
        OfflineWebContentView fragment = new OfflineWebContentView();
        fragment.mMagazine = magazine;
        fragment.mArticles = new ArrayList<>();
        fragment.mArticleCount = articles.size();
        fragment.mSource = sentFrom;
        for (Article article : articles) {
            if (article.has_fit_reading) {
                fragment.mArticles.add(article);
            }
        }
        fragment.mCurrIndex = Math.max(0, fragment.mArticles.indexOf(new Article(articleId)));
        return fragment;
    }

    @Override
    public Fragment getItem(int position) {
        Article nextArticle = null;
        if (position < mArticles.size() - 1) {
            nextArticle = mArticles.get(position + 1);
        }
        return OfflineFitReadingView.newInstance(mArticles.get(position), nextArticle, mMagazine, mSource);
    }

    @Override
    public void scrollUp() {
        FitReadingView page = getCurrentPage();
        if (page != null) {
            page.scrollUp();
        }
    }

    @Override
    public void scrollDown() {
        FitReadingView page = getCurrentPage();
        if (page != null) {
            page.scrollDown();
        }
    }

    /**
     * The pager marks only the page on screen as visible to the user; null before the pager has
     * made it.
     */
    @Nullable
    private FitReadingView getCurrentPage() {
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof FitReadingView && fragment.getUserVisibleHint()) {
                return (FitReadingView) fragment;
            }
        }
        return null;
    }
}
