/*
 * Builds each thumbnail cell in code, loads its image through the shared ImageLoader and frames it
 * when its page number is in the current-pages list. The two public constructors turn the reader's
 * position into that list: a single page, or the pages of a TwoPages spread. On a tap, the hosting
 * activity gets the page as its result and finishes.
 */
package com.zalveren.reader.adapters.reading;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Thumbnail;
import com.zalveren.reader.model.TwoPages;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Horizontal strip of page thumbnails. The current page, or both pages of the current spread, are
 * framed; a tap closes the contents and hands the page back to the reader. The cells are built in
 * code: a 116 dp wide column of the image over its page number.
 */
public class TocThumbnailAdapter extends RecyclerView.Adapter<TocThumbnailAdapter.ThumbnailHolder> {

    /**
     * Both sizes are in dp and are converted to pixels with LayoutUtils.dpToPx each time a cell is
     * built.
     */
    private static final int CELL_WIDTH_DP = 116;
    private static final int IMAGE_HEIGHT_DP = 150;

    private final Activity mActivity;
    private final List<Thumbnail> mThumbnails;
    private final List<Integer> mCurrentPages;

    public TocThumbnailAdapter(Activity activity, Magazine magazine, List<Thumbnail> thumbnails, int currentPage) {
        // The singleton list cannot be changed, and this adapter only reads it.
        this(activity, magazine, thumbnails, Collections.singletonList(currentPage));
    }

    public TocThumbnailAdapter(Activity activity, Magazine magazine, List<Thumbnail> thumbnails, TwoPages pages) {
        // The spread's pages are copied into a new list, so later changes to the collection
        // returned by getPages do not show here.
        this(activity, magazine, thumbnails, new ArrayList<>(pages.getPages()));
    }

    /**
     * The magazine's flip direction is applied by the list's layout manager, not here.
     */
    private TocThumbnailAdapter(Activity activity, Magazine magazine, List<Thumbnail> thumbnails, List<Integer> currentPages) {
        mActivity = activity;
        mThumbnails = thumbnails;
        mCurrentPages = currentPages;
    }

    @NonNull
    @Override
    public ThumbnailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cell is a vertical column with 4 dp of padding on each side. Because RecyclerView is
        // the parent, it needs RecyclerView.LayoutParams: a fixed 116 dp width and a wrapped
        // height.
        LinearLayout cell = new LinearLayout(mActivity);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = LayoutUtils.dpToPx(mActivity, 4);
        cell.setPadding(padding, padding, padding, padding);
        cell.setLayoutParams(new RecyclerView.LayoutParams(LayoutUtils.dpToPx(mActivity, CELL_WIDTH_DP),
                ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView image = new ImageView(mActivity);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The image fills the cell's inner width: 116 dp minus 4 dp on each side leaves 108 dp. It
        // is 150 dp tall, and FIT_CENTER scales the picture into that box without cropping.
        cell.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                LayoutUtils.dpToPx(mActivity, IMAGE_HEIGHT_DP)));

        TextView pageText = new TextView(mActivity);
        pageText.setGravity(Gravity.CENTER);
        // The one-argument setTextSize is in sp, so this is 12 sp.
        pageText.setTextSize(12);
        cell.addView(pageText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The holder keeps the image and text views, so binding needs no view lookup.
        return new ThumbnailHolder(cell, image, pageText);
    }

    @Override
    public void onBindViewHolder(@NonNull ThumbnailHolder holder, int position) {
        final Thumbnail thumbnail = mThumbnails.get(position);
        // Pages are compared by value; in a spread, both thumbnails of the pair are framed.
        boolean isCurrent = mCurrentPages.contains(thumbnail.page);
        // Both branches set a colour, so a recycled cell that was once framed is cleared again.
        holder.itemView.setBackgroundColor(ContextCompat.getColor(mActivity,
                isCurrent ? R.color.kono_dark_green_2 : android.R.color.transparent));
        holder.mPageText.setText(String.valueOf(thumbnail.page));
        // White text on the green frame, dark text on the clear background.
        holder.mPageText.setTextColor(ContextCompat.getColor(mActivity,
                isCurrent ? android.R.color.white : R.color.kono_light_black));

        ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                .url(thumbnail.url)
                .imageView(holder.mImage)
                .build();
        // A new load starts on every bind, including binds of recycled holders.
        ImageLoader.getInstance().loadImage(options);

        // The listener is replaced on every bind and captures this position's thumbnail, so a
        // recycled cell never reports the page it showed before.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(android.view.View v) {
                // The reader gets the page through its result for request 13.
                Intent intent = new Intent();
                intent.putExtra(ReadingActivity.ACTION_CHANGE_BY_PAGE, thumbnail.page);
                // The result is set before finish so that it reaches the calling activity.
                mActivity.setResult(Activity.RESULT_OK, intent);
                mActivity.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mThumbnails.size();
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    static class ThumbnailHolder extends RecyclerView.ViewHolder {
        private final ImageView mImage;
        private final TextView mPageText;

        ThumbnailHolder(LinearLayout itemView, ImageView image, TextView pageText) {
            super(itemView);
            mImage = image;
            mPageText = pageText;
        }
    }
}
