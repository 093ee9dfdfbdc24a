/*
 * Renders a recommended article as a fixed-width card in a curation list. The constructor sizes
 * the card, cover and blur overlay from the width and height ratio it is given and picks the cover
 * image type. setDataItem fills in the article and magazine details and loads both images. Tapping
 * the card posts an article navigation event on the EventBus and then logs the open with the
 * channel, the source and the membership manager's VIP event.
 */
package com.zalveren.reader.cells.curation;

import android.animation.AnimatorInflater;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.data_items.CurationDataItem;
import com.zalveren.reader.model.cover.ArticleCover;
import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.model.curation.RecommendArticle;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import org.greenrobot.eventbus.EventBus;

public class CurationArticleCell extends CurationBaseCell {
    private static final String TAG = CurationArticleCell.class.getSimpleName();

    /**
     * Fixed per cell at construction, so every article bound to this cell asks main_image for the
     * same cover variant.
     */
    private final ArticleCover.TYPE mCoverType;
    private final CardView mCardView;
    private final TextView mArticleTag;
    private final TextView mArticleTitle;
    private final ImageView mMagCover;
    private final TextView mMagTitle;
    private final TextView mMagInfo;
    private final ImageView mArticleCover;

    private final KonoMembershipManager mKonoMembershipManager;

    public CurationArticleCell(View rootView, Activity activity, KonoMembershipManager konoMembershipManager,
                               int mainCellWidth, float mainCellHeightRatio) {
        super(rootView, activity);

        mCardView = rootView.findViewById(R.id.card_view);
        mArticleCover = rootView.findViewById(R.id.article_cover);
        mArticleTag = rootView.findViewById(R.id.article_tag);
        mArticleTitle = rootView.findViewById(R.id.article_title);
        mMagCover = rootView.findViewById(R.id.mag_cover);
        mMagTitle = rootView.findViewById(R.id.mag_title);
        mMagInfo = rootView.findViewById(R.id.mag_info);
        View blur = rootView.findViewById(R.id.article_blur);

        mKonoMembershipManager = konoMembershipManager;

        // Sizes are set in pixels on the existing layout params; with width 300 and ratio 0.75 the
        // cover is 225 px tall and the blur overlay 112 px, half the cover after integer division.
        mCardView.getLayoutParams().width = mainCellWidth;
        mArticleCover.getLayoutParams().height = (int) (mainCellWidth * mainCellHeightRatio);
        blur.getLayoutParams().height = mArticleCover.getLayoutParams().height / 2;

        // Exact float comparison: only a ratio of exactly 1 picks the square cover, and any other
        // ratio, such as 0.75, picks the curation cover.
        mCoverType = (mainCellHeightRatio == 1) ? ArticleCover.TYPE.SQUARE : ArticleCover.TYPE.CURATION;

        mCardView.setStateListAnimator(AnimatorInflater.loadStateListAnimator(mActivity, R.animator.raise_animator));
    }

    @Override
    public void setDataItem(final CurationChannel channel, CurationDataItem.Base dataItem, final String source) {
        // The data item must hold a RecommendArticle; any other type makes this cast throw
        // ClassCastException.
        final RecommendArticle recommendArticle = (RecommendArticle) dataItem.getData();
        // Both branches set text and color, so a recycled card never keeps the other tag's look.
        if (recommendArticle.article.isFree()) {
            mArticleTag.setText(R.string.free);
            mArticleTag.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_light_blue));
        } else {
            mArticleTag.setText(R.string.vip);
            mArticleTag.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_yellow));
        }
        mArticleTitle.setText(recommendArticle.article.title);
        mMagTitle.setText(recommendArticle.magazine.name);
        mMagInfo.setText(recommendArticle.magazine.issue);
        setCover(recommendArticle.article.main_image.getCoverPath(mCoverType), mArticleCover);
        setCover(recommendArticle.magazine.covers.small.url, mMagCover);

        mCardView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Navigation goes through a posted event rather than a direct call, so the cell
                // needs only the default EventBus; "curation" marks where the article was opened
                // from.
                GoToFragmentEvent.ArticleData data = new GoToFragmentEvent.ArticleData(
                        recommendArticle, "curation"
                );
                EventBus.getDefault().post(
                        new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ARTICLE, data)
                );

                AmplitudeEventLogger.openCurationPostArticle(
                        channel, recommendArticle, source,
                        mKonoMembershipManager.getVipEvent()
                );
            }
        });
    }

    /**
     * Loads a URL into the given view through the shared ImageLoader, showing the bordered
     * placeholder drawable until the image arrives; it serves both the article cover and the
     * magazine cover.
     */
    private void setCover(String url, ImageView into) {
        ImageLoader.getInstance()
                .loadImage(new ImageLoaderOptions.Builder()
                        .url(url)
                        .placeHolder(R.drawable.title_and_issue_list_cover_border)
                        .imageView(into)
                        .build());
    }
}
