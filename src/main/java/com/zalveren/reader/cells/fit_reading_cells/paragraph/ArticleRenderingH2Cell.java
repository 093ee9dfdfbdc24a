/*
 * Styles a paragraph item as a bold, dark-green heading in the article reader, using the text view
 * and HTML rendering inherited from ArticleRenderingTextCell. Every size scales with fontScaling,
 * and each bind resets the padding because holders are reused.
 */
package com.zalveren.reader.cells.fit_reading_cells.paragraph;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zalveren.reader.R;
import com.zalveren.reader.api.DynamicLinkManager;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.data_items.fit_reading_items.ParagraphDataItem;
import com.zalveren.reader.model.Article;

public class ArticleRenderingH2Cell extends ArticleRenderingTextCell {

    public ArticleRenderingH2Cell(View itemView, Activity activity, DynamicLinkManager dynamicLinkManager) {
        super(itemView, activity, dynamicLinkManager);
    }

    @Override
    public void setDataItem(BaseDataItem baseDataItem, Article article, float fontScaling, boolean isNightMode) {
        final ParagraphDataItem item = (ParagraphDataItem) baseDataItem;
        // setMarginInDp gets 20 scaled by fontScaling alongside the fixed 0.045; at a scale of 1.5
        // that is 30.
        setMarginInDp(mParagraphTextView, 0.045, 20.f * fontScaling);

        // Ruby annotations sit above the base text, so the heading gets top padding equal to its
        // text size in pixels. For example, fontScaling 1.0 on a display with a scaled density of
        // 2 gives 32 px.
        if (item.paragraph_text.contains("<ruby>")) {
            int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16 * fontScaling, mActivity.getResources().getDisplayMetrics());
            mParagraphTextView.setPadding(0, pixels, 0, 0);
            mParagraphTextView.setRubyHtml(item.paragraph_text, this);
        } else {
            // Cleared so a holder last bound to ruby text does not keep the extra top space.
            mParagraphTextView.setPadding(0, 0, 0, 0);
            mParagraphTextView.setHtml(item.paragraph_text, this);
        }

        mParagraphTextView.setTextSize(16 * fontScaling);
        mParagraphTextView.setTypeface(Typeface.DEFAULT_BOLD);
        mParagraphTextView.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_dark_green_2));
        mParagraphTextView.setLineSpacing(0, 1.1f);
    }
}
