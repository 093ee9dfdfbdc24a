/*
 * Shows one or two text chips that are driven by the filteredTitles list. The adapter shares that
 * list with its caller and changes it in place. The first chip names the first filtered title, or
 * shows an all-titles label; a tap posts an event on the default EventBus asking for the title
 * filter screen. The second chip exists only while the list is non-empty: a tap empties the list,
 * rebinds the chips and calls the listener so the caller can search again.
 */
package com.zalveren.reader.adapters.search;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.OnSingleClickListener;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Filter chips above the search results. The first chip picks the magazine title the search is
 * limited to (on the title filter screen, whose choice comes back to the search screen); while a
 * title is chosen, a second chip clears it. The title is the only condition the panel sets; the
 * other search conditions in params are left as they are.
 */
public class SearchPanelAdapter extends RecyclerView.Adapter<SearchPanelAdapter.ChipHolder> {

    private final Activity mActivity;
    /**
     * The same list object the caller holds; the clear chip empties it, so the caller sees the
     * change without copying anything back.
     */
    private final List<Title> mFilteredTitles;
    private final OnFilterChangedListener mListener;

    public interface OnFilterChangedListener {
        void onFilterChanged();
    }

    public SearchPanelAdapter(Activity activity, Map<String, String> params, List<Title> filteredTitles,
                              OnFilterChangedListener listener) {
        mActivity = activity;
        mFilteredTitles = filteredTitles;
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        // One chip when no title is chosen, two otherwise. For example, with one title the count
        // is 2 and position 1 is the clear chip.
        return mFilteredTitles.isEmpty() ? 1 : 2;
    }

    @NonNull
    @Override
    public ChipHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All chips share one plain holder; text, background and click listener are set at bind
        // time.
        return new ChipHolder(mActivity);
    }

    @Override
    public void onBindViewHolder(@NonNull ChipHolder holder, int position) {
        if (position == 0) {
            boolean isFiltered = !mFilteredTitles.isEmpty();
            // Only the first title is named, even when the list holds more than one.
            holder.mChip.setText(isFiltered
                    ? mActivity.getString(R.string.search_filter_title, mFilteredTitles.get(0).name)
                    : mActivity.getString(R.string.search_filter_all_titles));
            holder.mChip.setBackgroundResource(isFiltered ? R.drawable.oobe_category_bg_selected : R.drawable.oobe_category_bg_normal);
            holder.mChip.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Navigation is left to the event's subscriber; this chip does not change the
                    // list itself.
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.SEARCH_FILTER_TITLE));
                }
            });
        } else {
            holder.mChip.setText(R.string.search_filter_clear);
            holder.mChip.setBackgroundResource(R.drawable.oobe_category_bg_normal);
            holder.mChip.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The list is cleared before notifyDataSetChanged, so the rebind sees a count
                    // of 1 and the first chip shows the all-titles label. The listener then runs
                    // against the emptied list.
                    mFilteredTitles.clear();
                    notifyDataSetChanged();
                    mListener.onFilterChanged();
                }
            });
        }
    }

    static class ChipHolder extends RecyclerView.ViewHolder {
        private final TextView mChip;

        ChipHolder(Activity activity) {
            super(new TextView(activity));
            mChip = (TextView) itemView;
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // One 4 dp unit sets the layout: 4 dp side margins, and 8 dp (margin * 2) for the top
            // and bottom margins and the vertical padding.
            int margin = LayoutUtils.dpToPx(activity, 4);
            params.setMargins(margin, margin * 2, margin, margin * 2);
            mChip.setLayoutParams(params);
            // 12 dp of horizontal padding gives the chip its width around the text; the text size
            // below is 14 sp.
            int padding = LayoutUtils.dpToPx(activity, 12);
            mChip.setPadding(padding, margin * 2, padding, margin * 2);
            mChip.setGravity(Gravity.CENTER);
            mChip.setTextSize(14);
            mChip.setTextColor(ContextCompat.getColor(activity, R.color.kono_title_text_color));
        }
    }
}
