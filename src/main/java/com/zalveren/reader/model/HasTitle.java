package com.zalveren.reader.model;

/**
 * Anything that belongs to a magazine title. The library filter keeps an item when its title is
 * null or listed in the book list.
 */
public interface HasTitle {
    Title getTitle();
}
