/*
 * Shows a home section's featured articles as cards. The section and article list come from the
 * FeaturedArticles item at construction, and the list is held by reference. Each bind fills in the
 * title, magazine name and issue, and starts loading two images: the article's big square cover
 * and the magazine's small cover. A tap posts a GoToFragmentEvent on the default EventBus to open
 * the article. It then logs the open through AmplitudeEventLogger with the section id and title
 * and the membership manager's VIP event.
 */
package com.zalveren.reader.adapters.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.data_items.HomeDataItem;
import com.zalveren.reader.databinding.ItemHomeFeaturedArticleBinding;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.cover.ArticleCover;
import com.zalveren.reader.model.home.FeaturedSection;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeFeaturedArticleAdapter extends RecyclerView.Adapter<HomeFeaturedArticleAdapter.ViewHolder> {
    private final Activity mActivity;

    /**
     * Read only inside the click handler, for the analytics call.
     */
    private final FeaturedSection mSection;
    private final List<Article> mArticles;

    private final KonoMembershipManager mKonoMembershipManager;

    public HomeFeaturedArticleAdapter(final Activity mActivity,
                                      final HomeDataItem.FeaturedArticles items,
                                      final KonoMembershipManager mKonoMembershipManager) {
        this.mActivity = mActivity;
        this.mSection = items.section;
        this.mArticles = items.articles;

        this.mKonoMembershipManager = mKonoMembershipManager;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(mActivity).inflate(R.layout.item_home_featured_article, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return mArticles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setContent(mArticles.get(position));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemHomeFeaturedArticleBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = ItemHomeFeaturedArticleBinding.bind(itemView);
        }

        private void setContent(Article article) {
            // Removes every newline from the title so that it displays as one run of text.
            viewBinding.itemHomeFeaturedTitleTextView.setText(article.title.replaceAll("\n", ""));
            viewBinding.itemHomeFeaturedMagazineTextView.setText(article.magazine.name);
            viewBinding.itemHomeFeaturedIssueTextView.setText(article.magazine.issue);
            // The article image shows the border placeholder until it loads; the magazine cover
            // below has no placeholder set.
            ImageLoader.getInstance().loadImage(
                    new ImageLoaderOptions.Builder()
                            .url(article.main_image.getCoverPath(ArticleCover.TYPE.BIG_SQUARE))
                            .placeHolder(R.drawable.title_and_issue_list_cover_border)
                            .imageView(viewBinding.itemHomeFeaturedArticleImageView)
                            .build()
            );
            ImageLoader.getInstance().loadImage(
                    new ImageLoaderOptions.Builder()
                            .url(article.magazine.covers.small.url)
                            .imageView(viewBinding.itemHomeFeaturedTitleCoverImageView)
                            .build()
            );

            // The listener is set again on every bind, so a recycled card opens the article it
            // currently shows and not the one it was first bound to.
            itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    GoToFragmentEvent.ArticleData articleData =
                            new GoToFragmentEvent.ArticleData(article, "home.hot_topic");
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ARTICLE, articleData));
                    // getVipEvent is called at tap time, so the logged value reflects membership
                    // when the card is tapped, not when it was bound.
                    AmplitudeEventLogger.openHomeCurationArticle(mSection.id, mSection.title, article,
                            mKonoMembershipManager.getVipEvent());
                }
            });
        }
    }
}
