/*
 * Shows a plain section title in the curation list, where the TextView itself is the item view.
 */
package com.zalveren.reader.cells.curation;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalveren.reader.R;
import com.zalveren.reader.data_items.CurationDataItem;
import com.zalveren.reader.model.curation.CurationChannel;

public class CurationTitleCell extends CurationBaseCell {
    private static final String TAG = CurationTitleCell.class.getSimpleName();

    private final TextView mTitle;

    public CurationTitleCell(TextView titleView, Activity activity) {
        super(titleView, activity);
        this.mTitle = titleView;
        // Spans the list's full width and is only as tall as its text.
        mTitle.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setDataItem(CurationChannel channel, CurationDataItem.Base dataItem, String source) {
        // The data item must hold a String, otherwise the cast throws ClassCastException.
        mTitle.setText((String) dataItem.getData());
        // TextView treats 18 as scaled pixels; size and color are applied again on every bind.
        mTitle.setTextSize(18);
        mTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_title_text_color));
    }
}
