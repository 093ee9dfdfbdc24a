package com.zalveren.reader.data_items.fit_reading_items;

/**
 * A video block: the id its thumbnail and playback addresses are built from, its caption texts
 * and its frame size in pixels (only the ratio matters).
 */
public class VideoDataItem extends BaseDataItem {

    public final String id;
    public final String title;
    public final String description;
    public final int width;
    public final int height;

    public VideoDataItem(String id, String title, String description, int width, int height) {
        super(TYPE_VIDEO);
        this.id = id;
        this.title = title;
        this.description = description;
        this.width = width;
        this.height = height;
    }
}
