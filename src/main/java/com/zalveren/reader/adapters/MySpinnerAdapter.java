/*
 * Adapts a list of SpinnerItem to a spinner with the platform's simple spinner layouts. Both the
 * closed view and each drop-down row are the framework TextView, filled with the item's own text
 * field.
 */
package com.zalveren.reader.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalveren.reader.model.SpinnerItem;

import java.util.List;

/**
 * Spinner adapter showing each item's text; in the drop-down the item marked selected is bold.
 */
public class MySpinnerAdapter extends ArrayAdapter<SpinnerItem> {

    public MySpinnerAdapter(Context context, List<SpinnerItem> items) {
        // Passing android.R.id.text1 tells ArrayAdapter which TextView inside the platform row to
        // fill, so the casts to TextView below hold.
        super(context, android.R.layout.simple_spinner_item, android.R.id.text1, items);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).text);
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        SpinnerItem item = getItem(position);
        view.setText(item.text);
        // The typeface is set on every bind because drop-down rows are recycled; a row reused from
        // the selected item would otherwise stay bold.
        view.setTypeface(null, item.selected ? Typeface.BOLD : Typeface.NORMAL);
        return view;
    }
}
