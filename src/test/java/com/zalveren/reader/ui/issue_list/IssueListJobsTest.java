/*
 * Opens screens the way the app's cards do. open signs in, starts MainActivity and drops the
 * intents it started on its own, then posts a GoToFragmentEvent on the default EventBus and builds
 * the activity the main activity started for it. frames idles the main looper in 20 ms steps until
 * a condition holds, because pagers and lists lay out only over later frames. visibleChild picks a
 * pager's shown child fragment, and texts reads one text view from each laid-out row. The tests
 * cover a phone title page, issues by year, the weekly intro sheet, and a tablet title page opened
 * from an issue link.
 */
package com.zalveren.reader.ui.issue_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.main.MainActivity;
import com.zalveren.reader.ui.bottomsheet.MagazineIntroSheet;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A title page, all issues of a title by year, and the free weekly issue's intro sheet. */
@RunWith(RobolectricTestRunner.class)
public class IssueListJobsTest {

    /**
     * Set by open, or directly in the tablet test; skipPermissionRequest drains this activity's
     * queue of started intents.
     */
    private MainActivity mMain;

    /** Posts the event from the home screen as the app's cards do and starts the screen it asks for. */
    private <T extends FragmentActivity> T open(String email, GoToFragmentEvent event, Class<T> screen) {
        TestSupport.logIn(email);
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        skipPermissionRequest();
        // The started intent is read straight after the post with no idle step; the tablet test
        // waits instead, because for an ISSUE event the app looks up the title first.
        EventBus.getDefault().post(event);
        Intent next = shadowOf(mMain).getNextStartedActivity();
        // Fails unless the started intent targets the expected screen class.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Home asks for the notification permission when it starts; the tests look past that request. */
    private void skipPermissionRequest() {
        // Each call removes one queued intent, so the loop empties the queue and the next read
        // sees only the event's activity.
        while (shadowOf(mMain).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /**
     * Each round moves the main looper clock on by 20 ms before testing the condition; a layout
     * needing three frames passes on about the third round.
     */
    private static void frames(BooleanSupplier condition) {
        TestSupport.idleUntil(() -> {
            // Lets the next frame lay the pagers and lists out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    private static Fragment visibleChild(Fragment parent, Class<?> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            // Requires both the user-visible hint, which marks the pager's current page, and a
            // created view; returns null otherwise, and callers treat that as not ready yet.
            if (type.isInstance(f) && f.getUserVisibleHint() && f.getView() != null) return f;
        }
        return null;
    }

    /**
     * Reads only laid-out children, not every adapter item, and skips rows that lack the id, so
     * the result can be shorter than the child count.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) out.add(text.getText().toString());
        }
        return out;
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void openTitlePageAndStartReading() {
        // Posting ISSUE_LIST with a title id opens CustomActivity showing IssueListView at this
        // phone-sized configuration.
        CustomActivity custom = open("title-page@example.com", new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ISSUE_LIST,
                new GoToFragmentEvent.TitleData("t_urban", "library")), CustomActivity.class);
        Fragment page = custom.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(page instanceof IssueListView);
        // The server's issue ids for the title; the first is the one "start reading" must open.
        List<String> bids = TestApplication.server().issueIds("t_urban");
        ViewPager covers = page.requireView().findViewById(R.id.top_view_pager);
        // Waits until the cover pager has one page per issue and checks that it starts on the
        // first.
        frames(() -> covers.getAdapter().getCount() == bids.size());
        assertEquals(0, covers.getCurrentItem());

        // The latest issue's articles under its cover, then "start reading".
        RecyclerView[] articles = new RecyclerView[1];
        frames(() -> {
            Fragment issue = visibleChild(page, IssueListArticleView.class);
            articles[0] = issue == null ? null : issue.requireView().findViewById(R.id.recycler_view);
            // The visible issue's article list is ready once exactly three article titles are laid
            // out.
            return articles[0] != null && texts(articles[0], R.id.article_title).size() == 3;
        });
        assertTrue(texts(articles[0], R.id.article_title).get(0).endsWith(" in Urban Living"));
        // Scrolls to the last row, where the start_read button sits, and waits for it to be laid
        // out.
        articles[0].scrollToPosition(articles[0].getAdapter().getItemCount() - 1);
        frames(() -> articles[0].findViewById(R.id.start_read) != null);
        articles[0].findViewById(R.id.start_read).performClick();
        Intent reader = shadowOf(custom).getNextStartedActivity();
        assertEquals(ReadingActivity.class.getName(), reader.getComponent().getClassName());
        // The reader opens the first issue id, the one under the first cover.
        assertEquals(bids.get(0), reader.getStringExtra(ReadingActivity.BID));
    }

    @Test
    public void allIssuesByYear() {
        CustomActivity custom = open("all-issues@example.com", new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ALL_ISSUE,
                new GoToFragmentEvent.TitleData("t_money", "issue_list")), CustomActivity.class);
        IssueListTabView tabs = (IssueListTabView) custom.getSupportFragmentManager().findFragmentById(R.id.content);
        // The seed has issues from last day, last month and a year ago: one tab per distinct year.
        frames(() -> tabs.getCount() > 0);
        ViewPager pager = tabs.requireView().findViewById(R.id.view_pager);
        int[] shown = new int[1];
        // For each tab, selects it without animation and waits until its grid shows rows whose
        // issue info all starts with that tab's year and a slash.
        for (int tab = 0; tab < tabs.getCount(); tab++) {
            pager.setCurrentItem(tab, false);
            String year = tabs.getTitle(tab);
            RecyclerView[] grid = new RecyclerView[1];
            frames(() -> {
                Fragment f = visibleChild(tabs, IssueListPageView.class);
                grid[0] = f == null ? null : f.requireView().findViewById(R.id.recycler_view);
                return grid[0] != null && grid[0].getChildCount() > 0
                        && texts(grid[0], R.id.issue_info).stream().allMatch(s -> s.startsWith(year + "/"));
            });
            // Adds up the rows laid out per year; the total matches the title's issue count only
            // if each year's grid shows all of its issues at once.
            shown[0] += texts(grid[0], R.id.issue_info).size();
        }
        assertEquals(TestApplication.server().issueIds("t_money").size(), shown[0]);
    }

    @Test
    public void freeWeeklyIssueIntroSheet() {
        // As the weekly-issue banner does: only the id is known, the reader fetches this week's issue.
        ReadingActivity reader = open("weekly-intro@example.com", new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.WEEKLY_ISSUE,
                new GoToFragmentEvent.WeeklyIssueData("100", "banner")), ReadingActivity.class);
        MagazineIntroSheet[] sheet = new MagazineIntroSheet[1];
        // The intro sheet is a dialog fragment, so the wait lasts until such a fragment is found
        // with its dialog created.
        frames(() -> {
            for (Fragment f : reader.getSupportFragmentManager().getFragments()) {
                if (f instanceof MagazineIntroSheet && ((MagazineIntroSheet) f).getDialog() != null) sheet[0] = (MagazineIntroSheet) f;
            }
            return sheet[0] != null;
        });
        RecyclerView list = sheet[0].getDialog().findViewById(R.id.recycler_view);
        frames(() -> list.getChildCount() > 0);
        String bid = TestApplication.server().freeMagazineBid();
        TextView title = list.getChildAt(0).findViewById(R.id.free_magazine_title);
        assertEquals("Gadget Review", title.getText().toString());
        // The bid is the failure message, so a miss shows which free issue the server gave.
        assertTrue(bid, TestApplication.server().issueIds("t_gadget").contains(bid));

        // Follow the title from the sheet.
        list.getChildAt(0).findViewById(R.id.free_magazine_follow_text).performClick();
        // The follow request goes to the server asynchronously, so the test waits for the server's
        // follow list.
        TestSupport.idleUntil(() -> TestApplication.server().followedTitleIds("weekly-intro@example.com").contains("t_gadget"));

        // "Start reading" closes the sheet over the reader.
        list.getChildAt(0).findViewById(R.id.start_read).performClick();
        // "Start reading" must remove the sheet from the reader.
        frames(() -> !sheet[0].isAdded());
    }
    @Test
    @Config(qualifiers = "sw600dp-w800dp-h1280dp")
    public void issueLinkOpensTabletTitlePageOnThatIssue() {
        // An issue link (ISSUE): the app looks up the issue's title and opens its page on that issue.
        TestSupport.logIn("tablet-title-page@example.com");
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        skipPermissionRequest();
        // Takes the third issue id of the title as the issue the link names.
        String bid = TestApplication.server().issueIds("t_urban").get(2);
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ISSUE,
                new GoToFragmentEvent.IssueData(bid, "link")));
        // Waits, since the app resolves the issue's title before starting the screen.
        TestSupport.idleUntil(() -> shadowOf(mMain).peekNextStartedActivity() != null);
        CustomActivity custom = Robolectric.buildActivity(CustomActivity.class, shadowOf(mMain).getNextStartedActivity()).setup().get();
        Fragment page = custom.getSupportFragmentManager().findFragmentById(R.id.content);
        // The sw600dp configuration yields the tablet title page.
        assertTrue(page instanceof IssueListTabletView);
        TextView description = page.requireView().findViewById(R.id.issue_description);
        frames(() -> description.getText().toString().startsWith("The ") && description.getText().toString().endsWith(" issue of Urban Living."));
        RecyclerView articles = page.requireView().findViewById(R.id.article_list_view);
        frames(() -> articles.getChildCount() > 0);
        // The description reads "The X issue of Urban Living."; cutting the 4 characters of "The "
        // and the 23-character tail leaves "X".
        String issue = description.getText().toString().substring(4, description.getText().length() - " issue of Urban Living.".length());
        assertEquals(bid, TestSupport.await(custom.mKonoLibraryManager.getMagazine(bid)).bid);
        // The issue name in the description must equal the issue that the library manager returns
        // for the linked bid.
        assertEquals(TestSupport.await(custom.mKonoLibraryManager.getMagazine(bid)).issue, issue);
    }
}
