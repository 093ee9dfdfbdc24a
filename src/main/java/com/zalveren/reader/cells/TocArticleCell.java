/*
 * Shows one article row of a table of contents: the constructor binds the views and keeps its
 * collaborators, setContent fills them from an Article and sends row taps to the Listener, and
 * setTextColor can recolor the texts afterwards.
 */
package com.zalveren.reader.cells;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.cover.ArticleCover;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.makeramen.roundedimageview.RoundedImageView;

public class TocArticleCell extends RecyclerView.ViewHolder {
    private final Activity mActivity;
    private final KonoLibraryManager mKonoLibraryManager;
    private final Listener mListener;

    @BindView(R.id.article_title) TextView mArticleTitle;
    @BindView(R.id.article_description) TextView mArticleDescription;
    @BindView(R.id.article_image) RoundedImageView mArticleCover;
    @BindView(R.id.article_field) ViewGroup mArticleField;
    @BindView(R.id.has_media) ImageView mHasMedia;
    @BindView(R.id.free_tag) TextView mFreeTag;
    @BindView(R.id.highlight_tag) TextView mHighlightTag;
    @BindView(R.id.pdf_tag) TextView mPdfTag;
    @BindView(R.id.fit_reading_tag) TextView mFitReadingTag;

    public interface Listener {
        void onClickArticle(Article article);
    }

    public TocArticleCell(Activity activity, View rootView, KonoLibraryManager konoLibraryManager, Listener listener) {
        super(rootView);
        // Fills the @BindView fields, so it must run before setContent writes to them.
        ButterKnife.bind(this, rootView);
        this.mActivity = activity;
        this.mKonoLibraryManager = konoLibraryManager;
        this.mListener = listener;
    }

    public void setContent(final Article article) {
        // Removes newline characters, so "Part one\nPart two" shows as "Part onePart two" on one
        // line.
        mArticleTitle.setText(article.title.replaceAll("\n", ""));
        mArticleDescription.setText(article.intro);
        // Every icon and tag is set to shown or hidden on each bind, so a reused row never keeps
        // the last article's tags.
        mHasMedia.setVisibility((article.has_audio || article.has_video) ? View.VISIBLE : View.GONE);
        mHighlightTag.setVisibility(article.is_highlight ? View.VISIBLE : View.GONE);
        mFreeTag.setVisibility(article.isFree() ? View.VISIBLE : View.GONE);
        mPdfTag.setVisibility(article.has_pdf ? View.VISIBLE : View.GONE);
        mFitReadingTag.setVisibility(article.has_fit_reading ? View.VISIBLE : View.GONE);
        mKonoLibraryManager.loadArticleCover(article, mArticleCover, ArticleCover.TYPE.SQUARE);
        // Set again on each bind and capturing this article, so a reused row reports the article
        // it now shows.
        mArticleField.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mListener.onClickArticle(article);
            }
        });
    }

    /**
     * Takes a color resource id, which is resolved through the activity and applied to the title
     * and description alike.
     */
    public void setTextColor(int textColor) {
        mArticleTitle.setTextColor(ContextCompat.getColor(mActivity, textColor));
        mArticleDescription.setTextColor(ContextCompat.getColor(mActivity, textColor));
    }
}
