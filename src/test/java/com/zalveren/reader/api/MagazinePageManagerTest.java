/*
 * Checks MagazinePageManager's static portrait and landscape page arithmetic on articles built by
 * hand, including the empty list.
 */
package com.zalveren.reader.api;

import static org.junit.Assert.assertEquals;

import com.zalveren.reader.model.Article;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MagazinePageManagerTest {

    /**
     * Only the id and the first and last page are set; the page arithmetic reads nothing else
     * here.
     */
    private static Article article(String aid, int first, int last) {
        Article article = new Article(aid);
        article.page_number = first;
        article.end_page = last;
        return article;
    }

    /** Pages run from the lowest first page to the highest last page, gaps included; positions clamp. */
    @Test
    public void portraitPagesSpanTheArticlesAndClamp() {
        // The first pages run from 3 and the last pages up to 10, which gives 10 - 3 + 1 = 8
        // pages, including the uncovered pages 4, 7 and 8. Page 5 sits at position 5 - 3 = 2, page
        // 1 clamps to 0, and page 40 clamps to 7.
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
}
