/*
 * Binds every article in the list to an inflated table-of-contents cell and chooses its text
 * colour from two sources: the current-article list and the read ids in the reading status. The
 * adapter is also each cell's click listener, so a tap reaches onClickArticle, which ends the
 * hosting activity with the article as its result. updateReadingStatus swaps in a new status and
 * rebinds every row.
 */
package com.zalveren.reader.adapters.reading;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.cells.TocArticleCell;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.recently_read.ReadingStatus;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;

import java.util.List;

/**
 * Article list of the table of contents: every article of the issue, the current ones in green
 * and the read ones in grey. A tap closes the contents and hands the article back to the reader.
 */
public class TocArticleAdapter extends RecyclerView.Adapter<TocArticleCell> implements TocArticleCell.Listener {

    private final Activity mActivity;
    private final List<Article> mArticles;
    private final List<Article> mCurrentArticles;
    /**
     * Not final because updateReadingStatus replaces it; it may be null, and then no article is
     * marked as read.
     */
    private ReadingStatus mReadingStatus;
    private final KonoLibraryManager mKonoLibraryManager;

    public TocArticleAdapter(Activity activity, List<Article> articles, List<Article> currentArticles,
                             ReadingStatus readingStatus, KonoLibraryManager konoLibraryManager) {
        mActivity = activity;
        mArticles = articles;
        mCurrentArticles = currentArticles;
        mReadingStatus = readingStatus;
        mKonoLibraryManager = konoLibraryManager;
    }

    @NonNull
    @Override
    public TocArticleCell onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.toc_article_cell, parent, false);
        // The adapter passes itself as the cell's listener, so taps on any cell arrive at
        // onClickArticle below.
        return new TocArticleCell(mActivity, view, mKonoLibraryManager, this);
    }

    @Override
    public void onBindViewHolder(@NonNull TocArticleCell holder, int position) {
        Article article = mArticles.get(position);
        holder.setContent(article);
        // The current mark wins over the read mark.
        if (mCurrentArticles.contains(article)) {
            holder.setTextColor(R.color.kono_dark_green_2);
        } else if (mReadingStatus != null && mReadingStatus.article_ids.contains(article.article_id)) {
            holder.setTextColor(R.color.kono_light_gray_2);
        } else {
            holder.setTextColor(R.color.kono_light_black);
        }
    }

    @Override
    public int getItemCount() {
        return mArticles.size();
    }

    public void updateReadingStatus(ReadingStatus readingStatus) {
        mReadingStatus = readingStatus;
        // All rows are rebound because any article's read mark may have changed.
        notifyDataSetChanged();
    }

    /**
     * The reader gets the article through its result for request 13.
     */
    @Override
    public void onClickArticle(Article article) {
        Intent intent = new Intent();
        intent.putExtra(ReadingActivity.ACTION_CHANGE_BY_ARTICLE, article);
        // The result must be set before finish so that it reaches the activity that started this
        // one.
        mActivity.setResult(Activity.RESULT_OK, intent);
        mActivity.finish();
    }
}
