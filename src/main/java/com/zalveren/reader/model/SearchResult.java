package com.zalveren.reader.model;

import java.util.List;

/**
 * One page of search_articles. data is replaced by the library-filtered list after loading.
 */
public class SearchResult {
    public List<Article> data;
}
