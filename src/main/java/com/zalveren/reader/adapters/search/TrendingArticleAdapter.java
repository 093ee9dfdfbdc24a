/*
 * Lays out the search screen before any query, in this order: an optional row of trending titles,
 * a text header, then one cell per trending article. Every position calculation depends on
 * getFirstArticlePosition, the offset of the first article. That offset is 1 or 2, depending on
 * whether the title list is empty, and item count, view type and binding all use it. The lists are
 * read as they are at each call.
 */
package com.zalveren.reader.adapters.search;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.cells.search.SearchArticleCell;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Title;

import java.util.List;

/**
 * What the search screen shows before a keyword is entered: the popular titles in one row, then
 * the popular articles.
 */
public class TrendingArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_TITLES = 0;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ARTICLE = 2;

    private final Activity mActivity;
    private final List<Article> mArticles;
    private final List<Title> mTitles;
    private final KonoLibraryManager mKonoLibraryManager;

    public TrendingArticleAdapter(Activity activity, List<Article> articles, List<Title> titles,
                                  KonoLibraryManager konoLibraryManager) {
        mActivity = activity;
        mArticles = articles;
        mTitles = titles;
        mKonoLibraryManager = konoLibraryManager;
    }

    private int getFirstArticlePosition() {
        // With titles: the row is at 0, the header at 1, and articles start at 2. Without titles:
        // the header is at 0 and articles start at 1.
        return mTitles.isEmpty() ? 1 : 2;
    }

    @Override
    public int getItemCount() {
        // For example, 2 titles and 5 articles give 2 + 5 = 7 items. No titles and no articles
        // give 1, the header alone.
        return getFirstArticlePosition() + mArticles.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the titles row only when titles exist; otherwise it falls through and
        // becomes the header.
        if (!mTitles.isEmpty() && position == 0) return TYPE_TITLES;
        return position < getFirstArticlePosition() ? TYPE_HEADER : TYPE_ARTICLE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TITLES:
                return new SearchTitleRowHolder(mActivity, parent);
            case TYPE_ARTICLE:
                return new SearchArticleCell(mActivity,
                        LayoutInflater.from(mActivity).inflate(R.layout.search_article_cell, parent, false), false);
            // Covers TYPE_HEADER, the only remaining type.
            default:
                return new SearchArticleAdapter.TextHolder(mActivity);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            // Passing false makes taps on this row log as trending opens rather than search
            // results.
            case TYPE_TITLES:
                ((SearchTitleRowHolder) holder).setTitles(mActivity, mActivity.getString(R.string.trending_title),
                        mTitles, mKonoLibraryManager, false);
                break;
            case TYPE_HEADER:
                ((SearchArticleAdapter.TextHolder) holder).setText(mActivity.getString(R.string.trending_article), true);
                break;
            // Subtracts the offset to get the article index. With titles, position 4 shows article
            // 2.
            default:
                ((SearchArticleCell) holder).setContent(mArticles.get(position - getFirstArticlePosition()));
        }
    }
}
