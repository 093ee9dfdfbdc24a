/*
 * Exercises DynamicLinkManager end to end and directly, using Robolectric activities and the
 * default EventBus. The first test follows a sharing link from SplashActivity into MainActivity,
 * which should start an activity for the issue list. The second test calls parseUrl on the manager
 * owned by a MainActivity. It reads the navigation it produces from the GoToFragmentEvents that
 * Events collects. Events is registered only inside the second test and is unregistered after
 * every test.
 */
package com.zalveren.reader.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.SplashActivity;
import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment;
import com.zalveren.reader.main.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DynamicLinkManagerTest {

    /** The navigation events the links post. */
    public static class Events {
        /**
         * Events arrive in posting order, so the tests read them by index; each link that
         * navigates adds exactly one entry.
         */
        final List<GoToFragmentEvent> posted = new ArrayList<>();

        @Subscribe
        public void on(GoToFragmentEvent event) {
            posted.add(event);
        }
    }

    private final Events mEvents = new Events();

    @After
    public void unregister() {
        // The default bus is a process-wide singleton, so the collector is detached after each
        // test to stop it receiving events from a later test.
        EventBus.getDefault().unregister(mEvents);
    }

    /** A shared issue link through the launcher opens that issue's title page. */
    @Test
    public void sharedIssueLinkOpensItsTitlePage() {
        // The user logs in before the link arrives, so the link is handled at once instead of
        // being held until a login.
        TestSupport.logIn("link@example.com");
        String title = TestApplication.server().titleIds().get(0);
        // The title and issue ids come from the test server, so the link points at an issue that
        // really exists there.
        String bid = TestApplication.server().issueIds(title).get(0);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://sharing.magazine-app.example/s/issue/" + bid));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        // SplashActivity does not open the issue itself: it passes the link's data URI on to the
        // activity it starts next.
        Intent forwarded = shadowOf(splash).getNextStartedActivity();
        assertEquals(link.getData(), forwarded.getData());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, forwarded).setup().get();
        // The main looper's clock is moved forward 1300 ms so that delayed posts run before
        // polling begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        TestSupport.idleUntil(() -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            // The enum constant can be compared with == because getSerializableExtra is expected
            // to return the same singleton constant.
            return next != null && next.getSerializableExtra(CustomActivity.GO_TO_FRAGMENT) == TargetFragment.ISSUE_LIST;
        });
        // Once the link has been handled, its data is cleared from MainActivity's intent.
        assertNull(main.getIntent().getData());
    }

    /**
     * parseUrl: browser-host, sharing-host and kono-scheme links become their screens (with page,
     * source and the magazines-to-titles rename), other URLs become external links, unknown
     * payloads post nothing, and a link met while logged out waits for the login.
     */
    @Test
    public void parsesLinksIntoNavigation() {
        // No user is logged in yet, so the first parsed link must be held rather than posted.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DynamicLinkManager links = main.mDynamicLinkManager;
        EventBus.getDefault().register(mEvents);

        // This link is held while logged out. After logIn, startSession posts it as event 0 with
        // article id a1.
        links.parseUrl("kono://open?payload=article&data=a1");
        assertTrue(mEvents.posted.isEmpty());
        TestSupport.logIn("parse@example.com");
        links.startSession();
        assertEquals(TargetFragment.ARTICLE, mEvents.posted.get(0).mTargetFragment);
        assertEquals("a1", ((GoToFragmentEvent.ArticleData) mEvents.posted.get(0).msg).aid);

        // On the website host, a magazines path becomes ALL_ISSUE, carrying the title id and the
        // source "url".
        links.parseUrl("https://www.magazine-app.example/magazines/t_urban");
        GoToFragmentEvent.TitleData titleData = (GoToFragmentEvent.TitleData) mEvents.posted.get(1).msg;
        assertEquals(TargetFragment.ALL_ISSUE, mEvents.posted.get(1).mTargetFragment);
        assertEquals("t_urban", titleData.titleId);
        assertEquals("url", titleData.source);

        // On the sharing host, the page comes from the segment after "pages", here 7, and the
        // source is "url.share".
        links.parseUrl("https://sharing.magazine-app.example/s/issue/b42/pages/7");
        GoToFragmentEvent.IssueData issueData = (GoToFragmentEvent.IssueData) mEvents.posted.get(2).msg;
        assertEquals(TargetFragment.ISSUE, mEvents.posted.get(2).mTargetFragment);
        assertEquals("b42", issueData.bid);
        assertEquals(7, issueData.page);
        assertEquals("url.share", issueData.source);

        links.parseUrl("kono://open?payload=search&traffic_source=1");
        assertEquals(TargetFragment.SEARCH, mEvents.posted.get(3).mTargetFragment);
        assertNull(mEvents.posted.get(3).msg);

        // An unknown payload is neither posted nor held: the later startSession still leaves four
        // events.
        links.parseUrl("kono://open?payload=unknown&data=x");
        assertEquals(4, mEvents.posted.size());
        links.startSession();
        assertEquals(4, mEvents.posted.size());

        // A URL on any other host becomes a LINK event whose message is the whole URL string.
        links.parseUrl("https://example.org/news");
        assertEquals(TargetFragment.LINK, mEvents.posted.get(4).mTargetFragment);
        assertEquals("https://example.org/news", mEvents.posted.get(4).msg);

        // A page segment that is not a number still opens the issue.
        links.parseUrl("https://sharing.magazine-app.example/s/issue/b43/pages/cover");
        assertEquals(TargetFragment.ISSUE, mEvents.posted.get(5).mTargetFragment);
        assertEquals("b43", ((GoToFragmentEvent.IssueData) mEvents.posted.get(5).msg).bid);
    }
}
