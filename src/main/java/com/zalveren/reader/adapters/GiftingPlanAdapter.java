/*
 * Shows gift plans as image cells. The view contract decides which plan is selected. Each bind
 * resets the cell to a loading state, then loads the plan's mobile image through the shared
 * ImageLoader. Only a successful load shows the image and makes the cell clickable. A click stores
 * the plan in the contract and rebinds all rows, which moves the highlight.
 */
package com.zalveren.reader.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.model.gifting.GiftingPlanInfo;
import com.zalveren.reader.ui.mykono.gifting.SelectGiftContract;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.squareup.picasso.Callback;

import java.util.List;

public class GiftingPlanAdapter extends RecyclerView.Adapter<GiftingPlanAdapter.GiftingPlanHolder> {

    private final List<GiftingPlanInfo> mGiftingPlans;
    private final Activity mActivity;
    private final SelectGiftContract.Item mSelectGiftView;

    public GiftingPlanAdapter(Activity activity, List<GiftingPlanInfo> giftingPlans, SelectGiftContract.Item view) {
        this.mActivity = activity;
        this.mGiftingPlans = giftingPlans;
        this.mSelectGiftView = view;
    }

    @Override
    public GiftingPlanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.gift_select_cell, parent, false);
        return new GiftingPlanHolder(view);
    }

    @Override
    public int getItemCount() {
        return mGiftingPlans.size();
    }

    @Override
    public void onBindViewHolder(GiftingPlanHolder holder, int position) {
        GiftingPlanInfo giftingPlanInfo = mGiftingPlans.get(position);
        // This adapter keeps no selection of its own; it asks the contract each time a row is
        // bound.
        boolean isSelected = mSelectGiftView.planIsEqual(giftingPlanInfo);
        holder.setContent(giftingPlanInfo, isSelected);
    }

    class GiftingPlanHolder extends RecyclerView.ViewHolder {

        private final ImageView mainImage;
        private final ProgressBar mLoading;

        GiftingPlanHolder(View itemView) {
            super(itemView);
            mainImage = itemView.findViewById(R.id.gift_item);
            mLoading = itemView.findViewById(R.id.loading);
        }

        void setContent(final GiftingPlanInfo plan, boolean isSelected) {
            // Selected cells get the gifting background colour; all others are transparent.
            mainImage.setBackgroundColor(ContextCompat.getColor(mActivity, isSelected ? R.color.kono_gifting_bg : android.R.color.transparent));
            // The image is hidden and the old click handler removed before the async load. This
            // stops a recycled cell from showing or selecting its previous plan while the new
            // image loads.
            mainImage.setVisibility(View.GONE);
            mLoading.setVisibility(View.VISIBLE);
            itemView.setOnClickListener(null);
            ImageLoaderOptions imageLoaderOptions = new ImageLoaderOptions.Builder()
                    .url(plan.mobile_image)
                    .imageView(mainImage)
                    .build();

            ImageLoader.getInstance().loadImage(imageLoaderOptions, new Callback() {
                @Override
                public void onSuccess() {
                    // A click is attached only after the image has loaded, so a plan whose image
                    // never loads cannot be selected.
                    setClickable(plan);
                    mainImage.setVisibility(View.VISIBLE);
                    mLoading.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    // On failure only the spinner is hidden; the cell stays blank and cannot be
                    // clicked.
                    mLoading.setVisibility(View.GONE);
                }
            });
        }

        void setClickable(final GiftingPlanInfo plan) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSelectGiftView.setSelectedPlan(plan);
                    // Every row is rebound so the old and new selections both pick up their
                    // background colour from planIsEqual.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
