/*
 * Holder for the home list's bottom line. Its layout is static, so construction only stores the
 * activity and setDataItem binds nothing.
 */
package com.zalveren.reader.cells.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.zalveren.reader.data_items.HomeDataItem;

public class HomeBottomLineViewHolder extends HomeBaseViewHolder {
    private static final String TAG = HomeBottomLineViewHolder.class.getSimpleName();

    public HomeBottomLineViewHolder(@NonNull View itemView, FragmentActivity activity ) {
        super(itemView, activity);
    }

    @Override
    public void setDataItem(HomeDataItem.Base dataItem) {

    }
}
