/*
 * Robolectric tests that drive the home screen of MainActivity to its banner row and check the
 * banner pager found there. Each test reaches the pager through homeBanners, which polls the home
 * list's adapter for the banner row's view type, scrolls to that row and waits until the pager
 * holds more than one page view. One test clicks through the banners and checks the reader intent
 * against the issue ids the test server lists. The other pages with the accessibility scroll
 * action and checks that paging wraps around.
 */
package com.zalveren.reader.ui.banner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalveren.reader.R;
import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.data_items.HomeDataItem;
import com.zalveren.reader.main.MainActivity;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerActionListenerTest {

    /** Scrolls home to its banner row and returns the row's pager once it shows pages. */
    private static ViewPager homeBanners(MainActivity main) {
        RecyclerView home = main.findViewById(R.id.fragmentHomeRecyclerView);
        // A one-element array, because the lambda can only capture effectively final locals; -1
        // means no banner row has been found yet.
        int[] bannerRow = {-1};
        TestSupport.idleUntil(() -> {
            RecyclerView.Adapter<?> adapter = home.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                // The banner type is read from a throwaway Banners item built with null, and the
                // scan keeps the last matching position.
                if (adapter.getItemViewType(i) == new HomeDataItem.Banners(null).getType()) bannerRow[0] = i;
            }
            return bannerRow[0] >= 0;
        });
        // Scrolling to the row makes the list bind it, so the banner pager view comes to exist.
        home.scrollToPosition(bannerRow[0]);
        // More than one child means the pager has built pages next to the current one, not just
        // the first.
        TestSupport.idleUntil(() -> main.findViewById(R.id.itemHomeBannerViewPager) != null
                && ((ViewPager) main.findViewById(R.id.itemHomeBannerViewPager)).getChildCount() > 1);
        return main.findViewById(R.id.itemHomeBannerViewPager);
    }

    /** Among the home banners, the one of a new issue opens that issue in the reader. */
    @Test
    public void homeBannerOpensItsIssue() {
        TestSupport.logIn("banner@example.com");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = homeBanners(main);
        // Drains the intents queued while the activity started, so the loop below only sees
        // intents that the clicks caused.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens the start opened before the click
        }
        Intent reader = null;
        // The search stops at the first page whose clicks start the reader; if none does, reader
        // stays null and the assertion below throws.
        for (int page = 0; page < pager.getAdapter().getCount() && reader == null; page++) {
            pager.setCurrentItem(page, false);
            TestSupport.idleUntil(() -> true);
            for (int child = 0; child < pager.getChildCount(); child++) {
                // Every child is clicked, neighbours included, and a later match overwrites
                // reader.
                pager.getChildAt(child).performClick();
                for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
                    // Only explicit intents for ReadingActivity that carry no WEEKLY_ISSUE extra
                    // count as the issue banner's intent.
                    if (next.getComponent() != null && !next.hasExtra(ReadingActivity.WEEKLY_ISSUE)
                            && ReadingActivity.class.getName().equals(next.getComponent().getClassName())) {
                        reader = next;
                    }
                }
            }
        }
        assertEquals("banner", reader.getStringExtra(ReadingActivity.SOURCE));
        // Gathers every issue id of every title on the test server, so the intent's BID only has
        // to be one of them.
        List<String> bids = new ArrayList<>();
        for (String title : TestApplication.server().titleIds()) {
            bids.addAll(TestApplication.server().issueIds(title));
        }
        assertEquals(true, bids.contains(reader.getStringExtra(ReadingActivity.BID)));
    }

    /** Paged as the keyboard and accessibility services page it, the banner steps one page on. */
    @Test
    public void bannerPagesOneAtATime() {
        TestSupport.logIn("banner-paging@example.com");
        ViewPager pager = homeBanners(Robolectric.buildActivity(MainActivity.class).setup().get());
        int count = pager.getAdapter().getCount();
        int first = pager.getCurrentItem();
        // The expected page is (first + step) % count; with count 3 and first 1 it is 2, 0 and
        // then 1, so the last step proves the pager wraps from the last page back to the first.
        for (int step = 1; step <= count; step++) {
            pager.performAccessibilityAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null);
            assertEquals((first + step) % count, pager.getCurrentItem());
        }
    }
}
