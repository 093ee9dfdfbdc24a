/*
 * Saves articles' access keys next to a downloaded issue's folder and reads them back as a map
 * from article id to key. The save only sticks once the issue's book folder exists, and reading an
 * issue with no folder gives an empty map.
 */
package com.zalveren.reader.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.model.AccessKey;
import com.zalveren.reader.model.Article;

import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilePathTest {

    /**
     * The access keys saved beside a downloaded issue come back by article id (articles without a
     * key are left out); an issue that is not downloaded keeps none.
     */
    @Test
    public void accessKeysRoundTripBesideDownloadedIssue() {
        Gson gson = new Gson();
        List<Article> articles = List.of(
                gson.fromJson("{\"article_id\":\"a1\",\"access_key\":{\"token\":\"tok1\",\"expire_at\":99}}", Article.class),
                gson.fromJson("{\"article_id\":\"a2\"}", Article.class),
                gson.fromJson("{\"article_id\":\"a3\",\"access_key\":{\"token\":\"tok3\",\"expire_at\":0}}", Article.class));

        // No book folder exists yet for b1, so nothing readable is stored and the read comes back
        // empty.
        FilePath.saveAccessTokenToDisk(TestSupport.app(), "b1", articles);
        assertTrue(FilePath.getAccessTokenFromDisk(TestSupport.app(), "b1").isEmpty());

        // Opening the folder in WRITE mode creates it, which lets the next save persist.
        FilePath.getBookFolder(TestSupport.app(), "b1", FilePath.Access_Mode.WRITE);
        FilePath.saveAccessTokenToDisk(TestSupport.app(), "b1", articles);
        HashMap<String, AccessKey> keys = FilePath.getAccessTokenFromDisk(TestSupport.app(), "b1");
        // a2 has no access_key and is left out, so 2 keys remain; a3 is kept even though its
        // expire_at is 0.
        assertEquals(2, keys.size());
        assertEquals("tok1", keys.get("a1").token);
        assertEquals(99, keys.get("a1").expire_at);
        assertEquals("tok3", keys.get("a3").token);
        // b2 has no folder, so its read is empty.
        assertTrue(FilePath.getAccessTokenFromDisk(TestSupport.app(), "b2").isEmpty());
    }
}
