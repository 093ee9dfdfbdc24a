package com.zalveren.reader.model;

/**
 * One entry of popular_titles: a title and its popularity score, higher is more popular.
 */
public class TrendingTitle implements HasTitle {
    public Title title;
    public int popularity;

    @Override
    public Title getTitle() {
        return title;
    }
}
