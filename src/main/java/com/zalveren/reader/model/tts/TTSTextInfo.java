package com.zalveren.reader.model.tts;

/**
 * What is being spoken now: the item position of the block (as in TTSTextBlock) and the
 * character range [start, end) within that block's text.
 */
public class TTSTextInfo {

    public final int index;
    public final int start;
    public final int end;

    public TTSTextInfo(int index, int start, int end) {
        this.index = index;
        this.start = start;
        this.end = end;
    }
}
