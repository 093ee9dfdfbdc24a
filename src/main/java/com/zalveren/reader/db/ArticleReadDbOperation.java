package com.zalveren.reader.db;

/**
 * One article read waiting in ArticleReadDb to be sent: the article's access token and the read
 * record as JSON. id is the row, -1 until stored.
 */
public class ArticleReadDbOperation {

    long id = -1;
    public final String articleToken;
    public final String json;

    public ArticleReadDbOperation(String articleToken, String json) {
        this.articleToken = articleToken;
        this.json = json;
    }
}
