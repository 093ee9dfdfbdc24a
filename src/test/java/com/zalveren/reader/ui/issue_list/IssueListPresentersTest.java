/*
 * Drives the three title-page presenters against a logged-in MainActivity whose managers talk to
 * the test server, and records their view callbacks in Screen. Each test builds a presenter around
 * a fresh Screen, calls its load methods, idles until the Screen's fields fill, and compares them
 * with what TestApplication.server() reports. The download test registers an Events subscriber on
 * the default EventBus and unregisters it in finally. The error paths use the title "t_missing",
 * which the server does not know, and check that the Screen's fields stay null.
 */
package com.zalveren.reader.ui.issue_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.zalveren.reader.R;
import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.main.MainActivity;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.model.recently_read.ReadingStatus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Rules and error paths of the title page presenters. */
@RunWith(RobolectricTestRunner.class)
public class IssueListPresentersTest {

    /** Records what the presenters hand to their view. */
    private static class Screen implements IssueListContract.View, IssueListTabContract.View, IssueListArticleContract.View {
        /**
         * Each field stays null until the presenter calls the matching show method, so tests poll
         * for non-null, and a null at the end means the callback never came.
         */
        Title title;
        List<Magazine> issues;
        List<Integer> years;
        List<Article> articles;
        /**
         * Counts refreshFollowState calls, so a test can check that toggleFollow redrew exactly
         * once.
         */
        int followRefreshes;

        @Override public void showTitleInfo(Title t) { title = t; }
        @Override public void showIssueList(List<Magazine> m) { issues = m; }
        @Override public void showPublishYears(List<Integer> y) { years = y; }
        @Override public void refreshFollowState() { followRefreshes++; }
        /**
         * Callbacks these tests do not assert on are left empty so that Screen satisfies all three
         * view contracts.
         */
        @Override public void updateProgressBar() { }
        @Override public void showArticles(List<Article> a) { articles = a; }
        @Override public void updateReadingStatus(ReadingStatus readingStatus) { }
        @Override public void updateBookmarkStatus() { }
        @Override public void showDownloadSetting() { }
        @Override public void onRefreshDownloadStatus() { }
    }

    /** Collects the navigation events the presenters post. */
    public static class Events {
        /**
         * Kept in arrival order, so index 0 is the first download's event and index 1 the
         * second's.
         */
        final List<GoToFragmentEvent> posted = new ArrayList<>();

        @Subscribe
        public void on(GoToFragmentEvent event) {
            posted.add(event);
        }
    }

    private static MainActivity home(String email) {
        // Logging in before the activity is built means its managers start with this user. Each
        // test uses its own address, so follows made by one test do not show up in another.
        TestSupport.logIn(email);
        // setup() runs the activity through create, start and resume.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void titlePageLoadsLatestIssuesAndIgnoresUnknownTitle() {
        MainActivity main = home("presenter-title@example.com");
        Screen screen = new Screen();
        IssueListPresenter presenter = new IssueListPresenter(screen, main.mKonoLibraryManager, main.mFollowManager,
                main.mRecentlyReadManager, "t_voyage");
        presenter.getTitleInfo();
        presenter.getMagazines(main);
        // Both loads are asynchronous and report separately, so the wait needs both callbacks.
        TestSupport.idleUntil(() -> screen.title != null && screen.issues != null);
        assertEquals("Voyage", screen.title.name);
        // Only the live issues, newest first; the one off the shelf is left out.
        List<String> bids = new ArrayList<>();
        screen.issues.forEach(m -> bids.add(m.bid));
        // The server fixture's list is compared as a whole, so both the order and the contents
        // must match.
        assertEquals(TestApplication.server().issueIds("t_voyage"), bids);
        assertTrue(!bids.contains(TestApplication.server().offShelfBid()));

        // A title the server does not know: the page shows nothing of it, and the error stays quiet.
        Screen unknown = new Screen();
        IssueListPresenter missing = new IssueListPresenter(unknown, main.mKonoLibraryManager, main.mFollowManager,
                main.mRecentlyReadManager, "t_missing");
        missing.getTitleInfo();
        missing.getMagazines(main);
        // Awaiting the same request lets the presenter's own failing call settle before the null
        // checks. If the request unexpectedly succeeded, the IllegalStateException below fails the
        // test instead of being caught.
        try {
            TestSupport.await(main.mKonoLibraryManager.getAllMagazines("t_missing", 10));
            throw new IllegalStateException("the server knows t_missing");
        } catch (AssertionError expected) {
            // The same request the presenter made has been answered with an error.
        }
        // The error produced neither showTitleInfo nor showIssueList.
        assertNull(unknown.title);
        assertNull(unknown.issues);
    }

