/*
 * Binds an Article into a search list row whose views are injected by ButterKnife. setContent
 * fills the title, magazine and issue line, intro, media and tag indicators, loads the square
 * cover from main_image, and installs a click listener that posts an ARTICLE GoToFragmentEvent
 * with source "search". isSearchResult is fixed at construction. When true, a click is logged as a
 * search-result open and forwarded to the optional SearchArticleInterface; when false, it is
 * logged as a trending-article open.
 */
package com.zalveren.reader.cells.search;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.cover.ArticleCover;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.search.SearchArticleInterface;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;

public class SearchArticleCell extends RecyclerView.ViewHolder {

    @BindView(R.id.article_image)
    RoundedImageView mArticleCover;
    @BindView(R.id.article_title)
    TextView mArticleTitle;
    @BindView(R.id.article_issue)
    TextView mArticleIssue;
    @BindView(R.id.article_description)
    TextView mArticleDescription;
    @BindView(R.id.has_media)
    ImageView mHasMedia;
    @BindView(R.id.free_tag)
    TextView mFreeTag;
    @BindView(R.id.pdf_tag)
    TextView mPdfTag;
    @BindView(R.id.fit_reading_tag)
    TextView mFitReadingTag;
    private final Activity mActivity;
    private final boolean isSearchResult;

    /**
     * This stays null unless the four-argument constructor is used, and clicks check it for null
     * before calling it.
     */
    private SearchArticleInterface searchArticleInterface = null;

    public SearchArticleCell(Activity mActivity, View itemView, boolean isSearchResult) {
        super(itemView);

        // Binding fills the @BindView fields from itemView, so it must finish before setContent
        // runs, and every listed id must exist in the row layout.
        ButterKnife.bind(SearchArticleCell.this, itemView);

        this.mActivity = mActivity;
        this.isSearchResult = isSearchResult;
    }

    /**
     * Same as the three-argument constructor, but it also supplies the callback that search-result
     * clicks forward to.
     */
    public SearchArticleCell(Activity mActivity, View itemView, boolean isSearchResult, SearchArticleInterface searchArticleInterface) {
        super(itemView);

        ButterKnife.bind(SearchArticleCell.this, itemView);

        this.mActivity = mActivity;
        this.isSearchResult = isSearchResult;

        this.searchArticleInterface = searchArticleInterface;
    }

    public void setContent(Article article) {
        mArticleTitle.setText(article.title.replaceAll("\n", ""));
        // R.string.connect receives the magazine name and issue as its two format arguments.
        mArticleIssue.setText(mActivity.getString(R.string.connect, article.magazine.name, article.magazine.issue));
        mArticleDescription.setText(article.intro);

        mHasMedia.setVisibility((article.has_audio || article.has_video) ? View.VISIBLE : View.GONE);
        // The free tag depends on article.isFree(), unlike the home cells, which show no free tag.
        mFreeTag.setVisibility(article.isFree() ? View.VISIBLE : View.GONE);
        mPdfTag.setVisibility(article.has_pdf ? View.VISIBLE : View.GONE);
        mFitReadingTag.setVisibility(article.has_fit_reading ? View.VISIBLE : View.GONE);

        // article.main_image is dereferenced directly with no fallback path, so every article
        // passed to setContent must carry one.
        ImageLoader.getInstance().loadImage(new ImageLoaderOptions.Builder()
                .url(article.main_image.getCoverPath(ArticleCover.TYPE.SQUARE))
                .placeHolder(R.drawable.title_and_issue_list_cover_border)
                .imageView(mArticleCover)
                .build());

        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                GoToFragmentEvent.ArticleData data = new GoToFragmentEvent.ArticleData(article, "search");
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ARTICLE, data));

                // The navigation event is posted before this branch, so it happens in both modes.
                // The callback fires only for search results and only when one was supplied; with
                // isSearchResult false it is never called even if given.
                if (isSearchResult) {
                    if(searchArticleInterface != null) {
                        searchArticleInterface.onSearchClickArticle(article);
                    }
                    AmplitudeEventLogger.openSearchArticle(article);
                } else {
                    AmplitudeEventLogger.openTrendingArticle(article);
                }
            }
        });

    }
}
