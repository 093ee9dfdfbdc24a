package com.zalveren.reader.cells.curation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.zalveren.reader.data_items.CurationDataItem;
import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.tools.LayoutUtils;

/**
 * Empty full-width row that adds vertical space to the curation list. Its height in dp is the
 * item's data and its background is the item's colour.
 */
public class CurationPaddingCell extends CurationBaseCell {

    public CurationPaddingCell(Activity activity) {
        super(new View(activity), activity);
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    @Override
    public void setDataItem(CurationChannel channel, CurationDataItem.Base dataItem, String source) {
        itemView.getLayoutParams().height = LayoutUtils.dpToPx(mActivity, (Integer) dataItem.getData());
        itemView.setBackgroundResource(dataItem.colorId);
        itemView.requestLayout();
    }
}
