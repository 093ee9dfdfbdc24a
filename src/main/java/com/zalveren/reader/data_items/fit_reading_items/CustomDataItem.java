package com.zalveren.reader.data_items.fit_reading_items;

/**
 * A block with no content of its own, drawn from its type alone.
 */
public class CustomDataItem extends BaseDataItem {

    public CustomDataItem(int type) {
        super(type);
    }
}
