/*
 * Lays out the recommended titles between a fixed header row and a confirm row, so positions run
 * header 0, titles 1 to n, confirm n+1. mFollowedTitles is the caller's list and serves as the
 * selection. Each title's heart and the confirm row's count and button are drawn from it. A tap on
 * a cover edits that list and redraws both the cell and the confirm row, and confirming hands the
 * same list to the action listener.
 */
package com.zalveren.reader.adapters.oobe;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.databinding.ItemSubtitleListBinding;
import com.zalveren.reader.databinding.OobeResultBottomBinding;
import com.zalveren.reader.databinding.OobeResultHeaderBinding;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.ui.oobe.OobeResultContract;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import java.util.List;

/**
 * Recommended titles after the category step: a header row, one cell per title and a confirm row.
 * Tapping a title adds it to or removes it from mFollowedTitles, which the caller holds; confirm
 * follows the chosen titles.
 */
public class OobeResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "OobeResultAdapter";
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_BOTTOM = 2;

    private final Activity mActivity;
    private final List<Title> mTitles;
    /**
     * Shared with the caller and changed in place; contains and remove match titles by
     * Title.equals.
     */
    private final List<Title> mFollowedTitles;
    private final KonoLibraryManager mKonoLibraryManager;
    private final OobeResultContract.ActionListener mActionListener;
    /**
     * Card width in pixels, chosen by the caller; the card height is derived from it.
     */
    private final int mItemWidth;

    public OobeResultAdapter(Activity activity, List<Title> titles, List<Title> followedTitles,
                             KonoLibraryManager konoLibraryManager,
                             OobeResultContract.ActionListener actionListener, int itemWidth) {
        mActivity = activity;
        mTitles = titles;
        mFollowedTitles = followedTitles;
        mKonoLibraryManager = konoLibraryManager;
        mActionListener = actionListener;
        mItemWidth = itemWidth;
    }

    @Override
    public int getItemCount() {
        // Two extra rows: with 10 titles there are 12 items, the header at 0 and the confirm row
        // at 11.
        return mTitles.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return TYPE_HEADER;
        // With no titles, position 1 is the confirm row, so the list still shows the header and
        // the button.
        if (position == mTitles.size() + 1) return TYPE_BOTTOM;
        return TYPE_TITLE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        switch (viewType) {
            case TYPE_HEADER:
                return new HeaderHolder(OobeResultHeaderBinding.inflate(inflater, parent, false));
            case TYPE_BOTTOM:
                return new BottomHolder(OobeResultBottomBinding.inflate(inflater, parent, false));
            default:
                // Any other type, which getItemViewType yields only for title positions.
                return new TitleHolder(ItemSubtitleListBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch on the holder class matches getItemViewType; title rows subtract one for the
        // header, so position 1 binds the first title.
        if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).mBinding.title.setText(R.string.oobe_result_title);
        } else if (holder instanceof BottomHolder) {
            ((BottomHolder) holder).setContent();
        } else {
            ((TitleHolder) holder).setContent(mTitles.get(position - 1));
        }
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        private final OobeResultHeaderBinding mBinding;

        HeaderHolder(OobeResultHeaderBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    class BottomHolder extends RecyclerView.ViewHolder {
        private final OobeResultBottomBinding mBinding;

        BottomHolder(OobeResultBottomBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        private void setContent() {
            // The button counts the chosen titles and does nothing while none is chosen.
            boolean hasSelected = !mFollowedTitles.isEmpty();
            mBinding.confirmBtn.setText(mActivity.getString(R.string.oobe_result_follow, mFollowedTitles.size()));
            mBinding.confirmBtn.setBackgroundResource(hasSelected ? R.drawable.oobe_btn_normal : R.drawable.oobe_btn_disabled);
            // With nothing chosen the click listener is set to null rather than kept from an
            // earlier bind, so a recycled confirm row cannot fire with an empty list.
            mBinding.confirmBtn.setOnClickListener(hasSelected ? new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Passes the live list, which at that moment holds exactly the titles whose
                    // hearts are filled.
                    mActionListener.followOobeTitles(mActivity, mFollowedTitles);
                }
            } : null);
        }
    }

    class TitleHolder extends RecyclerView.ViewHolder {
        private final ItemSubtitleListBinding mBinding;

        TitleHolder(ItemSubtitleListBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            // card height : width = 205 : 151
            mBinding.cardView.getLayoutParams().width = mItemWidth;
            // Integer arithmetic with the multiply first: a width of 302 px gives 302 * 205 / 151
            // = 410 px instead of truncating the ratio to 1.
            mBinding.cardView.getLayoutParams().height = mItemWidth * 205 / 151;
            // The issue details and new-issue tag of this shared cell do not apply to a title;
            // they are hidden once here, and nothing in this adapter shows them again.
            mBinding.issueInfo.setVisibility(View.GONE);
            mBinding.newPublishTag.setVisibility(View.GONE);
        }

        private void setContent(final Title title) {
            mBinding.titleName.setText(title.name);
            // Filled heart when the title is in the followed list, redrawn from that list on every
            // bind.
            mBinding.heartIcon.setImageResource(mFollowedTitles.contains(title) ? R.drawable.ic_toc_following : R.drawable.ic_toc_follow);
            ImageLoader.getInstance().loadImage(new ImageLoaderOptions.Builder()
                    .url(mKonoLibraryManager.getTitleCoverPath(title.title))
                    .placeHolder(R.drawable.title_and_issue_list_cover_border)
                    .imageView(mBinding.titleCover)
                    .build());
            mBinding.cardView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // remove returns false when the title was absent, so this one call unfollows a
                    // followed title and otherwise follows it.
                    if (!mFollowedTitles.remove(title)) {
                        mFollowedTitles.add(title);
                    }
                    // getAdapterPosition already includes the header offset.
                    notifyItemChanged(getAdapterPosition());
                    // The confirm row shows the count.
                    notifyItemChanged(getItemCount() - 1);
                }
            });
        }
    }
}
