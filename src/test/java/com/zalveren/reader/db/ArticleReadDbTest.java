/*
 * Uses ArticleReadDb as a first-in, first-out outbox of pending reads, each made of a token and
 * its JSON.
 */
package com.zalveren.reader.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalveren.reader.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArticleReadDbTest {

    /** The outbox hands out the oldest waiting read until each is deleted, then null. */
    @Test
    public void outboxIsOldestFirstUntilEmpty() {
        ArticleReadDb db = new ArticleReadDb(TestSupport.app());
        // A new store holds no waiting read, so the first fetch gives null.
        assertNull(db.getArticleReadDbOperation());
        assertTrue(db.insertRecord(new ArticleReadDbOperation("t1", "{\"article_id\":\"a1\"}")));
        assertTrue(db.insertRecord(new ArticleReadDbOperation("t2", "{\"article_id\":\"a2\"}")));

        ArticleReadDbOperation first = db.getArticleReadDbOperation();
        assertEquals("t1", first.articleToken);
        assertEquals("{\"article_id\":\"a1\"}", first.json);
        // Fetching does not remove anything; t1 keeps coming back until deleteRecord.
        assertEquals("t1", db.getArticleReadDbOperation().articleToken);
        db.deleteRecord(first);

        // t3, inserted after t1 is deleted, still waits behind t2, so the order follows insertion.
        assertTrue(db.insertRecord(new ArticleReadDbOperation("t3", "{}")));
        ArticleReadDbOperation second = db.getArticleReadDbOperation();
        assertEquals("t2", second.articleToken);
        db.deleteRecord(second);
        ArticleReadDbOperation third = db.getArticleReadDbOperation();
        assertEquals("t3", third.articleToken);
        db.deleteRecord(third);
        assertNull(db.getArticleReadDbOperation());
    }
}
