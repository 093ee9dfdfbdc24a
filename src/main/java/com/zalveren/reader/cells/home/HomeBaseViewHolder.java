/*
 * Base for every row holder in the home list. It keeps the hosting activity for subclasses and
 * requires each one to bind a HomeDataItem.Base, which each subclass casts to its own item type.
 */
package com.zalveren.reader.cells.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.data_items.HomeDataItem;

abstract public class HomeBaseViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = HomeBaseViewHolder.class.getSimpleName();

    final FragmentActivity mActivity;

    public HomeBaseViewHolder(@NonNull View itemView, FragmentActivity activity) {
        super(itemView);
        mActivity = activity;
    }

    abstract public void setDataItem(HomeDataItem.Base dataItem);
}
