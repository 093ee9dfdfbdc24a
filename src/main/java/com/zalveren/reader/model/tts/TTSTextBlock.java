package com.zalveren.reader.model.tts;

/**
 * A piece of text to speak and the position of the fit-reading item it comes from (-1 for the
 * article heading, which has no item).
 */
public class TTSTextBlock {

    public final int index;
    public final String text;

    public TTSTextBlock(int index, String text) {
        this.index = index;
        this.text = text;
    }
}
