package com.zalveren.reader.cells;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of the loading_view row that paging lists show at their end while more items can come.
 * The adapters check for this type when binding it to request the next page.
 */
public class LoadingView extends RecyclerView.ViewHolder {

    public LoadingView(@NonNull View itemView) {
        super(itemView);
    }
}
