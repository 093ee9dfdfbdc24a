package com.zalveren.reader.model;

/**
 * One row of a drop-down: its text and whether it is the current choice.
 */
public class SpinnerItem {
    public final String text;
    public final boolean selected;

    public SpinnerItem(String text) {
        this(text, false);
    }

    public SpinnerItem(String text, boolean selected) {
        this.text = text;
        this.selected = selected;
    }
}
