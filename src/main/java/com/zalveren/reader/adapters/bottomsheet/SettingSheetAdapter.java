/*
 * Shows a list of strings in choose_item_cell rows, with a check on the row at the index given at
 * construction, and reports taps by position. The selected index is final, so a tap does not move
 * the check. The check shows on another row only when the caller builds a new adapter with a
 * different index.
 */
package com.zalveren.reader.adapters.bottomsheet;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.databinding.ChooseItemCellBinding;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.OnSingleClickListener;

import java.util.List;

/**
 * Single-choice list of the setting sheet and the setting dialog. The selected row carries the
 * check icon; a tap reports the row's position.
 */
public class SettingSheetAdapter extends RecyclerView.Adapter<SettingSheetAdapter.SettingHolder> {

    private final Activity mActivity;
    private final List<String> mItems;
    /**
     * Compared with each bound position; an index outside 0 to size-1, such as -1, leaves every
     * row unchecked.
     */
    private final int mSelectedIndex;
    private final OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public SettingSheetAdapter(Activity activity, List<String> items, int selectedIndex, OnItemClickListener listener) {
        mActivity = activity;
        mItems = items;
        mSelectedIndex = selectedIndex;
        mListener = listener;
    }

    @NonNull
    @Override
    public SettingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SettingHolder(ChooseItemCellBinding.inflate(LayoutInflater.from(mActivity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SettingHolder holder, int position) {
        holder.mBinding.title.setText(mItems.get(position));
        // Plain numbers here are in sp, as in the dialog list.
        holder.mBinding.title.setTextSize(LayoutUtils.isTablet(mActivity) ? 20 : 18);
        // The same cell layout serves lists that hide this icon, so it is shown explicitly here.
        holder.mBinding.chosenItem.setVisibility(View.VISIBLE);
        // With selectedIndex 2, row 2 gets the green check and every other row the plain icon;
        // both branches are set because rows are recycled.
        holder.mBinding.chosenItem.setImageResource(position == mSelectedIndex ? R.drawable.ic_success_28_green : R.drawable.icon_normal);
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The position is read at tap time rather than captured at bind, so it stays right
                // if rows have moved; the listener is called without a null check.
                mListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class SettingHolder extends RecyclerView.ViewHolder {
        private final ChooseItemCellBinding mBinding;

        SettingHolder(ChooseItemCellBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
