package com.zalveren.reader.model;

/**
 * Emoji put into formatted strings.
 */
public final class EmojiTable {

    public static final String HEART = "\u2764\uFE0F";

    private EmojiTable() {}
}
