/*
 * Renders a single article row on the home list for recommended, tag-based and feature or curation
 * data items. setDataItem(Base) checks the item type, passes its article and a source string to
 * the private overload, then sets the header title text and visibility for that type. The overload
 * fills the text, media and tag views and loads a square cover, either from the article's
 * main_image or from a path KonoLibraryManager builds from the article id. It also installs a
 * click listener that posts an ARTICLE GoToFragmentEvent and logs the open for the recommend and
 * tag sources.
 */
package com.zalveren.reader.cells.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.data_items.HomeDataItem;
import com.zalveren.reader.databinding.ItemHomeSingleArticleBinding;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.cover.ArticleCover;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import org.greenrobot.eventbus.EventBus;

public class HomeSingleArticleViewHolder extends HomeBaseViewHolder {

    private static final String TAG = HomeSingleArticleViewHolder.class.getSimpleName();

    private ItemHomeSingleArticleBinding viewBinding;

    /**
     * Used only when an article has no main_image, to build its cover URL from article_id.
     */
    private final KonoLibraryManager mKonoLibraryManager;

    public HomeSingleArticleViewHolder(View itemView, FragmentActivity mActivity, KonoLibraryManager konoLibraryManager) {
        super(itemView, mActivity);
        this.viewBinding = ItemHomeSingleArticleBinding.bind(itemView);
        mKonoLibraryManager = konoLibraryManager;
    }

    @Override
    public void setDataItem(HomeDataItem.Base dataItem) {
        // Items of any type other than the three checked fall through every branch and leave the
        // row showing whatever it last displayed.
        if (dataItem instanceof HomeDataItem.RecommendArticle) {
            HomeDataItem.RecommendArticle recomArticle = (HomeDataItem.RecommendArticle) dataItem;

            setDataItem(recomArticle.article, "home.recommend");

            viewBinding.itemHomeSingleArticleTitleTextView.setText(R.string.recommended_article_title);
            // Text is set before visibility, so when hasTitle is false the header is hidden but
            // still holds the recommended text.
            viewBinding.itemHomeSingleArticleTitleTextView.setVisibility(recomArticle.hasTitle ? View.VISIBLE : View.GONE);

        } else if (dataItem instanceof HomeDataItem.TagArticle) {
            HomeDataItem.TagArticle tagArticle = (HomeDataItem.TagArticle) dataItem;

            setDataItem(tagArticle.article, "home.tag_recommend");

            // A null tag hides the header instead of formatting null into the title string.
            if (tagArticle.tag != null) {
                viewBinding.itemHomeSingleArticleTitleTextView.setVisibility(View.VISIBLE);
                viewBinding.itemHomeSingleArticleTitleTextView.setText(mActivity.getString(R.string.home_tag_article_title, tagArticle.tag));
            } else {
                viewBinding.itemHomeSingleArticleTitleTextView.setVisibility(View.GONE);
            }

        } else if (dataItem instanceof HomeDataItem.FeatureArticles) {
            HomeDataItem.FeatureArticles curArticle = (HomeDataItem.FeatureArticles) dataItem;

            // Every feature item, curated or not, uses source "curation", which matches no case in
            // the click handler's logging switch.
            setDataItem(curArticle.article, "curation");

            // A CurationArticles item only reaches this check if it is also a FeatureArticles. Its
            // title is the theme prefix from resources concatenated directly with
            // curArticle.title, with no separator added.
            if(dataItem instanceof HomeDataItem.CurationArticles){
                viewBinding.itemHomeSingleArticleTitleTextView.setText(viewBinding.getRoot().getContext().getResources().getString(R.string.item_home_kono_theme_title) + curArticle.title);
            }else {
                viewBinding.itemHomeSingleArticleTitleTextView.setText(curArticle.title);
            }
            viewBinding.itemHomeSingleArticleTitleTextView.setVisibility(curArticle.hasTitle ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * This private overload is shared by all three branches. It resets every article-dependent
     * view so that a recycled row shows no stale media icon, tags or cover.
     */
    private void setDataItem(Article article, String source) {
        viewBinding.itemHomeSingleArticleMagazineTextView.setText(article.magazine.name);
        viewBinding.itemHomeSingleArticleArticleTitleTextView.setText(article.title.replaceAll("\n", ""));
        viewBinding.itemHomeSingleArticleArticleDescTextView.setText(article.intro);
        // The media icon shows when the article has audio, video or both.
        viewBinding.itemHomeSingleMediaImageView.setVisibility((article.has_audio || article.has_video) ? View.VISIBLE : View.GONE);

        viewBinding.itemHomeSingleArticlePdfTagTextView.setVisibility(article.has_pdf ? View.VISIBLE : View.GONE);
        viewBinding.itemHomeSingleArticleFitReadingTagTextView.setVisibility(article.has_fit_reading ? View.VISIBLE : View.GONE);

        // A main_image on the article is preferred. Otherwise the cover URL comes from the library
        // manager keyed by article_id. Both paths use the SQUARE variant and the same placeholder.
        if (article.main_image != null) {
            ImageLoader.getInstance().loadImage(new ImageLoaderOptions.Builder()
                    .url(article.main_image.getCoverPath(ArticleCover.TYPE.SQUARE))
                    .placeHolder(R.drawable.title_and_issue_list_cover_border)
                    .imageView(viewBinding.itemHomeSingleArticleImageView)
                    .build());
        } else {
            ImageLoader.getInstance().loadImage(new ImageLoaderOptions.Builder()
                    .url(mKonoLibraryManager.getArticleCoverPath(article.article_id, ArticleCover.TYPE.SQUARE))
                    .placeHolder(R.drawable.title_and_issue_list_cover_border)
                    .imageView(viewBinding.itemHomeSingleArticleImageView)
                    .build());
        }

        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Unlike the popular and search cells, this passes only article_id to the event,
                // not the whole Article.
                GoToFragmentEvent.ArticleData data = new GoToFragmentEvent.ArticleData(article.article_id, source);
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ARTICLE, data));
                // Only the recommend and tag sources are logged. For "curation" the navigation
                // event is still posted but no tracking call is made.
                switch (source) {
                    case "home.recommend":
                        AmplitudeEventLogger.openHomeRecommendArticle(article);
                        break;
                    case "home.tag_recommend":
                        AmplitudeEventLogger.openHomeTagArticle(article);
                        break;
                }
            }
        });
    }
}
