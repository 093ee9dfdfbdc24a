/*
 * Binds every curation item of a channel into one kind of article cell, and works out the cell
 * width and scale once in the constructor according to whether the device is a tablet. The item
 * list is used by reference, so changes the caller makes to it show up on the next bind or count.
 */
package com.zalveren.reader.adapters.curation;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.cells.curation.CurationArticleCell;
import com.zalveren.reader.data_items.CurationDataItem;
import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.tools.LayoutUtils;

import java.util.List;

public class CurationArticleAdapter extends RecyclerView.Adapter<CurationArticleCell> {
    private final static String TAG = CurationArticleAdapter.class.getSimpleName();

    private final Activity mActivity;
    private final CurationChannel mChannel;
    private final List<CurationDataItem.Base> mCurationItems;

    private final KonoMembershipManager mKonoMembershipManager;

    private final String mSource;
    private final int width;
    private final float scale;

    public CurationArticleAdapter(final Activity activity, final CurationChannel channel,
                                  final List<CurationDataItem.Base> items,
                                  final KonoMembershipManager konoMembershipManager,
                                  final String source) {
        mActivity = activity;

        mChannel = channel;
        mCurationItems = items;

        mKonoMembershipManager = konoMembershipManager;

        mSource = source;
        // Tablets get cells at 0.48 of the percentage measure with a 2f / 3f scale; phones get
        // wider cells at 0.78 with scale 1. All cells share these values.
        if(LayoutUtils.isTablet(activity)){
            width = LayoutUtils.pixelsByPercentage(activity, 0.48, 0);
            scale = 2f / 3f;
        }else{
            width = LayoutUtils.pixelsByPercentage(mActivity, 0.78, 0);
            scale = 1.f;
        }
    }

    @NonNull
    @Override
    public CurationArticleCell onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType is not overridden, so viewType is always 0 and every row inflates the
        // same article layout.
        final View itemView = LayoutInflater.from(mActivity).inflate(R.layout.curation_article_cell, parent, false);
        return new CurationArticleCell(itemView, mActivity, mKonoMembershipManager, width, scale);
    }

    @Override
    public int getItemCount() {
        return mCurationItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CurationArticleCell holder, int position) {
        // The channel and source string are the same for every row; only the item changes with
        // position.
        holder.setDataItem(mChannel, mCurationItems.get(position), mSource);
    }

}
