/*
 * Styles a paragraph item as a pull quote: bold, dark-green text sized 16 × fontScaling. It is
 * rendered as plain HTML through the parent ArticleRenderingTextCell, with no ruby branch.
 */
package com.zalveren.reader.cells.fit_reading_cells.paragraph;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zalveren.reader.R;
import com.zalveren.reader.api.DynamicLinkManager;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.data_items.fit_reading_items.ParagraphDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.tools.LayoutUtils;

public class ArticleRenderingQuoteCell extends ArticleRenderingTextCell {

    public ArticleRenderingQuoteCell(View itemView, Activity activity, DynamicLinkManager dynamicLinkManager) {
        super(itemView, activity, dynamicLinkManager);
    }

    @Override
    public void setDataItem(BaseDataItem baseDataItem, Article article, float fontScaling, boolean isNightMode) {
        final ParagraphDataItem item = (ParagraphDataItem) baseDataItem;
        // Padding goes on the whole item view, not the text view. LayoutUtils.dpToPx converts 20
        // dp scaled by fontScaling to pixels, for example 30 dp at a scale of 1.5.
        itemView.setPadding(0, LayoutUtils.dpToPx(mActivity, 20.f * fontScaling), 0, 0);
        mParagraphTextView.setHtml(item.paragraph_text, this);
        mParagraphTextView.setTextSize(16 * fontScaling);
        mParagraphTextView.setTypeface(Typeface.DEFAULT_BOLD);
        mParagraphTextView.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_dark_green_2));
    }
}
