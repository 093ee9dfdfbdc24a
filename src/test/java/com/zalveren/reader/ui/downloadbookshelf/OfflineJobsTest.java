/*
 * Robolectric tests for downloading issues, the offline bookshelf and the offline reader. vipMain
 * sets up a confirmed VIP user directly on the test server, signs in through the app and waits
 * until the app holds the membership. downloaded fetches an issue and runs the app's download
 * manager until the issue's files are in place and no task is left. Tests then open the title
 * page, the bookshelf or the offline reader through EventRoute, and findText locates views by
 * their exact label.
 */
package com.zalveren.reader.ui.downloadbookshelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.EventRoute;
import com.zalveren.reader.R;
import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment;
import com.zalveren.reader.main.MainActivity;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.tools.downloadmanager.DownloadObserver;
import com.zalveren.reader.ui.offlinemagazine.OfflineReadingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class OfflineJobsTest {
    private final ReplacementServer server = TestApplication.server();

    /** A confirmed user, made VIP by test code before signing in through the app. */
    private MainActivity vipMain() {
        String email = "vip" + System.nanoTime() + "@example.com";
        // The user is created, confirmed and granted VIP on the server before the app signs in, so
        // the sign-in already sees the plan.
        server.createUser(email, TestSupport.PASSWORD, "vip");
        server.confirmEmail(email);
        server.grantVip(email, 1, 30);
        TestSupport.await(TestSupport.app().mKonoUserManager.login(email, TestSupport.PASSWORD));
        MainActivity main = EventRoute.main();
        // Download asks the plan the app holds; the start's refresh brings it in.
        TestSupport.idleUntil(main.mKonoMembershipManager::hasVipMembership);
        return main;
    }

    /** Downloads the issue through the app's download manager and waits until it is on the shelf. */
    private static Magazine downloaded(MainActivity main, String bid) {
        Magazine magazine = TestSupport.await(main.mKonoLibraryManager.getMagazine(bid));
        main.mIssueDownloadedManager.download(main, magazine, "test");
        // Both conditions are needed: the issue's files are in place and no download task remains,
        // so the shelf is not read while a download is still running.
        TestSupport.idleUntil(() -> main.mBookDownloadTool.isMagazineDownloaded(bid)
                && !main.mIssueDownloadedManager.hasDownloadTask());
        return magazine;
    }

    private static View findText(View root, String text) {
        // contentEquals compares characters, so styled text matches too; the search is depth
        // first, returns the first match and returns null when no view matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** On the title page a VIP taps Download, and the button ends at Downloaded. */
    @Test
    public void vipDownloadsIssueFromTitlePage() {
        MainActivity main = vipMain();
        String bid = server.issueIds("t_voyage").get(0);
        // EventRoute.post yields the intent that opening the title's issue list would start, and
        // that intent is then started as a CustomActivity.
        CustomActivity page = EventRoute.start(CustomActivity.class, EventRoute.post(main, TargetFragment.ISSUE_LIST,
                new GoToFragmentEvent.TitleData("t_voyage", "test")).intent);
        View root = page.getWindow().getDecorView();
        EventRoute.awaitText(root, "Download\n");
        findText(root, "Download").performClick();
        TestSupport.idleUntil(() -> {
            // The list is laid out again on each poll so that the button's changed label shows up
            // in the view tree.
            EventRoute.laidOut(root.findViewById(R.id.recycler_view));
            return findText(root, "Downloaded") != null;
        });
        assertTrue(main.mBookDownloadTool.isMagazineDownloaded(bid));
    }

    /** The bookshelf lists the downloaded issue. */
    @Test
    public void bookshelfListsDownloadedIssue() {
        MainActivity main = vipMain();
        Magazine magazine = downloaded(main, server.issueIds("t_voyage").get(0));
        CustomActivity shelf = EventRoute.open(TargetFragment.BOOKSHELF, null);
        assertTrue(EventRoute.content(shelf) instanceof DownloadBookShelfListFragment);
        RecyclerView list = shelf.findViewById(R.id.bookshelfListView);
        TestSupport.idleUntil(() -> EventRoute.texts(EventRoute.laidOut(list)).contains(magazine.name));
    }

    /** Selecting the issue on the bookshelf and confirming the delete removes its files. */
    @Test
    public void bookshelfDeleteRemovesDownload() {
        MainActivity main = vipMain();
        String bid = server.issueIds("t_voyage").get(0);
        Magazine magazine = downloaded(main, bid);
        CustomActivity shelf = EventRoute.open(TargetFragment.BOOKSHELF, null);
        DownloadBookShelfListFragment fragment = (DownloadBookShelfListFragment) EventRoute.content(shelf);
        RecyclerView list = shelf.findViewById(R.id.bookshelfListView);
        TestSupport.idleUntil(() -> EventRoute.texts(EventRoute.laidOut(list)).contains(magazine.name));
        // A long press selects the card, and onDelete then asks for confirmation in a dialog.
        list.getChildAt(0).findViewById(R.id.card_view).performLongClick();
        fragment.onDelete();
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The files go first; only then is the shelf's row expected to disappear.
        TestSupport.idleUntil(() -> !main.mBookDownloadTool.isMagazineDownloaded(bid));
        TestSupport.idleUntil(() -> !EventRoute.texts(EventRoute.laidOut(list)).contains(magazine.name));
    }

    /** Tapping the shelved issue opens it in the offline reader from its files. */
    @Test
    public void readDownloadedIssueOffline() {
        MainActivity main = vipMain();
        String bid = server.issueIds("t_voyage").get(0);
        Magazine magazine = downloaded(main, bid);
        CustomActivity shelf = EventRoute.open(TargetFragment.BOOKSHELF, null);
        RecyclerView list = shelf.findViewById(R.id.bookshelfListView);
        TestSupport.idleUntil(() -> EventRoute.texts(EventRoute.laidOut(list)).contains(magazine.name));
        list.getChildAt(0).findViewById(R.id.card_view).performClick();
        // The offline reader is started with a plain intent, not for a result.
        Intent open = shadowOf(shelf).getNextStartedActivity();
        assertEquals(OfflineReadingActivity.class.getName(), open.getComponent().getClassName());
        OfflineReadingActivity reader = EventRoute.start(OfflineReadingActivity.class, open);
        // The reader has built its pages once the portrait field is visible; the landscape field
        // stays gone, and the reader has not finished itself.
        TestSupport.idleUntil(() -> reader.findViewById(R.id.portrait_field) != null
                && reader.findViewById(R.id.portrait_field).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, reader.findViewById(R.id.landscape_field).getVisibility());
        assertFalse(reader.isFinishing());
    }
}
