package com.zalveren.reader.adapters.search;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.cells.LoadingView;
import com.zalveren.reader.cells.search.SearchArticleCell;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.ui.search.SearchArticleContract;
import com.zalveren.reader.ui.search.SearchArticleInterface;

import java.util.List;
import java.util.Map;

/**
 * Search results: the matching titles in one row (when there are any), then the matching articles,
 * which load page by page through the loading row at the end. A search with no article shows a
 * no-result row instead.
 */
public class SearchArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_TITLES = 0;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ARTICLE = 2;
    private static final int TYPE_LOADING = 3;
    private static final int TYPE_NO_RESULT = 4;

    private final Activity mActivity;
    private final String mKeyword;
    private final Map<String, String> mParams;
    private final List<Title> mFilteredTitles;
    private final List<Title> mTitles;
    private final List<Article> mSearchArticles;
    private final KonoLibraryManager mKonoLibraryManager;
    private final SearchArticleContract.ActionListener mActionListener;
    private final SearchArticleInterface mSearchArticleInterface;

    private boolean hasMore;
    /**
     * True from asking for a page until it arrives, so a rebound loading row asks only once.
     */
    private boolean isLoading;

    public SearchArticleAdapter(Activity activity, String keyword, Map<String, String> params,
                                List<Title> filteredTitles, List<Title> titles, List<Article> searchArticles,
                                KonoLibraryManager konoLibraryManager,
                                SearchArticleContract.ActionListener actionListener,
                                SearchArticleInterface searchArticleInterface) {
        mActivity = activity;
        mKeyword = keyword;
        mParams = params;
        mFilteredTitles = filteredTitles;
        mTitles = titles;
        mSearchArticles = searchArticles;
        mKonoLibraryManager = konoLibraryManager;
        mActionListener = actionListener;
        mSearchArticleInterface = searchArticleInterface;
    }

    public String getKeyword() {
        return mKeyword;
    }

    /**
     * 1 for the first article, 0 when the article is not in the results.
     */
    public int getSearchArticleRank(Article article) {
        return mSearchArticles.indexOf(article) + 1;
    }

    /**
     * Position of the last article row; rows before it get a divider.
     */
    public int getLastItemPosition() {
        return getFirstArticlePosition() + mSearchArticles.size() - 1;
    }

    /**
     * A page has been added to the articles, or the articles were emptied for new conditions.
     */
    public void resetLoadingStatus(boolean hasMore) {
        this.hasMore = hasMore;
        isLoading = false;
        notifyDataSetChanged();
    }

    private int getFirstArticlePosition() {
        // The titles row, then the articles header.
        return mTitles.isEmpty() ? 1 : 2;
    }

    private boolean isWaitingForArticles() {
        return hasMore || (mSearchArticles.isEmpty() && mActionListener.isNewSearch());
    }

    @Override
    public int getItemCount() {
        // The last row is the loading row, or the no-result row for an empty search.
        boolean hasFooter = isWaitingForArticles() || mSearchArticles.isEmpty();
        return getFirstArticlePosition() + mSearchArticles.size() + (hasFooter ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (!mTitles.isEmpty() && position == 0) return TYPE_TITLES;
        int articlePosition = position - getFirstArticlePosition();
        if (articlePosition < 0) return TYPE_HEADER;
        if (articlePosition < mSearchArticles.size()) return TYPE_ARTICLE;
        return isWaitingForArticles() ? TYPE_LOADING : TYPE_NO_RESULT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        switch (viewType) {
            case TYPE_TITLES:
                return new SearchTitleRowHolder(mActivity, parent);
            case TYPE_ARTICLE:
                return new SearchArticleCell(mActivity, inflater.inflate(R.layout.search_article_cell, parent, false),
                        true, mSearchArticleInterface);
            case TYPE_LOADING:
                return new LoadingView(inflater.inflate(R.layout.loading_view, parent, false));
            default:
                return new TextHolder(mActivity);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_TITLES:
                ((SearchTitleRowHolder) holder).setTitles(mActivity, mActivity.getString(R.string.search_title_result),
                        mTitles, mKonoLibraryManager, true);
                break;
            case TYPE_HEADER:
                ((TextHolder) holder).setText(mActivity.getString(R.string.search_article_result), true);
                break;
            case TYPE_ARTICLE:
                ((SearchArticleCell) holder).setContent(mSearchArticles.get(position - getFirstArticlePosition()));
                break;
            case TYPE_LOADING:
                if (!isLoading) {
                    isLoading = true;
                    mActionListener.searchArticles(mActivity, mKeyword, mParams, mFilteredTitles);
                }
                break;
            default:
                ((TextHolder) holder).setText(mActivity.getString(R.string.search_no_result, mKeyword), false);
        }
    }

    /**
     * A line of text built in code: the articles header or the no-result line.
     */
    static class TextHolder extends RecyclerView.ViewHolder {
        private final TextView mText;

        TextHolder(Activity activity) {
            super(new TextView(activity));
            mText = (TextView) itemView;
            mText.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = LayoutUtils.dpToPx(activity, 12);
            mText.setPadding(0, padding, 0, padding);
            mText.setTextColor(ContextCompat.getColor(activity, R.color.kono_title_text_color));
        }

        void setText(String text, boolean isHeader) {
            mText.setText(text);
            // Sizes are in sp.
            mText.setTextSize(isHeader ? 18 : 15);
        }
    }
}
