package com.zalveren.reader.model.recently_read;

import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;

/**
 * Where the reader last was in an issue: the article and page, how it was read ("pdf" for pages,
 * anything else for fit reading) and when (seconds).
 */
public class ReadingProgress {

    public Magazine magazine;
    public Article article;
    public String article_id;
    public int page_number;
    public String read_format;
    public long read_at;

    public ReadingProgress(Magazine magazine, Article article, int page_number, String read_format,
                           long read_at) {
        this.magazine = magazine;
        this.article = article;
        this.article_id = article.article_id;
        this.page_number = page_number;
        this.read_format = read_format;
        this.read_at = read_at;
    }
}
