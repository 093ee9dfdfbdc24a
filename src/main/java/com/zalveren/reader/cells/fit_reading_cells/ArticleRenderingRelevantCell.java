/*
 * Shows a related article as a tappable card with its cover, a media badge, its description, its
 * title and a magazine label. Colours switch between day and night sets on each bind. A tap posts
 * a GoToFragmentEvent on the default EventBus to open that article, tagged with the source
 * "article.related", so the cell needs no reference to the screen that handles navigation.
 */
package com.zalveren.reader.cells.fit_reading_cells;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.data_items.fit_reading_items.RelevantArticleDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.cover.ArticleCover;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.ui.custom_view.ArticleDescriptionView;

import org.greenrobot.eventbus.EventBus;

public class ArticleRenderingRelevantCell extends ArticleRenderingBaseCell {

    private final ImageView mArticleCover;
    private final ImageView mHasMedia;
    private final TextView mMagazineTitle;
    private final TextView mArticleTitle;
    private final ViewGroup mArticleDescription;
    private final View mGap;
    private final KonoLibraryManager mKonoLibraryManager;

    public ArticleRenderingRelevantCell(View itemView, Activity activity, KonoLibraryManager konoLibraryManager) {
        super(itemView, activity);
        mArticleCover = itemView.findViewById(R.id.article_image);
        mHasMedia = itemView.findViewById(R.id.has_media);
        mMagazineTitle = itemView.findViewById(R.id.magazine_title);
        mArticleTitle = itemView.findViewById(R.id.article_title);
        mArticleDescription = itemView.findViewById(R.id.art_description);
        mGap = itemView.findViewById(R.id.gap);
        mKonoLibraryManager = konoLibraryManager;
    }

    @Override
    public void setDataItem(@NonNull BaseDataItem data, @NonNull Article article, float ratio, boolean isNightMode) {
        // The card background is set on every bind because night mode can change between binds of
        // the same cell.
        itemView.setBackgroundResource(isNightMode ? R.color.kono_light_black : R.color.kono_light_gray_6);
        RelevantArticleDataItem relevantArticleDataItem = (RelevantArticleDataItem) data;
        // Kept final so that the click listener below opens the article this bind was given.
        final Article relevantArticle = relevantArticleDataItem.article;
        // Set the cover
        mHasMedia.setVisibility(relevantArticle.has_audio || relevantArticle.has_video ? View.VISIBLE : View.GONE);
        mKonoLibraryManager.loadArticleCover(relevantArticle, mArticleCover, ArticleCover.TYPE.SQUARE);

        // Set the description
        mArticleDescription.removeAllViews();
        // Clearing first keeps the description container holding exactly one generated view after
        // any number of rebinds.
        mArticleDescription.addView(ArticleDescriptionView.generateView(mActivity, relevantArticle));

        // Set the title
        mArticleTitle.setText(relevantArticle.title);
        mArticleTitle.setTextColor(ContextCompat.getColor(mActivity, isNightMode ? R.color.kono_night_mode_text : R.color.kono_title_text_color));

        // Set gap background
        mGap.setBackgroundResource(isNightMode ? R.color.kono_fit_reading_black_bg : R.color.my_kono_background);

        // Set the magazine title
        String magazineTitle = relevantArticle.magazine.name + " " + relevantArticle.magazine.issue;
        mMagazineTitle.setText(magazineTitle);

        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The article and the source label travel together in the event, so the receiver
                // knows the article was opened from the related list.
                GoToFragmentEvent.ArticleData articleData =
                        new GoToFragmentEvent.ArticleData(relevantArticle, "article.related");
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ARTICLE,
                        articleData));
            }
        });
    }
}
