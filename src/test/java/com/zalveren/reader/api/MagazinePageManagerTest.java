package com.zalveren.reader.api;

import static org.junit.Assert.assertEquals;

import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.TwoPages;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MagazinePageManagerTest {

    private static Article article(String aid, int first, int last) {
        Article article = new Article(aid);
        article.page_number = first;
        article.end_page = last;
        return article;
    }

    private static void assertSpread(int first, int second, TwoPages pages) {
        assertEquals(Arrays.asList(first, second), Arrays.asList(pages.getFirstPage(), pages.getSecondPage()));
    }

    /** Pages run from the lowest first page to the highest last page, gaps included; positions clamp. */
    @Test
    public void portraitPagesSpanTheArticlesAndClamp() {
        List<Article> articles = Arrays.asList(article("a", 5, 6), article("b", 3, 3), article("c", 9, 10));
        assertEquals(8, MagazinePageManager.getPortraitPageSize("b1", articles));
        assertEquals(3, MagazinePageManager.getPortraitPageNumber(0, "b1", articles));
        assertEquals(10, MagazinePageManager.getPortraitPageNumber(7, "b1", articles));
        assertEquals(2, MagazinePageManager.getPortraitPosition(5, "b1", articles));
        assertEquals(0, MagazinePageManager.getPortraitPosition(1, "b1", articles));
        assertEquals(7, MagazinePageManager.getPortraitPosition(40, "b1", articles));
        assertEquals(0, MagazinePageManager.getPortraitPageSize("b1", new ArrayList<>()));
        assertEquals(0, MagazinePageManager.getLandscapePageSize("b1", new ArrayList<>(), true));
    }

    /** Spreads pair pages by oddFirst; a side outside the issue is 0, and positions clamp to the spreads. */
    @Test
    public void landscapeSpreadsFollowOddFirst() {
        List<Article> articles = Arrays.asList(article("a", 1, 2), article("b", 3, 4));
        // Even first: (0,1) (2,3) (4,0).
        assertEquals(3, MagazinePageManager.getLandscapePageSize("b1", articles, false));
        assertSpread(0, 1, MagazinePageManager.getLandscapePageNumber(0, "b1", articles, false));
        assertSpread(4, 0, MagazinePageManager.getLandscapePageNumber(2, "b1", articles, false));
        assertEquals(1, MagazinePageManager.getLandScapePosition(3, "b1", articles, false));
        // Odd first: (1,2) (3,4).
        assertEquals(2, MagazinePageManager.getLandscapePageSize("b1", articles, true));
        assertSpread(3, 4, MagazinePageManager.getLandscapePageNumber(1, "b1", articles, true));
        assertEquals(1, MagazinePageManager.getLandScapePosition(4, "b1", articles, true));
        assertEquals(1, MagazinePageManager.getLandScapePosition(99, "b1", articles, true));
        assertEquals(0, MagazinePageManager.getLandScapePosition(-5, "b1", articles, true));

        // An issue starting on an even page, odd first: (1,2) with page 1 missing.
        List<Article> fromTwo = Arrays.asList(article("c", 2, 5));
        assertEquals(3, MagazinePageManager.getLandscapePageSize("b2", fromTwo, true));
        assertSpread(0, 2, MagazinePageManager.getLandscapePageNumber(0, "b2", fromTwo, true));
        assertSpread(5, 0, MagazinePageManager.getLandscapePageNumber(2, "b2", fromTwo, true));
    }
}
