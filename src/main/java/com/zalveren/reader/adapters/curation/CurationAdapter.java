/*
 * Feeds a paging RecyclerView with the curation rows of one channel, building a different cell for
 * each numeric item type and adding one loading row while more pages remain. The item list is
 * passed in and shared with the caller, and the inherited loading status starts from the value
 * MemoryCache holds for the channel id. Binding the loading row calls the inherited renew(), and
 * the onRenewing override asks the action listener for more items. Each new page comes back
 * through addToItemList, which appends to the shared list, resets the loading status and stores it
 * under the same channel id.
 */
package com.zalveren.reader.adapters.curation;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.PagingAdapter;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.cells.LoadingView;
import com.zalveren.reader.cells.curation.CurationBaseCell;
import com.zalveren.reader.cells.curation.CurationHeaderCell;
import com.zalveren.reader.cells.curation.CurationMagazineCell;
import com.zalveren.reader.cells.curation.CurationPaddingCell;
import com.zalveren.reader.cells.curation.CurationPostCell;
import com.zalveren.reader.cells.curation.CurationTextCell;
import com.zalveren.reader.cells.curation.CurationTitleCell;
import com.zalveren.reader.data_items.CurationDataItem;
import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.model.curation.CurationItem;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.MemoryCache;
import com.zalveren.reader.ui.curation.CurationContract;

import java.util.List;

public class CurationAdapter extends PagingAdapter {
    private final static String TAG = CurationAdapter.class.getSimpleName();

    private final Activity mActivity;

    private final CurationChannel mChannel;
    private final List<CurationDataItem.Base> mCurationItems;

    private final KonoMembershipManager mKonoMembershipManager;

    private final CurationContract.ActionListener mActionListener;
    private final String mSource;
    /**
     * Layout inputs for LayoutUtils.getWidth: full-width cells pass a span of 1, and grid cells
     * pass span so that several of them share a row.
     */
    private final int contentWidth, span, margin;

    public CurationAdapter(final Activity activity, final CurationChannel channel,
                           final List<CurationDataItem.Base> items,
                           final KonoMembershipManager konoMembershipManager,
                           final CurationContract.ActionListener actionListener,
                           final String source,
                           int contentWidth, int span, int margin) {
        // Uses the same MemoryCache key that addToItemList writes, so a channel whose last page
        // has already arrived starts with that finished status.
        super(MemoryCache.getCurationLoadingStatus(channel.id));

        mActivity = activity;

        mChannel = channel;
        mCurationItems = items;

        mKonoMembershipManager = konoMembershipManager;

        mActionListener = actionListener;

        mSource = source;

        this.contentWidth = contentWidth;
        this.span = span;
        this.margin = margin;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemView;
        // viewType comes from getItemViewType, which is the item's own type or -1 for the trailing
        // loading row.
        switch (viewType) {
            case 0: { // header
                itemView = LayoutInflater.from(mActivity).inflate(R.layout.curation_header_cell, parent, false);
                return new CurationHeaderCell(itemView, mActivity);
            }
            case 1: { // title
                // The title cell wraps a TextView created in code rather than inflated, so it gets
                // no layout params from the parent here.
                final TextView textView = new TextView(mActivity);
                return new CurationTitleCell(textView, mActivity);
            }
            case 2: { // big magazine
                itemView = LayoutInflater.from(mActivity).inflate(R.layout.curation_magazine_big_cell, parent, false);
                return new CurationMagazineCell(itemView, mActivity, LayoutUtils.getWidth(mActivity, contentWidth, 1, margin), true);
            }
            case 3: { // magazine
                itemView = LayoutInflater.from(mActivity).inflate(R.layout.curation_magazine_cell, parent, false);
                int width = LayoutUtils.getWidth(mActivity, contentWidth, span, margin);

                return new CurationMagazineCell(itemView, mActivity, width, false);
            }
            case 4: { // big text
                int layoutId;
                // Tablets get the big text layout, and phones fall back to the same layout as type
                // 5, so on phones types 4 and 5 look alike.
                if (LayoutUtils.isTablet(mActivity)) {
                    layoutId = R.layout.curation_text_big_cell;
                } else {
                    layoutId = R.layout.curation_text_cell;
                }
                itemView = LayoutInflater.from(mActivity).inflate(layoutId, parent, false);
                return new CurationTextCell(itemView, mActivity, mKonoMembershipManager);
            }
            case 5: { // text
                itemView = LayoutInflater.from(mActivity).inflate(R.layout.curation_text_cell, parent, false);
                return new CurationTextCell(itemView, mActivity, mKonoMembershipManager);
            }
            case 6: { // full-width post
                itemView = LayoutInflater.from(mActivity).inflate(R.layout.curation_post_rect_cell, parent, false);
                int width = LayoutUtils.getWidth(mActivity, contentWidth, 1, margin);
                // Both post types use the same layout and the same 2f / 3f value, and differ only
                // in width: this one spans the full content width and type 7 uses the grid span.
                return new CurationPostCell(itemView, mActivity, width, 2f / 3f);
            }
            case 7: { // post
                itemView = LayoutInflater.from(mActivity).inflate(R.layout.curation_post_rect_cell, parent, false);
                int width = LayoutUtils.getWidth(mActivity, contentWidth, span, margin);
                return new CurationPostCell(itemView, mActivity, width, 2f / 3f);
            }
            case 8: { // padding
                return new CurationPaddingCell(mActivity);
            }
            // Catches the -1 loading row and any type outside 0 to 8, so an unknown item type is
            // drawn as a loading view.
            default: {
                itemView = LayoutInflater.from(mActivity).inflate(R.layout.loading_view, parent, false);
                return new LoadingView(itemView);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // the extra row after the items is the loading view
        if (position == mCurationItems.size()) return -1;
        // Only the position one past the last item is the loading row: with 5 items and loading
        // not finished, getItemCount is 6 and position 5 maps to -1.
        return mCurationItems.get(position).type;
    }

    @Override
    public int getItemCount() {
        // Once loading is finished, no extra loading row is counted, so getItemViewType never sees
        // the position equal to the list size.
        if (isFinished()) {
            return mCurationItems.size();
        }
        return mCurationItems.size() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Non-negative types are data rows, and the cast requires every cell made for types 0 to 8
        // to be a CurationBaseCell.
        if (getItemViewType(position) >= 0) {
            ((CurationBaseCell) holder).setDataItem(mChannel, mCurationItems.get(position), mSource);
        } else {
            // Binding the loading row, which happens when it scrolls into view, starts the request
            // for the next page.
            renew();
        }
    }

    @Override
    public void onRenewing() {
        // With a pivot item, the request continues from it; with none, the listener is called
        // without one.
        final CurationItem lastPivotItem = mActionListener.getPivotItem();
        if (lastPivotItem != null) {
            mActionListener.getItems(mActivity, lastPivotItem);
        } else {
            mActionListener.getItems(mActivity);
        }
    }

    public void addToItemList(final List<CurationDataItem.Base> curationDataItems, final boolean isFinished, boolean renew) {
        // On renew, everything after the first two entries is dropped before the new items are
        // added. For example, 10 items become 2 plus the new page. The list must hold at least two
        // entries, or subList throws IndexOutOfBoundsException.
        if (renew) mCurationItems.subList(2, mCurationItems.size()).clear();
        mCurationItems.addAll(curationDataItems);
        resetLoadingStatus(isFinished);
        // Keeps the finished flag for this channel so that a later adapter built for the same
        // channel starts from it.
        MemoryCache.setCurationLoadingStatus(mChannel.id, isFinished);
    }
}
