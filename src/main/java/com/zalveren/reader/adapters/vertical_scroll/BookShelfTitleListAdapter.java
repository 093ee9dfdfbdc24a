/*
 * Lists bookshelf titles as plain text rows and opens a title's downloaded issues when a row is
 * tapped. Each row reuses the choose-item cell: the chosen marker is hidden, the background is
 * replaced, and the label shows the title's name and issue count. A tap replaces the fragment in
 * the activity's content container with a DownloadBookShelfListFragment for that item and adds the
 * change to the back stack, so Back returns to this list.
 */
package com.zalveren.reader.adapters.vertical_scroll;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.data_items.BookShelfTitleItem;
import com.zalveren.reader.databinding.ChooseItemCellBinding;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.ui.downloadbookshelf.DownloadBookShelfListFragment;

import java.util.List;

/**
 * The bookshelf grouped by magazine title, each row with its number of downloaded issues. A tap
 * opens that title's issues on the bookshelf.
 */
public class BookShelfTitleListAdapter extends RecyclerView.Adapter<BookShelfTitleListAdapter.TitleHolder> {

    private final FragmentActivity mActivity;
    /**
     * Read live by position and count; changes to it need a notify call to show.
     */
    private final List<BookShelfTitleItem> mItems;

    public BookShelfTitleListAdapter(FragmentActivity activity, List<BookShelfTitleItem> items) {
        mActivity = activity;
        mItems = items;
    }

    @NonNull
    @Override
    public TitleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TitleHolder(ChooseItemCellBinding.inflate(LayoutInflater.from(mActivity), parent, false));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TitleHolder holder, int position) {
        final BookShelfTitleItem item = mItems.get(position);
        // The string resource is formatted with the title name, then the number of downloaded
        // issues.
        holder.mBinding.title.setText(mActivity.getString(R.string.bookshelf_title_item, item.titleName, item.numberOfMagazines));
        // setTextSize with a plain number uses scaled pixels: 20 on tablets, 18 on phones.
        holder.mBinding.title.setTextSize(LayoutUtils.isTablet(mActivity) ? 20 : 18);
        // Reset on every bind, so a recycled cell never shows the chosen marker.
        holder.mBinding.chosenItem.setVisibility(View.GONE);
        holder.itemView.setBackgroundResource(R.drawable.btn_mykono_list_background);
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // setCustomAnimations must come before replace, because it applies only to
                // operations added after it. The four animations cover entering and leaving, then
                // the reverse pair used when Back pops the transaction. addToBackStack(null) lets
                // Back return to this list.
                mActivity.getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                        .replace(R.id.content, DownloadBookShelfListFragment.Companion.newInstance(item))
                        .setTransition(FragmentTransaction.TRANSIT_NONE)
                        .addToBackStack(null)
                        .commit();
            }
        });
    }

    static class TitleHolder extends RecyclerView.ViewHolder {
        private final ChooseItemCellBinding mBinding;

        TitleHolder(ChooseItemCellBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
