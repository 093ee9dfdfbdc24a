/*
 * Shows a recommended article as a text card with its title, intro, magazine name and issue, a
 * free or VIP tag and a square cover image. Tapping it posts an article navigation event on the
 * EventBus and logs the open; the channel id decides which source string and which logging call
 * are used. Unlike the article card, this cell takes no size parameters and leaves sizing to its
 * layout.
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

public class CurationTextCell extends CurationBaseCell {
    private static final String TAG = CurationTextCell.class.getSimpleName();

    private final CardView mCardView;
    private final TextView mArticleTitle;
    private final TextView mArticleDescription;
    private final TextView mArticleTag;
    private final TextView mMagInfo;
    private final ImageView mArticleCover;

    private final KonoMembershipManager mKonoMembershipManager;

    public CurationTextCell(View rootView, Activity activity, KonoMembershipManager konoMembershipManager) {
        super(rootView, activity);

        mCardView = rootView.findViewById(R.id.card_view);
        mArticleTag = rootView.findViewById(R.id.article_tag);
        mArticleTitle = rootView.findViewById(R.id.article_title);
        mMagInfo = rootView.findViewById(R.id.mag_info);
        mArticleDescription = rootView.findViewById(R.id.article_description);
        mArticleCover = rootView.findViewById(R.id.article_cover);

        mKonoMembershipManager = konoMembershipManager;

        mCardView.setStateListAnimator(AnimatorInflater.loadStateListAnimator(mActivity, R.animator.raise_animator));
    }

    @Override
    public void setDataItem(final CurationChannel channel, CurationDataItem.Base dataItem, final String source) {
        // Throws ClassCastException if the adapter binds any other data type to this cell.
        final RecommendArticle recommendArticle = (RecommendArticle) dataItem.getData();
        mArticleTitle.setText(recommendArticle.article.title);
        mArticleDescription.setText(recommendArticle.article.intro);
        // Name and issue are joined by a bare bar, so name "Weekly" and issue "No. 12" show as
        // "Weekly|No. 12".
        String magInfo = recommendArticle.magazine.name + "|" + recommendArticle.magazine.issue;
        mMagInfo.setText(magInfo);

        // Both branches set text and color, so a reused card drops the previous article's tag;
        // these colors differ from the ones the article card uses for the same tags.
        if (recommendArticle.article.isFree()) {
            mArticleTag.setText(R.string.free);
            mArticleTag.setTextColor(ContextCompat.getColor(mActivity, R.color.km_green));
        } else {
            mArticleTag.setText(R.string.vip);
            mArticleTag.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_dark_yellow));
        }

        // The cover always uses the square variant of the main image.
        ImageLoader.getInstance().loadImage(new ImageLoaderOptions.Builder()
                .url(recommendArticle.article.main_image.getCoverPath(ArticleCover.TYPE.SQUARE))
                .placeHolder(R.drawable.title_and_issue_list_cover_border)
                .imageView(mArticleCover)
                .build());

        // Set on every bind, so the listener captures the current channel, article and source.
        mCardView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // channel 0 holds the recommended articles
                if (channel.id == 0) {
                    // The recommended-article path uses the source "curation.recommend_article"
                    // and logs only the article.
                    GoToFragmentEvent.ArticleData data = new GoToFragmentEvent.ArticleData(
                            recommendArticle, "curation.recommend_article"
                    );
                    EventBus.getDefault().post(
                            new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ARTICLE, data)
                    );

                    AmplitudeEventLogger.openRecommendArticle(recommendArticle);
                } else {
                    // Every other channel uses the source "curation" and logs the open with the
                    // channel, the source given to setDataItem and the membership manager's VIP
                    // event, as the article card does.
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
            }
        });
    }
}
