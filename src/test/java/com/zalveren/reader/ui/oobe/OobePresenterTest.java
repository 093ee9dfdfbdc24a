/*
 * Feeds OobePresenter eleven categories built from JSON and records what it shows. The view stub
 * ignores categories and appends every result list to mShown. The other constructor arguments are
 * null, so only the selection logic in getResults runs. JUnit creates a new instance for each
 * test, so mShown starts empty in each one.
 */
package com.zalveren.reader.ui.oobe;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.zalveren.reader.model.recommendation.RecommendCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How many recommendations each chosen category gives, by its place in the choice. */
@RunWith(RobolectricTestRunner.class)
public class OobePresenterTest {

    private final List<String> mShown = new ArrayList<>();

    private final OobePresenter mPresenter = new OobePresenter(new OobeContract.View() {
        public void showCategories(List<RecommendCategory> data) { }
        public void showResults(List<String> data) {
            mShown.addAll(data);
        }
    }, null, null);

    /** Eleven categories as the recommendation file lists them; every one also holds the shared title "x". */
    private static List<RecommendCategory> categories() {
        // Category i has the Chinese titles x, ci a, ci b and ci c, and the one Japanese title ji.
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < 11; i++) {
            json.append(i == 0 ? "" : ",").append("{\"id\":").append(i).append(",\"name\":\"c").append(i)
                    .append("\",\"titles\":{\"chinese\":[{\"title_id\":\"x\"},{\"title_id\":\"c").append(i).append("a\"},")
                    .append("{\"title_id\":\"c").append(i).append("b\"},{\"title_id\":\"c").append(i).append("c\"}],")
                    .append("\"japanese\":[{\"title_id\":\"j").append(i).append("\"}]}}");
        }
        return Arrays.asList(new Gson().fromJson(json.append("]").toString(), RecommendCategory[].class));
    }

    @Test
    public void bothLanguagesTakeThreeTwoOneChinesePerCategoryAndOneJapanese() {
        // Category 0 gives x, c0a, c0b and j0. Category 1 skips x, which is already taken, and
        // still gives three: c1a, c1b, c1c, then j1. Categories 8 to 10 give two, one and one. The
        // total of 34 is the 11 Japanese titles plus 23 Chinese ones.
        mPresenter.getResults(categories());
        // A title already taken does not count against the category's share.
        assertEquals(Arrays.asList("x", "c0a", "c0b", "j0", "c1a", "c1b", "c1c", "j1"), mShown.subList(0, 8));
        assertEquals(Arrays.asList("c8a", "c8b", "j8", "c9a", "j9", "c10a", "j10"), mShown.subList(mShown.size() - 7, mShown.size()));
        assertEquals(34, mShown.size());
    }

    @Test
    public void oneLanguageTakesOnlyItsTitles() {
        // With Japanese chosen, each category gives only its single Japanese title, in category
        // order.
        mPresenter.getResults(categories(), RecommendCategory.LANGUAGE_JAPANESE);
        assertEquals(Arrays.asList("j0", "j1", "j2", "j3", "j4", "j5", "j6", "j7", "j8", "j9", "j10"), mShown);
    }
}
