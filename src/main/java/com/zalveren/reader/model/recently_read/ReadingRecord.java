package com.zalveren.reader.model.recently_read;

/**
 * One article the reader opened in an issue, and when (seconds).
 */
public class ReadingRecord {

    public final String bid;
    public final String article_id;
    public final long read_at;

    public ReadingRecord(String bid, String article_id, long read_at) {
        this.bid = bid;
        this.article_id = article_id;
        this.read_at = read_at;
    }
}