    @Test
    public void allIssuesYearsNewestFirstAndErrorShown() {
        MainActivity main = home("presenter-years@example.com");
        Screen screen = new Screen();
        IssueListTabPresenter presenter = new IssueListTabPresenter(screen, main.mKonoLibraryManager, main.mFollowManager,
                main.mErrorMessageManager, "t_urban");
        presenter.getPublishYears(main);
        TestSupport.idleUntil(() -> screen.years != null);
        // At least two years are needed so that the loop below compares at least one pair.
        assertTrue(screen.years.size() >= 2);
        for (int i = 1; i < screen.years.size(); i++) {
            // The strict > makes a repeated year fail as well as a wrong order. The list is the
            // failure message.
            assertTrue(screen.years.toString(), screen.years.get(i - 1) > screen.years.get(i));
        }

        // Following from the all-issues menu: the view redraws at once and the server follows.
        Title title = TestSupport.await(main.mKonoLibraryManager.getTitle("t_urban"));
        presenter.toggleFollow(main, title);
        // This is checked with no idling, so the redraw happens inside toggleFollow, before the
        // server answers.
        assertEquals(1, screen.followRefreshes);
        // The follow is confirmed on the server side, not from the app's cached state.
        TestSupport.idleUntil(() -> TestApplication.server().followedTitleIds("presenter-years@example.com").contains("t_urban"));
        // The follow ends with its message; only then can the next message be the one looked for.
        String added = main.getString(R.string.add_to_myfavo, title.name);
        TestSupport.idleUntil(() -> added.equals(ShadowToast.getTextOfLatestToast()));

        // An unknown title: the years request fails and the error is shown to the user.
        Screen unknown = new Screen();
        new IssueListTabPresenter(unknown, main.mKonoLibraryManager, main.mFollowManager, main.mErrorMessageManager, "t_missing")
                .getPublishYears(main);
        // The shown error carries the server's status code, which the test matches as "404" inside
        // the toast text.
        TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("404"));
        // A failed years request leaves showPublishYears uncalled.
        assertNull(unknown.years);
    }

    @Test
    public void downloadBranchesByMembershipAndEmail() {
        MainActivity main = home("presenter-download@example.com");
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            Screen screen = new Screen();
            // The presenter reads user, membership and other state through the managers the
            // activity already set up for the logged-in user.
            IssueListArticlePresenter presenter = new IssueListArticlePresenter(screen, main, main.mKonoUserManager,
                    main.mKonoLibraryManager, main.mKonoMembershipManager, main.mIssueDownloadedManager,
                    main.mBookmarkManager, main.mRecentlyReadManager, main.mErrorMessageManager, main.mDbSynchronizeModule);
            // The first issue of "t_urban" in the server's list; it is fetched as a Magazine so
            // that download has a full model.
            String bid = TestApplication.server().issueIds("t_urban").get(0);
            Magazine magazine = TestSupport.await(main.mKonoLibraryManager.getMagazine(bid));
            presenter.getArticles(bid);
            TestSupport.idleUntil(() -> screen.articles != null);
            // One article item per article the server lists for the issue.
            assertEquals(TestApplication.server().articleIds(bid).size(), screen.articles.size());

            // A free user with a confirmed e-mail is sent to the plans.
            presenter.download(main, magazine);
            assertEquals(GoToFragmentEvent.TargetFragment.PLAN, events.posted.get(0).mTargetFragment);
            assertEquals("magazine_download", events.posted.get(0).msg);

            // Without a confirmed e-mail, the verify notice instead.
            main.mKonoUserManager.getUserInfo().email_confirmation = 0;
            presenter.download(main, magazine);
            assertEquals(GoToFragmentEvent.TargetFragment.NOTICE_DIALOG, events.posted.get(1).mTargetFragment);
            // Exactly two events means neither download posted more than one.
            assertEquals(2, events.posted.size());

            // The percentage inside the status line is the part styled.
            CharSequence status = presenter.getDownloadStatus(magazine.issue, 45);
            assertTrue(status.toString().contains(magazine.issue));
            // The result must be a Spanned carrying exactly three spans over its whole length.
            assertTrue(status instanceof android.text.Spanned
                    && ((android.text.Spanned) status).getSpans(0, status.length(), Object.class).length == 3);
        } finally {
            // Unregistering in finally keeps the subscriber off the process-wide default bus even
            // when an assertion fails.
            EventBus.getDefault().unregister(events);
        }
    }
}
