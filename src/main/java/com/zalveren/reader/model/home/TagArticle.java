/*
 * Plain holder pairing a tag and a recommended_by value with a list of articles.
 */
package com.zalveren.reader.model.home;

import com.zalveren.reader.model.Article;

import java.util.List;

public class TagArticle {
    public String tag;
    public String recommended_by;
    public List<Article> articles;
}
