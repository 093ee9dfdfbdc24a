package com.zalveren.reader.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalveren.reader.R;
import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.api.FollowManager;
import com.zalveren.reader.data_items.HomeDataItem;
import com.zalveren.reader.main.MainActivity;
import com.zalveren.reader.model.Magazine;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home feed's rules: sections by membership and follows, and follow toggles from its cards. */
@RunWith(RobolectricTestRunner.class)
public class HomeViewModelTest {

    /** Opens home for the signed-in user and waits for the whole feed. */
    private static HomeViewModel feed(MainActivity[] main) {
        main[0] = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeViewModel home = ((HomeFragment) main[0].getSupportFragmentManager().findFragmentById(R.id.content)).homeViewModel;
        TestSupport.idleUntil(() -> {
            List<HomeDataItem.Base> items = home.getHomeListDataItem().getValue();
            return !items.isEmpty() && items.get(items.size() - 1) instanceof HomeDataItem.SurveySection;
        });
        return home;
    }

    private static List<Integer> listTitles(HomeViewModel home) {
        List<Integer> out = new ArrayList<>();
        for (HomeDataItem.Base item : home.getHomeListDataItem().getValue()) {
            if (item instanceof HomeDataItem.Magazines && !(item instanceof HomeDataItem.FollowSection)) {
                out.add(((HomeDataItem.Magazines) item).titleId);
            }
        }
        return out;
    }

    private static boolean has(HomeViewModel home, Class<?> type) {
        return home.getHomeListDataItem().getValue().stream().anyMatch(type::isInstance);
    }

    private static HomeDataItem.FollowSection follows(HomeViewModel home) {
        return (HomeDataItem.FollowSection) home.getHomeListDataItem().getValue().stream()
                .filter(i -> i instanceof HomeDataItem.FollowSection).findFirst().get();
    }

    @Test
    public void sectionsByMembershipAndFollows() {
        MainActivity[] main = new MainActivity[1];

        // A free user who follows nothing: the upsell card, "latest issues", no expiring issues.
        TestSupport.logIn("home-free@example.com");
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The title a new user follows is dropped first.
        TestSupport.await(first.mFollowManager.getFollowedMagazines());
        first.mFollowManager.toggleFollow(first, "jbl_konoeditor", "Editors' Picks", "home", new Button());
        TestSupport.idleUntil(() -> TestApplication.server().followedTitleIds("home-free@example.com").isEmpty());
        HomeViewModel free = feed(main);
        assertTrue(has(free, HomeDataItem.VipSection.class));
        assertEquals(List.of(R.string.home_latest_issue_title), listTitles(free));

        // A VIP who follows a title: "you may like" and the expiring issues, no upsell card.
        String vip = "home-vip@example.com";
        TestApplication.server().createUser(vip, TestSupport.PASSWORD, "vip");
        TestApplication.server().confirmEmail(vip);
        TestApplication.server().grantVip(vip, 1, 30);
        TestSupport.await(TestSupport.app().mKonoUserManager.login(vip, TestSupport.PASSWORD));
        // Home picks its sections by the plan the app holds when it opens: the new user's, not the last one's.
        TestSupport.await(first.mKonoMembershipManager.getPlanInfo());
        HomeViewModel paid = feed(main);
        assertFalse(has(paid, HomeDataItem.VipSection.class));
        assertEquals(List.of(R.string.home_guess_you_like_title, R.string.home_expired_issue_title), listTitles(paid));
        assertFalse(follows(paid).magazines.isEmpty());
    }

    /** A follow button that needs no redraw. */
    private static class Button extends FollowManager.StateListener {
        @Override
        public void onStateRefresh() {
        }
    }

    @Test
    public void followFromCardsUpdatesFollowRowAndRollsBack() {
        String email = "home-follow@example.com";
        TestSupport.logIn(email);
        MainActivity[] main = new MainActivity[1];
        HomeViewModel home = feed(main);
        Magazine issue = home.getHomeListDataItem().getValue().stream()
                .filter(i -> i instanceof HomeDataItem.Magazines && !(i instanceof HomeDataItem.FollowSection))
                .map(i -> ((HomeDataItem.Magazines) i).magazines)
                .flatMap(List::stream)
                .filter(m -> !home.isFollowMagazine(m.title)).findFirst().get();

        // The heart on an issue card: the follow row gains the issue at once, the server follows.
        home.toggleFollow(main[0], issue);
        assertTrue(follows(home).magazines.contains(issue));
        TestSupport.idleUntil(() -> TestApplication.server().followedTitleIds(email).contains(issue.title));

        // Tapped again: the row loses it.
        home.toggleFollow(main[0], issue);
        assertFalse(follows(home).magazines.contains(issue));
        TestSupport.idleUntil(() -> !TestApplication.server().followedTitleIds(email).contains(issue.title));

        // Refused by the server (expired session): the row is put back as it was.
        TestApplication.server().expireSessions(email);
        home.toggleFollow(main[0], issue);
        TestSupport.idleUntil(() -> !home.isFollowMagazine(issue.title));
        TestSupport.idleUntil(() -> !follows(home).magazines.contains(issue));
    }
}
