package com.zalveren.reader.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages shown side by side in landscape, in reading order. A side without a page holds 0, for
 * example the cover alone is TwoPages(1, 0) or TwoPages(0, 1).
 */
public class TwoPages {

    private final int firstPage;
    private final int secondPage;

    public TwoPages(int firstPage, int secondPage) {
        this.firstPage = firstPage;
        this.secondPage = secondPage;
    }

    public int getFirstPage() {
        return firstPage;
    }

    public int getSecondPage() {
        return secondPage;
    }

    /**
     * The real pages only, first before second: one element for a single page, two for a spread.
     */
    public List<Integer> getPages() {
        List<Integer> pages = new ArrayList<>(2);
        if (firstPage > 0) pages.add(firstPage);
        if (secondPage > 0) pages.add(secondPage);
        return pages;
    }
}
