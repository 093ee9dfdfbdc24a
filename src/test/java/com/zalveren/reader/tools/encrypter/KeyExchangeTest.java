/*
 * Checks the html key agreed with the server for an issue. A second exchange after clearing the
 * cache gives the same key, and another issue gets a different key. The test then fetches a real
 * encrypted page over HTTP, decrypts it with AesTool using the issue id and key, and checks that a
 * wrong key yields no page markup.
 */
package com.zalveren.reader.tools.encrypter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.main.MainActivity;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.User;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyExchangeTest {

    /**
     * The html key agreed with the server decrypts a page the server sends; a cleared cache agrees
     * the same key again; another issue's key does not decrypt it.
     */
    @Test
    public void htmlKeyFromExchangeDecryptsPage() throws Exception {
        User user = TestSupport.logIn("keys@example.com");
        // Only create() is run, which is enough to reach the key agreement and library managers.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
        String bid = TestApplication.server().freeMagazineBid();
        String key = TestSupport.await(main.mDHKeyAgreement.getHtmlKey(bid));
        // Clearing the cache forces a fresh exchange, and the key that comes back must match the
        // first one.
        main.mDHKeyAgreement.clearCacheData();
        assertEquals(key, TestSupport.await(main.mDHKeyAgreement.getHtmlKey(bid)));
        String otherBid = TestApplication.server().issueIds("t_money").get(0);
        String otherKey = TestSupport.await(main.mDHKeyAgreement.getHtmlKey(otherBid));
        assertNotEquals(key, otherKey);

        List<Article> articles = TestSupport.await(main.mKonoLibraryManager.getArticles(bid));
        // Builds the single-page URL for page 1 from the issue id, the user's kid and the first
        // article's access token.
        String url = main.mKonoLibraryManager.getHtmlSinglePage(bid, 1, user.kid, articles.get(0).access_key.token);
        File page = File.createTempFile("page", ".aes");
        // Fetches the raw encrypted bytes with a plain OkHttp client and stores them in a temp
        // file for AesTool.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            Files.write(page.toPath(), response.body().bytes());
        }
        // Decrypting needs both the issue id and the agreed key.
        String html = new String(AesTool.readDecryptedFile(page, bid, key), StandardCharsets.UTF_8);
        // The decrypted html must carry the marker for page 1.
        assertTrue(html.contains("data-page=\"1\""));
        try {
            // A wrong key nearly always fails the padding check; if not, the text is noise.
            assertTrue(!new String(AesTool.readDecryptedFile(page, bid, otherKey), StandardCharsets.UTF_8).contains("data-page"));
        } catch (GeneralSecurityException expected) {
            // the padding check failed
        }
    }
}
