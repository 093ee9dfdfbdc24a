/*
 * Shows recommendation categories as tappable cover cards and lets the user toggle which ones are
 * chosen. The selection lives in mSelectedCategories, a list supplied by the caller that each tap
 * changes in place before Listener.onRefresh is called. How a card looks depends only on whether
 * its category is in that list when the card is bound. Titles come from the Listener's language
 * lookup, and covers come from KonoLibraryManager for the current cover language, which
 * setCoverLanguage changes for every card.
 */
package com.zalveren.reader.adapters.oobe;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.model.recommendation.RecommendCategory;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class OobeAdapter extends RecyclerView.Adapter<OobeAdapter.ViewHolder> {

    private static final String TAG = "OobeAdapter";

    private final List<RecommendCategory> mRecommendCategories;
    /**
     * Shared with the caller and changed by taps; membership is tested with List.contains, so it
     * follows RecommendCategory.equals.
     */
    private final List<RecommendCategory> mSelectedCategories;
    private final KonoLibraryManager mKonoLibraryManager;
    private final int mCellWidth;
    private final Listener mListener;
    private final Activity mActivity;
    /**
     * Not final because setCoverLanguage replaces it; each bind reads its current value.
     */
    private String mCoverLanguage;

    /**
     * onRefresh is called after every selection toggle. getMultipleLanguageTitle maps a category's
     * dict key to display text, given the category name as the default.
     */
    public interface Listener {
        void onRefresh();

        String getMultipleLanguageTitle(String dictKey, String defaultTitle);
    }

    public OobeAdapter(Activity activity,
                       List<RecommendCategory> recommendCategories,
                       List<RecommendCategory> selectedCategories,
                       String coverLanguage,
                       int cellWidth,
                       KonoLibraryManager libraryManager,
                       Listener listener) {
        mActivity = activity;
        mRecommendCategories = recommendCategories;
        mSelectedCategories = selectedCategories;
        mKonoLibraryManager = libraryManager;
        mCellWidth = cellWidth;
        mListener = listener;
        mCoverLanguage = coverLanguage;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View itemView = inflater.inflate(R.layout.oobe_category_cell, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return mRecommendCategories.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.setContent(mRecommendCategories.get(position));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_cover) RoundedImageView mTitleCover;
        @BindView(R.id.title) TextView mTitle;
        @BindView(R.id.check_icon) ImageView mCheckIcon;

        /**
         * The cell height and the check icon margin are fixed once per holder, since both depend
         * only on mCellWidth.
         */
        private ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Card height = 29/21 * card width.
            itemView.getLayoutParams().height = mCellWidth * 29 / 21;

            // Place check_icon 48dp above the vertical center of the cell.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mCheckIcon.getLayoutParams();
            // With an mCellWidth of 210 the height is 290, so if 48dp comes to 96 px the top
            // margin is 145 - 96 = 49. The cast requires the icon's parent to give it margin
            // layout params.
            params.topMargin = itemView.getLayoutParams().height / 2 - LayoutUtils.dpToPx(mActivity, 48.0F);
        }

        private void setContent(final RecommendCategory category) {
            // With no listener the title is left unchanged, so a recycled holder keeps the
            // previous category's title text.
            if (mListener != null) {
                mTitle.setText(mListener.getMultipleLanguageTitle(category.getDict_key(), category.name));
            }
            // The cover path is resolved for mCoverLanguage at bind time, so a language change
            // only shows after a rebind.
            ImageLoader.getInstance().loadImage(new ImageLoaderOptions.Builder()
                    .url(mKonoLibraryManager.getTitleCoverPath(category.getTitleCover(mCoverLanguage)))
                    .placeHolder(R.drawable.title_and_issue_list_cover_border)
                    .imageView(mTitleCover)
                    .build());
            // Toggles membership: a chosen category is removed and any other is appended, so this
            // path never adds a duplicate. The selected look below is applied only at bind time,
            // so the card changes once it is bound again.
            itemView.setOnClickListener(v -> {
                if (mSelectedCategories.contains(category)) {
                    mSelectedCategories.remove(category);
                } else {
                    mSelectedCategories.add(category);
                }
                mListener.onRefresh();
            });

            // selected or not
            if (mSelectedCategories.contains(category)) {
                mTitle.setBackgroundResource(R.drawable.oobe_category_bg_selected);
                mCheckIcon.setVisibility(View.VISIBLE);
            } else {
                mTitle.setBackgroundResource(R.drawable.oobe_category_bg_normal);
                mCheckIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds every card so each cover is reloaded for the new language.
     */
    public void setCoverLanguage(String coverLanguage) {
        mCoverLanguage = coverLanguage;
        notifyDataSetChanged();
    }
}
