/*
 * Binds the item_main_bottom_tab layout, a RelativeLayout root with one required TextView, and
 * throws NullPointerException from bind when that TextView is absent.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

public final class ItemMainBottomTabBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView itemMainBottomTabTextView;

    private ItemMainBottomTabBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView itemMainBottomTabTextView) {
        this.rootView = rootView;
        this.itemMainBottomTabTextView = itemMainBottomTabTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, then binds the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainBottomTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root that bind expects.
        View root = inflater.inflate(R.layout.item_main_bottom_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainBottomTabBinding bind(@NonNull View rootView) {
        // With a single required child there is nothing to order, so the check throws directly
        // instead of breaking out of a labeled block.
        int id = R.id.itemMainBottomTabTextView;
        TextView itemMainBottomTabTextView = ViewBindings.findChildViewById(rootView, id);
        if (itemMainBottomTabTextView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Reached only after the TextView is found. A root that is not a RelativeLayout throws
        // ClassCastException here.
        return new ItemMainBottomTabBinding((RelativeLayout) rootView, itemMainBottomTabTextView);
    }
}
