/*
 * Shows a preview of the article that follows the current one: its cover, a media badge, its
 * description and its title, all in day or night colours. Tapping anywhere in the cell hands
 * control to the parent listener through onClickNextArticle. The constructor tints the next button
 * once, and each setDataItem call redraws the content from the data item.
 */
package com.zalveren.reader.cells.fit_reading_cells;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.data_items.fit_reading_items.NextArticleDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.cover.ArticleCover;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.ui.custom_view.ArticleDescriptionView;
import com.zalveren.reader.ui.issuecontent.FitReadingContract;

public class ArticleRenderingNextCell extends ArticleRenderingBaseCell {

    private final ImageView mArticleCover;
    private final ImageView mHasMedia;
    private final TextView mArticleTitle;
    private final ViewGroup mArticleDescription;
    private final View mGap;
    private final KonoLibraryManager mKonoLibraryManager;
    private final FitReadingContract.ParentActionListener mActionListener;

    public ArticleRenderingNextCell(View itemView, Activity activity, KonoLibraryManager konoLibraryManager,
                                    FitReadingContract.ParentActionListener actionListener) {
        super(itemView, activity);
        mArticleCover = itemView.findViewById(R.id.article_image);
        mHasMedia = itemView.findViewById(R.id.has_media);
        mArticleTitle = itemView.findViewById(R.id.article_title);
        mArticleDescription = itemView.findViewById(R.id.art_description);
        mGap = itemView.findViewById(R.id.gap);
        mKonoLibraryManager = konoLibraryManager;
        mActionListener = actionListener;

        // The background is wrapped and mutated before tinting so that the tint changes only this
        // button's drawable and not the state it shares with other views using the same resource.
        View nextButton = itemView.findViewById(R.id.next_btn);
        Drawable nextButtonBackground = nextButton.getBackground();
        if (nextButtonBackground != null) {
            Drawable wrapDrawable = DrawableCompat.wrap(nextButton.getBackground());
            Drawable drawable = wrapDrawable.mutate();
            DrawableCompat.setTint(drawable, ContextCompat.getColor(activity, R.color.kono_dark_green_2));
            nextButton.setBackground(drawable);
        }
    }

    @Override
    public void setDataItem(@NonNull BaseDataItem data, @NonNull Article article, float ratio, boolean isNightMode) {
        // Content comes from the data item's article; the current-article parameter is not used
        // for display.
        NextArticleDataItem nextArticleDataItem = (NextArticleDataItem) data;
        Article nextArticle = nextArticleDataItem.article;

        // Set the cover
        mHasMedia.setVisibility(nextArticle.has_audio || nextArticle.has_video ? View.VISIBLE : View.GONE);
        // The media badge appears when the next article has either audio or video.
        mKonoLibraryManager.loadArticleCover(nextArticle, mArticleCover, ArticleCover.TYPE.SQUARE);

        // Set the description
        mArticleDescription.removeAllViews();
        // Old children are removed first so that rebinding replaces the description rather than
        // stacking a second one under it.
        mArticleDescription.addView(ArticleDescriptionView.generateView(mActivity, nextArticle));

        // Set the title
        mArticleTitle.setText(nextArticle.title);
        mArticleTitle.setTextColor(ContextCompat.getColor(mActivity, isNightMode ? R.color.kono_night_mode_text : R.color.kono_title_text_color));

        // Set gap background
        mGap.setBackgroundResource(isNightMode ? R.color.kono_fit_reading_black_bg : R.color.my_kono_background);
        float gapMarginDp = 20 * ratio;
        // The gap margin scales with ratio, e.g. 20 × 0.8 = 16 at ratio 0.8.
        setMarginInDp(mGap, 0, gapMarginDp);

        // The listener is set again on each bind and always calls the same parent action, whatever
        // article is shown.
        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mActionListener.onClickNextArticle();
            }
        });
    }
}
