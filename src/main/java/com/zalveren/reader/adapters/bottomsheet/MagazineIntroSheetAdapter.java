/*
 * Shows a free magazine's introduction as a list: one header row for the magazine, followed by one
 * row per article. Both view holder types read the magazine, article list, follow manager and
 * listener from the enclosing adapter. The header's buttons close the sheet, start reading, toggle
 * following, or build a Branch short link and then post an EventBus event asking for a share
 * fragment. Each article row's button hands that article to a ReadingActivity host before
 * dismissing. Every dismissal goes through the listener with a string naming the action taken.
 */
package com.zalveren.reader.adapters.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.api.FollowManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.cover.ArticleCover;
import com.zalveren.reader.model.curation.FreeMagazine;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.ui.bottomsheet.MagazineIntroSheet;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.BranchShortLinkBuilder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MagazineIntroSheetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = MagazineIntroSheetAdapter.class.getSimpleName();

    private final Activity mActivity;
    /**
     * Article rows start at list position 1, because position 0 is the header. When the magazine
     * is not new, sharing also uses the first article's title.
     */
    private final List<Article> mArticles;
    /**
     * Source of the magazine shown in the header and shared. Its is_new flag picks which share
     * event is posted.
     */
    private final FreeMagazine mFreeMagazine;
    private final FollowManager mFollowManager;
    private final MagazineIntroSheet.Listener mListener;

    public MagazineIntroSheetAdapter(
            Activity activity,
            FreeMagazine freeMagazine,
            List<Article> articles,
            final FollowManager followManager,
            MagazineIntroSheet.Listener listener) {
        mActivity = activity;
        mFreeMagazine = freeMagazine;
        mArticles = articles;
        mFollowManager = followManager;
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 comes only from position 0 in getItemViewType, so exactly one header holder
        // is needed.
        if (viewType == 0) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.free_magazine_header, parent, false);
            return new FreeMagazineIntroHeader(view);
        } else {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.free_magazine_cell, parent, false);
            return new FreeMagazineIntroCell(view);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header. Three articles give four rows, and an empty list still
        // shows the header.
        return mArticles.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Article rows shift down by one into mArticles, so position 1 binds article 0 and
        // position 3 binds article 2.
        if (getItemViewType(position) == 0) {
            ((FreeMagazineIntroHeader) holder).setContent();
        } else {
            ((FreeMagazineIntroCell) holder).setContent(mArticles.get(position - 1));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    private class FreeMagazineIntroHeader extends RecyclerView.ViewHolder {
        private final ImageView mMagazineCover;
        private final ImageView mCloseBtn;
        private final TextView mMagazineTitle;
        private final TextView mMagazineIssue;
        private final TextView mFollowText;
        private final TextView mMagazineIntro;
        private final TextView mStartRead;
        private final TextView mShareMagazine;

        FreeMagazineIntroHeader(View itemView) {
            super(itemView);
            mCloseBtn = itemView.findViewById(R.id.close_btn);
            mMagazineCover = itemView.findViewById(R.id.free_magazine_image);
            mMagazineTitle = itemView.findViewById(R.id.free_magazine_title);
            mMagazineIssue = itemView.findViewById(R.id.free_magazine_issue);
            mFollowText = itemView.findViewById(R.id.free_magazine_follow_text);
            mMagazineIntro = itemView.findViewById(R.id.free_magazine_intro);
            mStartRead = itemView.findViewById(R.id.start_read);
            mShareMagazine = itemView.findViewById(R.id.share_magazine);
        }

        /**
         * Sets all texts and reattaches every click listener on each bind. It runs again whenever
         * notifyDataSetChanged rebinds the list.
         */
        void setContent() {
            Magazine magazine = mFreeMagazine.magazine;
            mMagazineTitle.setText(magazine.name);
            mMagazineIssue.setText(magazine.issue);
            mMagazineIntro.setText(magazine.description);

            // The follow state is looked up by the magazine title. It decides which of the two
            // follow icons sits to the left of the follow text.
            boolean isFollowing = mFollowManager.isFollow(magazine.title);
            mFollowText.setCompoundDrawablesWithIntrinsicBounds(
                    isFollowing ? R.drawable.ic_btn_follow_selected:R.drawable.ic_btn_follow_normal,
                    0,
                    0,
                    0);
            // The 5dp gap is converted to pixels for the current screen density.
            mFollowText.setCompoundDrawablePadding(LayoutUtils.dpToPx(mActivity, 5));
            mFollowText.setText(mActivity.getString(R.string.free_magazine_follow_text, magazine.name));
            // A cover is loaded only when both the covers object and its medium entry exist.
            // Otherwise the article background colour fills the image view.
            if (magazine.covers != null && magazine.covers.medium != null) {
                ImageLoader.getInstance().loadImage(new ImageLoaderOptions.Builder()
                        .url(magazine.covers.medium.url)
                        .placeHolder(R.color.article_bg)
                        .imageView(mMagazineCover).build());
            } else {
                mMagazineCover.setImageResource(R.color.article_bg);
            }

            // Each header button reports a different action string ("cancel" here, "start_read"
            // below) to the same dismiss listener.
            mCloseBtn.setOnClickListener(v -> mListener.onDismiss("cancel"));

            // Toggling passes the title as the follow key, along with the display name and a fixed
            // source tag. The state listener is called back once the follow state refreshes.
            mFollowText.setOnClickListener(v ->
                    mFollowManager.toggleFollow(mActivity,
                    magazine.title,
                    magazine.name,
                    "feed_free_magazine",
                    new FollowManager.StateListener() {
                @Override
                public void onStateRefresh() {
                    // Rebinding every row reruns setContent, which rereads isFollow so the header
                    // icon matches the new state.
                    notifyDataSetChanged();
                }
            }));

            mStartRead.setOnClickListener(v -> mListener.onDismiss("start_read"));

            mShareMagazine.setOnClickListener(v -> shareMagazine());
        }

        /**
         * Builds the share link's metadata from the magazine, asks Branch for a short URL, and
         * then posts the share event from the link callback.
         */
        private void shareMagazine() {
            final Magazine currentMagazine = mFreeMagazine.magazine;
            final String url = "https://www.thekono.com/issues/"
                    + currentMagazine.bid;
            final String ogImageUrl;
            // Picks the largest cover that exists, checking large, then medium, then small. With
            // no covers at all, the image parameter is an empty string.
            if (currentMagazine.covers != null) {
                if (currentMagazine.covers.large != null) {
                    // replaceFirst changes only the first "webp" found anywhere in the URL string.
                    // For example, a path ending "a.webp" becomes "a.jpg".
                    ogImageUrl = currentMagazine.covers.large.url.replaceFirst("webp", "jpg");
                } else if (currentMagazine.covers.medium != null) {
                    ogImageUrl = currentMagazine.covers.medium.url.replaceFirst("webp", "jpg");
                } else if (currentMagazine.covers.small != null) {
                    ogImageUrl = currentMagazine.covers.small.url.replaceFirst("webp", "jpg");
                } else {
                    ogImageUrl = "";
                }
            } else {
                ogImageUrl = "";
            }

            Context context = itemView.getContext();
            BranchShortLinkBuilder builder = new BranchShortLinkBuilder(context)
                    .addParameters("$desktop_url", url)
                    .addParameters("$og_title", currentMagazine.title)
                    .addParameters("$og_description", currentMagazine.description)
                    .addParameters("$og_image_url", ogImageUrl)
                    .addParameters("$og_image_height", 300)
                    .addParameters("$og_image_width", 300)
                    .addParameters("payload", "issue")
                    .addParameters("data", currentMagazine.bid);

            // The share event is posted from inside this callback, so it is sent only after Branch
            // answers, whether or not a link was made.
            builder.generateShortUrl(new Branch.BranchLinkCreateListener() {
                @Override
                public void onLinkCreate(String url, BranchError error) {
                    // On an error no sharing URL is stored on the magazine, but the code below
                    // still posts a share event.
                    if (error == null) {
                        currentMagazine.setBranchSharingUrl(url);
                    }
                    // New free magazines go to the weekly issue share target with the whole
                    // FreeMagazine. Other magazines go to the magazine share target.
                    if (mFreeMagazine.is_new) {
                        GoToFragmentEvent.WeeklyIssueShareData data = new GoToFragmentEvent.WeeklyIssueShareData(
                                mFreeMagazine,
                                "intro_free_magazine"
                        );
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.SHARE_WEEKLY_ISSUE, data));
                    } else {
                        // The magazine share payload needs the first article's title. With no
                        // articles, no event is posted and the tap has no visible effect.
                        if (mArticles.size() > 0) {
                            GoToFragmentEvent.IssueShareData issueShareData = new GoToFragmentEvent.IssueShareData(
                                    currentMagazine,
                                    mArticles.get(0).title,
                                    "intro_free_magazine"
                            );
                            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.SHARE_MAGAZINE, issueShareData));
                        }
                    }
                }
            });
        }
    }

    private class FreeMagazineIntroCell extends RecyclerView.ViewHolder {
        private final TextView mArticleTitle;
        private final ImageView mArticleCover;
        private final TextView mArticleIntro;
        private final TextView mArticleBtn;

        FreeMagazineIntroCell(View itemView) {
            super(itemView);
            mArticleTitle = itemView.findViewById(R.id.free_article_title);
            mArticleCover = itemView.findViewById(R.id.free_article_image);
            mArticleIntro = itemView.findViewById(R.id.free_article_intro);
            mArticleBtn = itemView.findViewById(R.id.free_article_btn);

            // setup cover area size
            int width = LayoutUtils.isTablet(mActivity) ?
                    LayoutUtils.getWidth(mActivity, 1, 60):
                    LayoutUtils.pixelsByPercentage(mActivity, 1.0, 0);
            // Gives the cover a 7:9 height-to-width ratio. Multiplying before the integer division
            // keeps precision: a width of 900 gives 6300 / 9 = 700.
            int coverHeight = 7 * width / 9;
            mArticleCover.getLayoutParams().height = coverHeight;
        }

        void setContent(final Article article) {
            mArticleTitle.setText(article.title);
            mArticleIntro.setText(article.intro);
            // Always loads the article's original-size main image. Unlike the header cover, there
            // is no null check on main_image.
            ImageLoader.getInstance().loadImage(new ImageLoaderOptions.Builder()
                    .url(article.main_image.getCoverPath(ArticleCover.TYPE.ORIGINAL))
                    .placeHolder(R.drawable.title_and_issue_list_cover_border)
                    .imageView(mArticleCover).build());
            mArticleBtn.setOnClickListener(v -> {
                // Only a ReadingActivity host receives the chosen article, passed as a
                // "change_by_article" extra through a direct onActivityResult call with request
                // code 13. The dismiss below runs for any host.
                if (mActivity instanceof ReadingActivity) {
                    Intent intent = new Intent();
                    intent.putExtra("change_by_article", article);
                    ((ReadingActivity) mActivity).onActivityResult(13, Activity.RESULT_OK, intent);
                }
                mListener.onDismiss("highlight_article");
            });
        }
    }
}
