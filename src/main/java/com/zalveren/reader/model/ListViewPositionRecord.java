package com.zalveren.reader.model;

/**
 * Scroll position of a list: the first visible index and its offset in pixels. Starts at 0, 0.
 */
public class ListViewPositionRecord {
    public int my_index;
    public int my_offset;

    public ListViewPositionRecord() {}

    public ListViewPositionRecord(int index, int offset) {
        my_index = index;
        my_offset = offset;
    }

    /**
     * Back to the top of the list.
     */
    public void clear() {
        my_index = 0;
        my_offset = 0;
    }
}
