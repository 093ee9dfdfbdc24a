/*
 * Tests RecentlyReadManager's merge of server and local reading progress, and its per-issue
 * read-article status, against the test server. Each test logs in a fresh user. It works on the
 * manager's RecentlyReadDb directly, keyed by the user's kid, to set up local state before calling
 * the manager.
 */
package com.zalveren.reader.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalveren.reader.EventRoute;
import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.db.RecentlyReadDb;
import com.zalveren.reader.main.MainActivity;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.recently_read.ReadingProgress;
import com.zalveren.reader.model.recently_read.ReadingStatus;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class RecentlyReadManagerTest {
    private final ReplacementServer server = TestApplication.server();

    @Test
    public void serverProgressMergesKeepingTheLatestOfEachIssue() {
        // The timestamp in the email gives each run a new user, so no progress from earlier tests
        // is already on the server.
        String email = "rrm" + System.nanoTime() + "@example.com";
        TestSupport.logIn(email);
        MainActivity main = EventRoute.main();
        RecentlyReadManager manager = main.mRecentlyReadManager;
        RecentlyReadDb store = manager.getRecentlyReadDb();
        String kid = TestSupport.app().mKonoUserManager.getUserInfo().kid;

        String kept = server.issueIds("t_voyage").get(0);
        String remote = server.issueIds("t_urban").get(0);
        // The first article of each issue is read through the manager, and the test waits until
        // the server holds progress for it. This puts both issues on the server before any local
        // edits.
        for (String bid : Arrays.asList(kept, remote)) {
            Magazine magazine = TestSupport.await(main.mKonoLibraryManager.getMagazine(bid));
            List<Article> articles = TestSupport.await(main.mKonoLibraryManager.getArticles(bid));
            manager.updateReadingProgress(magazine, articles.get(0), articles.size());
            TestSupport.idleUntil(() -> server.readingProgress(email, bid) != null);
        }
        // This device read further since; the other issue was read on another device only.
        ReadingProgress local = store.getReadingProgress(kept, kid);
        // Locally, this issue is now on page 5 and read 1000 later than the progress that was
        // synced.
        store.updateReadingProgress(kid, new ReadingProgress(local.magazine, local.article, 5, "pdf", local.read_at + 1000));
        // The other issue is removed from this device, so only the server still knows it.
        store.removeReadingProgress(remote, kid);
        // An older progress never replaces a newer one.
        store.updateReadingProgress(kid, new ReadingProgress(local.magazine, local.article, 2, "pdf", local.read_at - 1000));

        // The merge must give one entry per issue: the kept issue with the local page 5, and the
        // remote issue taken from the server.
        List<ReadingProgress> merged = TestSupport.await(manager.getReadingProgressesFromServer());
        assertEquals(2, merged.size());
        assertEquals(kept, merged.get(0).magazine.bid);
        assertEquals(5, merged.get(0).page_number);
        assertEquals(remote, merged.get(1).magazine.bid);
    }

    @Test
    public void readArticlesCountOnceAndAnIssueUnreadOnServerIsDropped() {
        TestSupport.logIn("rrs" + System.nanoTime() + "@example.com");
        MainActivity main = EventRoute.main();
        RecentlyReadManager manager = main.mRecentlyReadManager;
        RecentlyReadDb store = manager.getRecentlyReadDb();
        String kid = TestSupport.app().mKonoUserManager.getUserInfo().kid;
        String bid = server.issueIds("t_mode").get(0);

        assertTrue(TestSupport.await(manager.getReadingStatus(bid)).article_ids.isEmpty());
        // The second batch repeats b, so the stored set is a, b and c. With 4 articles in the
        // issue, progress is 3 / 4 = 0.75.
        store.addReadArticles(kid, bid, Arrays.asList("a", "b"), 4);
        store.addReadArticles(kid, bid, Arrays.asList("b", "c"), 4);
        ReadingStatus status = TestSupport.await(manager.getReadingStatus(bid));
        assertEquals(Arrays.asList("a", "b", "c"), status.article_ids);
        assertEquals(0.75f, status.getProgress(), 0.001f);

        // This issue has no reading status on the server, so loading from it removes the local
        // status.
        TestSupport.await(manager.loadOrRemoveReadingStatus(bid));
        assertTrue(TestSupport.await(manager.getReadingStatus(bid)).article_ids.isEmpty());
    }
}
