/*
 * Robolectric tests that sign a user in, start the main activity on its home fragment, and check
 * both the feed list the home view model builds and the rows the RecyclerView draws from it. Each
 * test calls openHome first, because it sets mMain and mList and waits until the feed is complete.
 * The row and itemOf helpers both depend on that state: row finds an item's position in the view
 * model's list, scrolls there and returns the laid-out row, while itemOf returns the matching item
 * itself. The tests then compare row text with the items, or click a card and read the intent the
 * activity started.
 */
package com.zalveren.reader.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.data_items.HomeDataItem;
import com.zalveren.reader.main.MainActivity;
import com.zalveren.reader.model.User;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;

import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home feed, its article, weekly issue and survey cards. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Set by openHome; row and itemOf reach the home fragment through it, so they work only after
     * openHome has run.
     */
    private MainActivity mMain;
    /**
     * The feed list found by openHome, which row scrolls and reads view holders from.
     */
    private RecyclerView mList;

    /**
     * Returns the user that TestSupport.logIn gave back, so a test can compare its kid with what
     * the feed sends.
     */
    private User openHome(String email) {
        User user = TestSupport.logIn(email);
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Home asks for the notification permission when it starts; the tests look past that request.
        while (shadowOf(mMain).getNextStartedActivity() != null) {
            // dropped
        }
        // The home fragment is whatever sits in R.id.content; the cast fails the test if another
        // fragment is shown there.
        HomeFragment home = (HomeFragment) mMain.getSupportFragmentManager().findFragmentById(R.id.content);
        mList = home.requireView().findViewById(R.id.fragmentHomeRecyclerView);
        // Waits for two things: the list ending in a SurveySection, taken as the whole feed having
        // loaded, and the adapter holding as many items as that list. Without the second check,
        // row could scroll to a position the adapter does not have yet.
        TestSupport.idleUntil(() -> {
            List<HomeDataItem.Base> items = home.homeViewModel.getHomeListDataItem().getValue();
            return !items.isEmpty() && items.get(items.size() - 1) instanceof HomeDataItem.SurveySection
                    && mList.getAdapter().getItemCount() == items.size();
        });
        return user;
    }

    /** Scrolls the feed to the first row whose item matches and returns that row's view. */
    private View row(Predicate<HomeDataItem.Base> match) {
        // Reads the list afresh on each call, so a position found here matches the adapter only
        // while the list is unchanged since openHome's wait.
        HomeFragment home = (HomeFragment) mMain.getSupportFragmentManager().findFragmentById(R.id.content);
        List<HomeDataItem.Base> items = home.homeViewModel.getHomeListDataItem().getValue();
        // -1 means not found, and the loop stops at the first match; with items [A, B, B] and a
        // match on B, position is 1.
        int position = -1;
        for (int i = 0; i < items.size() && position < 0; i++) {
            if (match.test(items.get(i))) position = i;
        }
        assertTrue("no such row", position >= 0);
        // scrollToPosition only requests a layout, so the row's view holder exists only after a
        // later frame, hence the wait below.
        mList.scrollToPosition(position);
        int p = position;
        TestSupport.idleUntil(() -> {
            // Lets the next frame lay the list out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Stays null until the row at that adapter position has been laid out on screen.
            return mList.findViewHolderForAdapterPosition(p) != null;
        });
        return mList.findViewHolderForAdapterPosition(p).itemView;
    }

    /**
     * Unlike row it does not scroll, and it fails the test with an AssertionError when nothing
     * matches; otherwise it returns the first match in list order.
     */
    private static HomeDataItem.Base itemOf(MainActivity main, Predicate<HomeDataItem.Base> match) {
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.content);
        for (HomeDataItem.Base item : home.homeViewModel.getHomeListDataItem().getValue()) {
            if (match.test(item)) return item;
        }
        throw new AssertionError("no such item");
    }

    @Test
    public void browseHomeFeed() {
        // The popular issues are those of the client's country: in China, none of a title banned there.
        TestApplication.server().setClientCountry("CN");
        // The country is changed only while the feed loads, and the finally block restores TW even
        // if openHome throws, so later tests see the TW feed.
        try {
            openHome("home-feed@example.com");
        } finally {
            TestApplication.server().setClientCountry("TW");
        }
        // A free user's feed: weekly issues first, the upsell card, issues picked for a user who
        // follows a title (new users follow the editors' title), ending with the survey.
        HomeFragment home = (HomeFragment) mMain.getSupportFragmentManager().findFragmentById(R.id.content);
        List<HomeDataItem.Base> items = home.homeViewModel.getHomeListDataItem().getValue();
        assertTrue(items.get(0) instanceof HomeDataItem.FeatureIssues);
        assertTrue(items.stream().anyMatch(i -> i instanceof HomeDataItem.VipSection));
        // Picks the first row whose type is 7 and that is not the follow row; its heading must be
        // the guess-you-like title.
        View latest = row(i -> i.getType() == 7 && !(i instanceof HomeDataItem.FollowSection));
        assertNotNull(latest.findViewById(R.id.itemHomeListTitleTextView));
        assertEquals(mMain.getString(R.string.home_guess_you_like_title),
                ((TextView) latest.findViewById(R.id.itemHomeListTitleTextView)).getText().toString());
        View weekly = row(i -> i instanceof HomeDataItem.FeatureIssues);
        assertEquals(mMain.getString(R.string.free_magazine_title),
                ((TextView) weekly.findViewById(R.id.itemHomeWeeklyIssueTitleTextView)).getText().toString());
        // Index 0 is safe to cast here because an earlier assertion checked it is a FeatureIssues.
        String firstWeekly = ((HomeDataItem.FeatureIssues) items.get(0)).magazines.get(0).getMagazine().getName();
        // The weekly row's inner page is inflated after the row itself, so the issue title view
        // may be missing at first.
        TestSupport.idleUntil(() -> weekly.findViewById(R.id.itemHomeWeeklyIssueVipIssueTitleTextView) != null);
        assertEquals(firstWeekly,
                ((TextView) weekly.findViewById(R.id.itemHomeWeeklyIssueVipIssueTitleTextView)).getText().toString());
        HomeDataItem.CurationArticles theme = (HomeDataItem.CurationArticles)
                itemOf(mMain, i -> i instanceof HomeDataItem.CurationArticles && ((HomeDataItem.CurationArticles) i).hasTitle);
        // Matches by identity, so the row scrolled to is the very curation item itemOf picked.
        View themeRow = row(i -> i == theme);
        assertEquals("Theme articles: " + theme.title,
                ((TextView) themeRow.findViewById(R.id.itemHomeSingleArticleTitleTextView)).getText().toString());

        HomeDataItem.RankMagazines popular = (HomeDataItem.RankMagazines) itemOf(mMain, i -> i instanceof HomeDataItem.RankMagazines);
        // Under the CN country, the popular list includes t_urban and leaves out t_money.
        assertTrue(popular.magazines.stream().anyMatch(m -> m.title.equals("t_urban")));
        assertTrue(popular.magazines.stream().noneMatch(m -> m.title.equals("t_money")));
        // Its cards name the title, with the issue beside it.
        RecyclerView cards = row(i -> i instanceof HomeDataItem.RankMagazines).findViewById(R.id.itemHomeListRecyclerView);
        // The nested card list gets its children only after its own layout pass.
        TestSupport.idleUntil(() -> cards.getChildCount() > 0);
        assertEquals("Urban Living", ((TextView) cards.getChildAt(0).findViewById(R.id.title_name)).getText().toString());
        // The first card's second line shows the issue of the first popular magazine.
        assertEquals(popular.magazines.get(0).issue, ((TextView) cards.getChildAt(0).findViewById(R.id.titleDesc)).getText().toString());
    }

    @Test
    public void openArticleFromHomeCard() {
        openHome("home-article@example.com");
        // row and itemOf both take the first RecommendArticle in list order, so the card and the
        // item are the same entry.
        View card = row(i -> i instanceof HomeDataItem.RecommendArticle);
        HomeDataItem.RecommendArticle item = (HomeDataItem.RecommendArticle)
                itemOf(mMain, i -> i instanceof HomeDataItem.RecommendArticle);
        // Newlines are stripped from the article title before comparing, since the card text is
        // checked without them.
        assertEquals(item.article.title.replaceAll("\n", ""),
                ((TextView) card.findViewById(R.id.itemHomeSingleArticleArticleTitleTextView)).getText().toString());
        card.performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity can still
        // take it afterwards.
        TestSupport.idleUntil(() -> shadowOf(mMain).peekNextStartedActivity() != null);
        Intent next = shadowOf(mMain).getNextStartedActivity();
        assertEquals(ReadingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(item.article.article_id, next.getStringExtra(ReadingActivity.AID));
    }

    @Test
    public void openWeeklyIssueFromHome() {
        openHome("home-weekly@example.com");
        View weekly = row(i -> i instanceof HomeDataItem.FeatureIssues);
        HomeDataItem.FeatureIssues item = (HomeDataItem.FeatureIssues) itemOf(mMain, i -> i instanceof HomeDataItem.FeatureIssues);
        // The pager's first child is cast to a RecyclerView that holds its pages; the first page
        // is clicked once it is laid out.
        RecyclerView pages = (RecyclerView) ((ViewGroup) weekly.findViewById(R.id.itemHomeWeeklyPager)).getChildAt(0);
        TestSupport.idleUntil(() -> pages.findViewHolderForAdapterPosition(0) != null);
        pages.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestSupport.idleUntil(() -> shadowOf(mMain).peekNextStartedActivity() != null);
        Intent next = shadowOf(mMain).getNextStartedActivity();
        assertEquals(ReadingActivity.class.getName(), next.getComponent().getClassName());
        // The reader gets the first weekly magazine's bid, plus a source naming the home
        // free-magazine row.
        assertEquals(item.magazines.get(0).getMagazine().getBid(), next.getStringExtra(ReadingActivity.BID));
        assertEquals("home.free_magazines", next.getStringExtra(ReadingActivity.SOURCE));
    }

    @Test
    public void answerHomeSurvey() {
        User user = openHome("home-survey@example.com");
        View survey = row(i -> i instanceof HomeDataItem.SurveySection);
        // No wait is needed here: the intent is read straight after the click.
        survey.findViewById(R.id.itemHomeSurveyButton).performClick();
        Intent next = shadowOf(mMain).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertTrue(next.getDataString().startsWith("https://docs.google.com/forms/"));
        // The form link must end with "=" followed by the signed-in user's kid, and that kid must
        // match the one the server holds for this e-mail.
        assertTrue(next.getDataString().endsWith("=" + user.kid));
        assertEquals(TestApplication.server().findUserKid("home-survey@example.com"), user.kid);
    }
}
