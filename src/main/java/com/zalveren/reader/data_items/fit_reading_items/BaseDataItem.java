package com.zalveren.reader.data_items.fit_reading_items;

/**
 * One block of a fit-reading article. type picks the cell that draws it.
 */
public abstract class BaseDataItem {

    // Paragraph styles, all ParagraphDataItem.
    public static final int TYPE_PARAGRAPH = 1;
    public static final int TYPE_H2 = 2;
    public static final int TYPE_QUOTE = 3;
    public static final int TYPE_AUDIO = 4;
    public static final int TYPE_VIDEO = 5;
    public static final int TYPE_NEXT_ARTICLE = 6;
    public static final int TYPE_RELEVANT_ARTICLE = 7;
    // The heading over the relevant articles, a CustomDataItem.
    public static final int TYPE_RELEVANT_TITLE = 14;

    public final int type;

    protected BaseDataItem(int type) {
        this.type = type;
    }
}
