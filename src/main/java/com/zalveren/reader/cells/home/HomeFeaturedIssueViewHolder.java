/*
 * Binds one free featured magazine issue on the home page: heading, issue name, issue text and
 * cover image, with the heading depending on whether the user is VIP. Taps on the cover, and on
 * tablets also the start-read and table-of-contents views, post GoToFragmentEvent messages on the
 * default EventBus to open another screen. Whether a tap opens the weekly issue intro or the
 * article screen is decided by the adapter interface when the tap happens, not when the row is
 * bound.
 */
package com.zalveren.reader.cells.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.data_items.HomeDataItem;
import com.zalveren.reader.databinding.ItemHomeFeaturedIssueBinding;
import com.zalveren.reader.model.curation.FreeMagazine;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.ui.home.HomeAdapter;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import org.greenrobot.eventbus.EventBus;

public class HomeFeaturedIssueViewHolder extends HomeBaseViewHolder {
    private static final String TAG = HomeFeaturedIssueViewHolder.class.getSimpleName();

    private ItemHomeFeaturedIssueBinding viewBinding;
    /**
     * Adapter callbacks that supply the VIP status and the intro-sheet state per magazine id.
     */
    private HomeAdapter.HomeAdapterInterface homeAdapterInterface;

    public HomeFeaturedIssueViewHolder(@NonNull View itemView, FragmentActivity activity, HomeAdapter.HomeAdapterInterface adapterInterface) {
        super(itemView, activity);
        viewBinding = ItemHomeFeaturedIssueBinding.bind(itemView);
        homeAdapterInterface = adapterInterface;
    }

    @Override
    public void setDataItem(HomeDataItem.Base dataItem) {
        final FreeMagazine freeMagazine = ((HomeDataItem.FeaturedIssue) dataItem).magazine;
        final String issueName = freeMagazine.magazine.name;
        final String issueDesc = freeMagazine.magazine.issue;
        // Default heading; VIP users get a different string below, and the subtitle view is hidden
        // for them.
        String issueTitle = viewBinding.itemHomeFeatureIssueIssueDescTextView.getContext().getResources().getString(R.string.curation_title);

        if (homeAdapterInterface.isVIP()) {
            viewBinding.itemHomeFeatureTitleDescTextView.setVisibility(View.GONE);
            issueTitle = viewBinding.getRoot().getContext().getResources().getString(R.string.home_vip_weekend_feature_issue);
        } else {
            viewBinding.itemHomeFeatureTitleDescTextView.setVisibility(View.VISIBLE);
        }

        viewBinding.itemHomeFeatureIssueTitleTextView.setText(issueTitle);
        viewBinding.itemHomeFeatureIssueIssueTitleTextView.setText(issueName);
        viewBinding.itemHomeFeatureIssueIssueDescTextView.setText(issueDesc);

        ImageLoader.getInstance().loadImage(new ImageLoaderOptions.Builder()
                .url(freeMagazine.magazine.covers.small.url)
                .imageView(viewBinding.itemHomeFeatureIssueIssueCoverImageView)
                .build());

        // Listeners are replaced on every bind and capture this bind's freeMagazine, so a reused
        // holder opens the issue it currently shows.
        viewBinding.itemHomeFeatureIssueIssueCoverImageView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // If the adapter reports the intro sheet for this id, the weekly issue screen
                // opens and the adapter is told the sheet was opened. Otherwise the article screen
                // opens with an empty second argument. Both events carry the source
                // "home.free_magazines".
                if (homeAdapterInterface.isOpenIntroSheet(freeMagazine.id)) {
                    final GoToFragmentEvent.WeeklyIssueData data = new GoToFragmentEvent.WeeklyIssueData(freeMagazine, "home.free_magazines");
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.WEEKLY_ISSUE, data));
                    homeAdapterInterface.openIntroSheet(freeMagazine.id);
                } else {
                    final GoToFragmentEvent.ArticleData data = new GoToFragmentEvent.ArticleData(freeMagazine.magazine, "", "home.free_magazines");
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ARTICLE, data));
                }
            }
        });

        // Tablets are detected through the is_tablet string resource. The intro, start-read and
        // table-of-contents views exist only in that layout, which is why each one is
        // null-checked.
        if (viewBinding.getRoot().getContext().getResources().getString(R.string.is_tablet).equals("true")) {
            try {
                String intro = freeMagazine.magazine.description;

                if (viewBinding.itemHomeFeatureIssueIssueIntroTextView != null) {
                    viewBinding.itemHomeFeatureIssueIssueIntroTextView.setText(intro);
                }

                if (viewBinding.itemHomeFeatureIssueIssueStartReadTextView != null) {
                    viewBinding.itemHomeFeatureIssueIssueStartReadTextView.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            // Same routing as the cover tap, so both entry points behave alike.
                            if (homeAdapterInterface.isOpenIntroSheet(freeMagazine.id)) {
                                final GoToFragmentEvent.WeeklyIssueData data = new GoToFragmentEvent.WeeklyIssueData(freeMagazine, "home.free_magazines");
                                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.WEEKLY_ISSUE, data));
                                homeAdapterInterface.openIntroSheet(freeMagazine.id);
                            } else {
                                final GoToFragmentEvent.ArticleData data = new GoToFragmentEvent.ArticleData(freeMagazine.magazine, "", "home.free_magazines");
                                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ARTICLE, data));
                            }
                        }
                    });
                }
                if (viewBinding.itemHomeFeatureIssueIssueOpenTocTextView != null) {
                    viewBinding.itemHomeFeatureIssueIssueOpenTocTextView.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            // Opens the issue list for this magazine's title.
                            final GoToFragmentEvent.TitleData data = new GoToFragmentEvent.TitleData(freeMagazine.magazine, "home.free_magazines");
                            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ISSUE_LIST, data));
                        }
                    });
                }
            } catch (Exception e) {
                // Any exception while wiring the tablet views is printed and swallowed so the row
                // still shows; views after the failing step keep their earlier state.
                e.printStackTrace();
            }
        }
    }
}
