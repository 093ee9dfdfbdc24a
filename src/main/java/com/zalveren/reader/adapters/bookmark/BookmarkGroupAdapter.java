/*
 * Lists bookmark groups in choose_item_cell rows, each titled with the group's name and count. The
 * adapter holds the caller's list and changes only each group's isSelected flag, which the caller
 * can read back once the user has toggled rows. On every tap the listener is called whenever it is
 * non-null, and in a selectable list this happens after the toggle.
 */
package com.zalveren.reader.adapters.bookmark;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.databinding.ChooseItemCellBinding;
import com.zalveren.reader.model.bookmark.BookmarkGroup;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.OnSingleClickListener;

import java.util.List;

/**
 * Rows of bookmark groups with their bookmark counts. In a selectable list a tap toggles the
 * group's isSelected flag and the check icon; otherwise a tap goes to the listener.
 */
public class BookmarkGroupAdapter extends RecyclerView.Adapter<BookmarkGroupAdapter.GroupHolder> {

    private static final String TAG = BookmarkGroupAdapter.class.getSimpleName();
    private final Activity mActivity;
    private final List<BookmarkGroup> mBookmarkGroups;
    @DrawableRes
    private final int mBackground;
    private final boolean isSelectable;
    private final OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(BookmarkGroup bookmarkGroup);
    }

    /**
     * background is a drawable resource for the rows, or 0 for none. The listener may be null for
     * a selectable list.
     */
    public BookmarkGroupAdapter(Activity activity, List<BookmarkGroup> bookmarkGroups,
                                @DrawableRes int background, boolean isSelectable,
                                OnItemClickListener listener) {
        mActivity = activity;
        mBookmarkGroups = bookmarkGroups;
        mBackground = background;
        this.isSelectable = isSelectable;
        mListener = listener;
    }

    @NonNull
    @Override
    public GroupHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, since RecyclerView attaches the row
        // itself; the holder keeps the binding so binds need no view lookups.
        return new GroupHolder(ChooseItemCellBinding.inflate(LayoutInflater.from(mActivity), parent, false));
    }

    @Override
    public int getItemCount() {
        return mBookmarkGroups.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GroupHolder holder, int position) {
        final BookmarkGroup group = mBookmarkGroups.get(position);
        holder.mBinding.title.setText(mActivity.getString(R.string.bookmark_group_name, group.name, group.count));
        // Plain numbers are in sp: 20 on a tablet, 18 otherwise.
        holder.mBinding.title.setTextSize(LayoutUtils.isTablet(mActivity) ? 20 : 18);
        // Zero is the no-background value from the constructor, and the row then keeps its
        // layout's background.
        if (mBackground != 0) {
            holder.itemView.setBackgroundResource(mBackground);
        }
        if (isSelectable) {
            holder.mBinding.chosenItem.setVisibility(View.VISIBLE);
            // Green check for a selected group and the plain icon otherwise; both branches are set
            // because rows are recycled.
            holder.mBinding.chosenItem.setImageResource(group.isSelected ? R.drawable.ic_success_28_green : R.drawable.icon_normal);
        } else {
            holder.mBinding.chosenItem.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind, so a recycled row never acts on the group it
        // showed before.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (isSelectable) {
                    group.isSelected = !group.isSelected;
                    // getAdapterPosition gives the row's current place rather than the bind-time
                    // position; the redraw goes through onBindViewHolder, which swaps the icon.
                    notifyItemChanged(holder.getAdapterPosition());
                }
                // Runs after the toggle, so the listener sees the new isSelected value; with a
                // null listener a tap only toggles.
                if (mListener != null) {
                    mListener.onItemClick(group);
                }
            }
        });
    }

    static class GroupHolder extends RecyclerView.ViewHolder {
        private final ChooseItemCellBinding mBinding;

        GroupHolder(ChooseItemCellBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
