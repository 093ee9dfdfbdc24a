/*
 * Shows a magazine cover card in a curation list; its data item is a Magazine or a FreeMagazine,
 * and each leads to a different navigation event on the EventBus when tapped. The constructor
 * sizes either the cover, for a highlighted cell, or the card, otherwise. setDataItem chooses what
 * to show: the cover, an error message for an empty free magazine, or for a non-empty free
 * magazine the cover plus a share button. The error and share views may be absent from the layout,
 * so every use of them is null-checked.
 */
package com.zalveren.reader.cells.curation;

import android.animation.AnimatorInflater;
import android.app.Activity;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.data_items.CurationDataItem;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.model.curation.FreeMagazine;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;

public class CurationMagazineCell extends CurationBaseCell {
    private static final String TAG = CurationMagazineCell.class.getSimpleName();

    private final CardView mCardView;
    private final RoundedImageView mMagazineCover;
    private final TextView mErrorMessage;
    private final TextView mShareMagazine;

    /**
     * isHighlight is fixed for the holder's lifetime; when it is true, mainCellWidth only sizes
     * the share button, to 70 percent of it, so width 400 gives 280 px.
     */
    public CurationMagazineCell(View rootView, Activity activity, int mainCellWidth, boolean isHighlight) {
        super(rootView, activity);

        mCardView = rootView.findViewById(R.id.card_view);
        mMagazineCover = rootView.findViewById(R.id.image_cover);
        mErrorMessage = rootView.findViewById(R.id.error_message);
        mShareMagazine = rootView.findViewById(R.id.share_magazine);

        if (isHighlight) {
            // A highlighted magazine's cover size comes from the screen, not from mainCellWidth. Multiplying
            // before dividing keeps precision: width 404 gives 404 * 276 / 202 = 552.
            int coverWidth = LayoutUtils.pixelsByPercentage(activity, 0.5, 0);
            mMagazineCover.getLayoutParams().width = coverWidth;
            // keep the cover's aspect ratio
            mMagazineCover.getLayoutParams().height = coverWidth * 276 / 202;
            if (mShareMagazine != null) {
                mShareMagazine.getLayoutParams().width = (int) (mainCellWidth * 0.7);
            }
        } else {
            // Other magazines fix the card height instead. Width 310 gives 310 * 42 / 31 = 420 px.
            mCardView.getLayoutParams().height = mainCellWidth * 42 / 31;
        }

        mCardView.setStateListAnimator(AnimatorInflater.loadStateListAnimator(activity, R.animator.raise_animator));
    }

    @Override
    public void setDataItem(CurationChannel channel, CurationDataItem.Base dataItem, String source) {
        // The item must be Parcelable; instanceof then tells a Magazine from a FreeMagazine.
        Parcelable object = (Parcelable) dataItem.getData();
        if (object instanceof Magazine) {
            final Magazine magazine = (Magazine) object;
            showDataItem(magazine);
            mCardView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    EventBus.getDefault().post(new GoToFragmentEvent(
                            GoToFragmentEvent.TargetFragment.MAGAZINE,
                            new GoToFragmentEvent.IssueData(magazine, "curation")
                    ));
                }
            });

            // A plain magazine never shows an error or a share button, so both are hidden in case
            // this reused holder showed them for a free magazine.
            if (mErrorMessage != null) {
                mErrorMessage.setVisibility(View.GONE);
            }
            if (mShareMagazine != null) {
                mShareMagazine.setVisibility(View.GONE);
            }
        } else if (object instanceof FreeMagazine) {
            final FreeMagazine freeMagazine = (FreeMagazine) object;
            // isEmpty decides between showing the magazine and showing the error state.
            if (!freeMagazine.isEmpty()) {
                showDataItem(freeMagazine.magazine);
                mCardView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        // Free magazines open the weekly-issue screen with the source
                        // "feed.free_magazines", not the issue screen used for plain magazines.
                        GoToFragmentEvent.WeeklyIssueData data = new GoToFragmentEvent.WeeklyIssueData(
                                freeMagazine, "feed.free_magazines"
                        );
                        EventBus.getDefault().post(new GoToFragmentEvent(
                                GoToFragmentEvent.TargetFragment.WEEKLY_ISSUE, data
                        ));
                    }
                });

                if (mErrorMessage != null) {
                    mErrorMessage.setVisibility(View.GONE);
                }
                if (mShareMagazine != null) {
                    mShareMagazine.setVisibility(View.VISIBLE);
                    // The share tap goes through shareMagazine, which acts only for new issues.
                    mShareMagazine.setOnClickListener(view -> shareMagazine(freeMagazine));
                }
            } else {
                // Hidden here and made visible again by showDataItem, so a reused holder shows the
                // cover again once it binds a non-empty item.
                mMagazineCover.setVisibility(View.GONE);
                // Clearing the listener stops a reused card from still opening the magazine it
                // showed before.
                mCardView.setOnClickListener(null);

                if (mErrorMessage != null) {
                    mErrorMessage.setVisibility(View.VISIBLE);
                }
                if (mShareMagazine != null) {
                    mShareMagazine.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Makes the cover visible before loading, undoing the hiding done for an empty free magazine,
     * then loads the small cover URL with the bordered placeholder.
     */
    private void showDataItem(Magazine magazine) {
        mMagazineCover.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().loadImage(new ImageLoaderOptions.Builder()
                .url(magazine.covers.small.url)
                .placeHolder(R.drawable.title_and_issue_list_cover_border)
                .imageView(mMagazineCover)
                .build());
    }

    private void shareMagazine(FreeMagazine freeMagazine) {
        // Only a free magazine marked new posts the share event; taps on older ones do nothing.
        if (freeMagazine.is_new) {
            GoToFragmentEvent.WeeklyIssueShareData weeklyIssueShareData =
                    new GoToFragmentEvent.WeeklyIssueShareData(freeMagazine, "feed_free_magazine");
            EventBus.getDefault().post(new GoToFragmentEvent(
                    GoToFragmentEvent.TargetFragment.SHARE_WEEKLY_ISSUE, weeklyIssueShareData
            ));
        }
    }
}
