package com.zalveren.reader.data_items.fit_reading_items;

import android.text.Html;

/**
 * A paragraph of HTML text; type is TYPE_PARAGRAPH, TYPE_H2 or TYPE_QUOTE.
 */
public class ParagraphDataItem extends BaseDataItem {

    public final String paragraph_text;

    public ParagraphDataItem(int type, String paragraph_text) {
        super(type);
        this.paragraph_text = paragraph_text;
    }

    /**
     * The text without markup, for speech. Ruby readings (rt, rp) are dropped so that only the
     * base text is read, e.g. "<ruby>漢<rt>かん</rt></ruby>字" gives "漢字".
     */
    public String getPureText() {
        String text = paragraph_text.replaceAll("(?is)<(rt|rp)\\b[^>]*>.*?</\\1>", "");
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }
}
