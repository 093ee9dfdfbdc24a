/*
 * Tests the issue download manager held by MainActivity, watching it through a Recorder observer
 * that collects state names. signIn creates and logs in a fresh user on every call, with or
 * without VIP, and returns the main activity. The tests cover three cases: a non-VIP user is
 * refused and leaves no files, a VIP download runs once and reports its finished state to
 * observers added later, and no task is queued without a network. Each test removes its observers
 * at the end.
 */
package com.zalveren.reader.tools.downloadmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.zalveren.reader.EventRoute;
import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.main.MainActivity;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.tools.FilePath;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class IssueDownloadManagerTest {
    /**
     * The shared test server, used to create users, grant VIP and look up issue ids by title.
     */
    private final ReplacementServer server = TestApplication.server();

    /** Records the states a download passes through, without repeating a state. */
    private static final class Recorder implements DownloadObserver {
        final Magazine magazine;
        /**
         * A synchronized list, so observer callbacks and the test's polling can append and read it
         * without corrupting it.
         */
        final List<String> states = Collections.synchronizedList(new ArrayList<>());

        Recorder(Magazine magazine) {
            this.magazine = magazine;
        }

        private void add(String state) {
            // Appends only when the new state differs from the last one, so onDownloading(10)
            // followed by onDownloading(20) records a single "downloading".
            if (states.isEmpty() || !states.get(states.size() - 1).equals(state)) states.add(state);
        }

        public Magazine getMagazine() { return magazine; }
        public void onIdle() { add("idle"); }
        public void onPending() { add("pending"); }
        /**
         * The percentage is dropped because only the sequence of states is checked.
         */
        public void onDownloading(int percentage) { add("downloading"); }
        public void onProcessing() { add("processing"); }
        public void onDownloaded() { add("downloaded"); }

        String last() {
            // Returns null until the first callback arrives.
            return states.isEmpty() ? null : states.get(states.size() - 1);
        }
    }

    private MainActivity signIn(boolean vip) {
        // nanoTime gives each call its own address, so users never clash across tests that share
        // the server.
        String email = "dl" + System.nanoTime() + "@example.com";
        server.createUser(email, TestSupport.PASSWORD, "dl");
        server.confirmEmail(email);
        // VIP is granted before login, so the session starts with it.
        if (vip) server.grantVip(email, 1, 30);
        TestSupport.await(TestSupport.app().mKonoUserManager.login(email, TestSupport.PASSWORD));
        return EventRoute.main();
    }

    @Test
    public void serverRefusesBundleToNonVipAndNothingIsLeftBehind() {
        MainActivity main = signIn(false);
        String bid = server.issueIds("t_gadget").get(0);
        Magazine magazine = TestSupport.await(main.mKonoLibraryManager.getMagazine(bid));
        Recorder recorder = new Recorder(magazine);
        main.mIssueDownloadedManager.addDownloadObserver(recorder);
        // Waits for the initial "idle" report, so that "pending" is expected at index 1 below.
        TestSupport.idleUntil(() -> "idle".equals(recorder.last()));
        main.mIssueDownloadedManager.download(main, magazine, "test");
        // Waits for the queue to empty and for at least three states (idle, pending and whatever
        // followed), then waits again for the return to idle.
        TestSupport.idleUntil(() -> !main.mIssueDownloadedManager.hasDownloadTask() && recorder.states.size() > 2);
        TestSupport.idleUntil(() -> "idle".equals(recorder.last()));
        assertEquals("pending", recorder.states.get(1));
        assertFalse(recorder.states.contains("downloaded"));
        assertFalse(main.mBookDownloadTool.isMagazineDownloaded(bid));
        // READ mode returns null when the issue has no folder, so no partial files were left.
        assertNull(FilePath.getBookFolder(main, bid, FilePath.Access_Mode.READ));
        main.mIssueDownloadedManager.removeDownloadObserver(recorder);
    }

    @Test
    public void vipDownloadRunsOnceAndLaterObserversSeeItDone() {
        MainActivity main = signIn(true);
        String bid = server.issueIds("t_kitchen").get(0);
        Magazine magazine = TestSupport.await(main.mKonoLibraryManager.getMagazine(bid));
        Recorder recorder = new Recorder(magazine);
        main.mIssueDownloadedManager.addDownloadObserver(recorder);
        TestSupport.idleUntil(() -> "idle".equals(recorder.last()));
        main.mIssueDownloadedManager.download(main, magazine, "test");
        // A second request while the first waits is ignored.
        main.mIssueDownloadedManager.download(main, magazine, "test");
        // Waits until the download reports that it has finished.
        TestSupport.idleUntil(() -> "downloaded".equals(recorder.last()));
        assertTrue(recorder.states.indexOf("pending") < recorder.states.indexOf("downloading"));
        assertTrue(recorder.states.contains("processing"));
        // A second run would pass through pending again and report "downloaded" a second time, so
        // exactly one shows the duplicate request was dropped.
        assertEquals(1, Collections.frequency(recorder.states, "downloaded"));
        main.mIssueDownloadedManager.removeDownloadObserver(recorder);

        Recorder later = new Recorder(magazine);
        main.mIssueDownloadedManager.addDownloadObserver(later);
        // A newly added observer is told the current state, here "downloaded", without a new
        // download.
        TestSupport.idleUntil(() -> later.last() != null);
        assertEquals("downloaded", later.last());
        main.mIssueDownloadedManager.removeDownloadObserver(later);
    }

    @Test
    public void withoutConnectionNothingIsQueued() {
        MainActivity main = signIn(true);
        Magazine magazine = TestSupport.await(main.mKonoLibraryManager.getMagazine(server.issueIds("t_mode").get(0)));
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removing the active network makes the device look offline to the manager.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Recorder recorder = new Recorder(magazine);
        main.mIssueDownloadedManager.addDownloadObserver(recorder);
        main.mIssueDownloadedManager.download(main, magazine, "test");
        // Checked straight away without idling: the manager refuses to queue at all.
        assertFalse(main.mIssueDownloadedManager.hasDownloadTask());
        assertFalse(recorder.states.contains("pending"));
        assertNotNull(main);
        main.mIssueDownloadedManager.removeDownloadObserver(recorder);
    }
}
