package com.zalveren.reader.api;

import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.TwoPages;

import java.util.List;

/**
 * Page arithmetic of an issue's PDF pages. The pages run without gaps from the lowest article
 * page_number to the highest end_page; an index counts from the first of them.
 *
 * In landscape two pages share a spread. With oddFirst an odd page opens each spread (1-2, 3-4),
 * otherwise an even one does (0-1, 2-3). A side with no page of the issue is 0. For pages 1 to 4
 * without oddFirst the spreads are (0,1), (2,3), (4,0).
 */
public class MagazinePageManager {

    private MagazinePageManager() {
    }

    private static int getFirstPage(List<Article> articles) {
        int first = Integer.MAX_VALUE;
        for (Article article : articles) {
            first = Math.min(first, article.page_number);
        }
        return first;
    }

    private static int getLastPage(List<Article> articles) {
        int last = 0;
        for (Article article : articles) {
            last = Math.max(last, article.end_page);
        }
        return last;
    }

    public static int getPortraitPageSize(String bid, List<Article> articles) {
        if (articles.isEmpty()) {
            return 0;
        }
        return getLastPage(articles) - getFirstPage(articles) + 1;
    }

    public static int getPortraitPageNumber(int index, String bid, List<Article> articles) {
        return getFirstPage(articles) + index;
    }

    /**
     * A page before the first or after the last gives the first or last index.
     */
    public static int getPortraitPosition(int page, String bid, List<Article> articles) {
        int index = page - getFirstPage(articles);
        return Math.max(0, Math.min(index, getPortraitPageSize(bid, articles) - 1));
    }

    /**
     * The page that opens the first spread: the first page itself, or the empty page 0 (or the
     * page before it) when the first page belongs on the second side.
     */
    private static int getSpreadStart(List<Article> articles, boolean oddFirst) {
        int first = getFirstPage(articles);
        return ((first % 2 == 1) == oddFirst) ? first : first - 1;
    }

    public static int getLandscapePageSize(String bid, List<Article> articles, boolean oddFirst) {
        if (articles.isEmpty()) {
            return 0;
        }
        return (getLastPage(articles) - getSpreadStart(articles, oddFirst)) / 2 + 1;
    }

    public static TwoPages getLandscapePageNumber(int index, String bid, List<Article> articles, boolean oddFirst) {
        int first = getFirstPage(articles);
        int last = getLastPage(articles);
        int firstPage = getSpreadStart(articles, oddFirst) + index * 2;
        int secondPage = firstPage + 1;
        return new TwoPages(firstPage >= first && firstPage <= last ? firstPage : 0,
                secondPage >= first && secondPage <= last ? secondPage : 0);
    }

    /**
     * The index of the spread holding the page. A page outside the issue gives the first or last
     * spread.
     */
    public static int getLandScapePosition(int page, String bid, List<Article> articles, boolean oddFirst) {
        int index = (page - getSpreadStart(articles, oddFirst)) / 2;
        return Math.max(0, Math.min(index, getLandscapePageSize(bid, articles, oddFirst) - 1));
    }
}
