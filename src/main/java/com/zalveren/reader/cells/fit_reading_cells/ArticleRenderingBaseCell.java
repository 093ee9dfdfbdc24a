package com.zalveren.reader.cells.fit_reading_cells;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.tools.LayoutUtils;

/**
 * Base holder of the fit-reading cells. Each cell shows one block of the article.
 */
public abstract class ArticleRenderingBaseCell extends RecyclerView.ViewHolder {
    protected final Activity mActivity;

    public ArticleRenderingBaseCell(View itemView, Activity activity) {
        super(itemView);
        mActivity = activity;
    }

    /**
     * fontScaling is the reader's text scale, by which cells scale text sizes and margins;
     * isNightMode picks the dark colours.
     */
    public abstract void setDataItem(BaseDataItem baseDataItem, Article article, float fontScaling, boolean isNightMode);

    /**
     * Side margins of widthRatio of the screen width each (0.045 of 1080px gives 48px) and a top
     * margin of topMarginDp. The view's parent must take margin layout params.
     */
    protected void setMarginInDp(View view, double widthRatio, float topMarginDp) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int sideMargin = LayoutUtils.pixelsByPercentage(mActivity, widthRatio, 0);
        params.setMargins(sideMargin, LayoutUtils.dpToPx(mActivity, topMarginDp), sideMargin, params.bottomMargin);
        view.setLayoutParams(params);
    }
}
