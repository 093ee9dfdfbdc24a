package com.zalveren.reader.model.recently_read;

import java.util.List;

/**
 * The articles of an issue the reader has opened, out of article_count articles.
 * <pre>{"issue_id": "…", "article_ids": ["…"], "article_count": 12}</pre>
 */
public class ReadingStatus {

    public String issue_id;
    public List<String> article_ids;
    public int article_count;

    public ReadingStatus(String issue_id, List<String> article_ids, int article_count) {
        this.issue_id = issue_id;
        this.article_ids = article_ids;
        this.article_count = article_count;
    }

    /**
     * Share of the issue read, from 0 to 1. An issue of unknown size counts as unread.
     */
    public float getProgress() {
        if (article_count <= 0 || article_ids == null) return 0f;
        return Math.min(1f, (float) article_ids.size() / article_count);
    }
}
