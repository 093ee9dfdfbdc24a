/*
 * Abstract base for every view holder in the curation list: it keeps the hosting activity for
 * subclasses' resources, animators and dialogs, and declares setDataItem, through which each
 * subclass binds one item of a channel along with a source label.
 */
package com.zalveren.reader.cells.curation;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.data_items.CurationDataItem;
import com.zalveren.reader.model.curation.CurationChannel;

public abstract class CurationBaseCell extends RecyclerView.ViewHolder {
    private static final String TAG = CurationBaseCell.class.getSimpleName();

    protected final Activity mActivity;

    CurationBaseCell(View itemView, Activity activity) {
        super(itemView);
        this.mActivity = activity;
    }

    public abstract void setDataItem(CurationChannel channel, CurationDataItem.Base dataItem, String source);
}
