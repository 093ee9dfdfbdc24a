package com.zalveren.reader.ui.issuecontent;

import static com.zalveren.reader.ui.issuecontent.ReadingJobsTest.openIssue;
import static com.zalveren.reader.ui.issuecontent.ReadingJobsTest.pdf;
import static com.zalveren.reader.ui.issuecontent.ReadingJobsTest.pdfShown;
import static com.zalveren.reader.ui.issuecontent.ReadingJobsTest.shown;
import static com.zalveren.reader.ui.issuecontent.ReadingJobsTest.track;
import static com.zalveren.reader.ui.issuecontent.ReadingJobsTest.waitFor;
import static com.zalveren.reader.ui.issuecontent.ReadingJobsTest.web;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.HtmlPage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules under the reading jobs, on a reader opened as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class ReadingRulesTest {

    private final ReadingJobsTest mJobs = new ReadingJobsTest();

    @Before
    public void startProviders() {
        mJobs.startProviders();
    }

    @After
    public void stopActivities() {
        mJobs.stopActivities();
    }

    /** A paid issue of a right-to-left title (pages 1-6, articles on 1-2, 3-4, 5-6). */
    private static String paidIssue() {
        return ReadingJobsTest.paidIssue();
    }

    private static PdfPortraitPresenter portrait(ReadingActivity reader, PdfView view) {
        return new PdfPortraitPresenter(view, view.mMagazine, view.mArticles, "test", view.mHtmlListener,
                reader.mKonoMembershipManager, reader.mRecentlyReadManager, reader.mArticleReadManager, null,
                reader.mKonoUserManager, reader.mSharedPreferences);
    }

    private static PdfLandscapePresenter landscape(ReadingActivity reader, PdfView view, boolean oddFirst) {
        return new PdfLandscapePresenter(view, view.mMagazine, view.mArticles, "test", view.mHtmlListener,
                reader.mKonoMembershipManager, reader.mRecentlyReadManager, reader.mArticleReadManager, null,
                oddFirst, reader.mKonoUserManager, reader.mSharedPreferences);
    }

    /**
     * Portrait: positions run backwards for a right-to-left issue and map back to the same page;
     * a free page is readable, a paid page of a non-VIP reader is a preview; the fit-reading field
     * shows only for a readable article while the page is not zoomed in.
     */
    @Test
    public void portraitPresenterMirrorsPagesAndGatesFitReading() {
        TestSupport.logIn("rules-portrait@example.com");
        ReadingActivity reader = openIssue(paidIssue()).get();
        PdfView view = pdfShown(reader);
        PdfPortraitPresenter presenter = portrait(reader, view);
        assertFalse(view.mMagazine.is_left_flip);
        assertEquals(6, presenter.getPageByIndex(0));
        assertEquals(1, presenter.getPageByIndex(5));
        for (int page = 1; page <= 6; page++) {
            assertEquals(page, presenter.getPageByIndex(presenter.getViewPosition(page)));
        }

        // The paid articles come without keys; the app asks for them and redraws with its answer.
        waitFor(() -> view.mHtmlListener.getPortraitHtmlPage(presenter.getViewPosition(3)).isPreview());
        HtmlPage free = view.mHtmlListener.getPortraitHtmlPage(presenter.getViewPosition(2));
        HtmlPage paid = view.mHtmlListener.getPortraitHtmlPage(presenter.getViewPosition(3));
        assertEquals(2, free.page);
        assertTrue(free.isAuth());
        assertFalse(free.isPreview());
        assertFalse(paid.isAuth());

        presenter.updateFitReadingField(1, false);
        waitFor(() -> view.mPortraitActionField.getVisibility() == View.VISIBLE);
        presenter.updateFitReadingField(1, true);
        waitFor(() -> view.mPortraitActionField.getVisibility() == View.GONE);
        presenter.updateFitReadingField(1, false);
        waitFor(() -> view.mPortraitActionField.getVisibility() == View.VISIBLE);
        presenter.updateFitReadingField(3, false);
        waitFor(() -> view.mPortraitActionField.getVisibility() == View.GONE);
    }

    /**
     * Landscape: spreads run backwards for a right-to-left issue, the second page shown on the
     * left; a revise button shows only on a side that has a page.
     */
    @Test
    public void landscapePresenterPairsPagesAndReviseButtons() {
        TestSupport.logIn("rules-landscape@example.com");
        ReadingActivity reader = openIssue(paidIssue()).get();
        PdfView view = pdfShown(reader);
        PdfLandscapePresenter even = landscape(reader, view, false);
        // Spreads (0,1) (2,3) (4,5) (6,0), shown last first.
        assertEquals(6, even.getPageByIndex(0));
        assertEquals(1, even.getPageByIndex(3));
        assertEquals(3, even.getViewPosition(1));
        assertEquals(1, even.getViewPosition(5));
        List<Integer> shownPages = new ArrayList<>();
        for (HtmlPage page : view.mHtmlListener.getLandscapeHtmlPages(2, false)) shownPages.add(page.page);
        assertEquals(Arrays.asList(3, 2), shownPages);

        even.updateReviseBtn(1);
        assertEquals(View.VISIBLE, view.mLeftReviseBtn.getVisibility());
        assertEquals(View.GONE, view.mRightReviseBtn.getVisibility());
        even.updateReviseBtn(3);
        assertEquals(View.VISIBLE, view.mLeftReviseBtn.getVisibility());
        assertEquals(View.VISIBLE, view.mRightReviseBtn.getVisibility());
        even.updateReviseBtn(6);
        assertEquals(View.GONE, view.mLeftReviseBtn.getVisibility());
        assertEquals(View.VISIBLE, view.mRightReviseBtn.getVisibility());

        PdfLandscapePresenter odd = landscape(reader, view, true);
        // Spreads (1,2) (3,4) (5,6).
        assertEquals(5, odd.getPageByIndex(0));
        assertEquals(0, odd.getViewPosition(6));
    }

    /**
     * The contents page: an article id not in the issue lists nothing as current and hides the
     * page strip; a page shows its strip.
     */
    @Test
    public void tocPresenterFollowsPageOrArticle() {
        TestSupport.logIn("rules-toc@example.com");
        ReadingActivity reader = openIssue(paidIssue()).get();
        pdfShown(reader);

        TocView.setData(reader.mMagazine, reader.mArticles, reader.mThumbnails, 0, false, "no-such-article");
        CustomActivity unknown = track(Robolectric.buildActivity(CustomActivity.class, tocIntent(reader)).setup()).get();
        TocView toc = shown(unknown, TocView.class);
        waitFor(() -> toc.mArticleView.getAdapter() != null);
        assertEquals(View.GONE, toc.mThumbnailView.getVisibility());

        TocView.setData(reader.mMagazine, reader.mArticles, reader.mThumbnails, 3, false, null);
        CustomActivity byPage = track(Robolectric.buildActivity(CustomActivity.class, tocIntent(reader)).setup()).get();
        TocView pageToc = shown(byPage, TocView.class);
        waitFor(() -> pageToc.mThumbnailView.getVisibility() == View.VISIBLE && pageToc.mThumbnailView.getAdapter() != null);
        assertEquals(6, pageToc.mThumbnailView.getAdapter().getItemCount());
    }

    private static Intent tocIntent(ReadingActivity reader) {
        return new Intent(reader, CustomActivity.class)
                .putExtra(CustomActivity.GO_TO_FRAGMENT, GoToFragmentEvent.TargetFragment.OPEN_TOC);
    }

    /**
     * Fit reading of an issue without PDF: a free article shows its text, a paid one of a
     * non-VIP reader its preview; the PDF button is hidden.
     */
    @Test
    public void fitReadingPreviewsPaidArticles() {
        TestSupport.logIn("rules-fit@example.com");
        String bid = "b50";
        ReadingActivity reader = openIssue(bid).get();
        waitFor(() -> web(reader) instanceof WebContentView && ReadingJobsTest.fitPage((WebContentView) web(reader)) != null);
        WebContentView content = (WebContentView) web(reader);
        FitReadingView free = ReadingJobsTest.fitPage(content);
        waitFor(() -> ReadingJobsTest.position(free, com.zalveren.reader.data_items.fit_reading_items.BaseDataItem.TYPE_QUOTE) >= 0);
        assertEquals(View.GONE, free.mPreviewField.getVisibility());
        assertEquals(View.GONE, content.mPdfBtn.getVisibility());
        assertNull(pdf(reader));

        content.mViewPager.setCurrentItem(1);
        waitFor(() -> content.mCurrIndex == 1 && ReadingJobsTest.fitPage(content) != null);
        FitReadingView paid = ReadingJobsTest.fitPage(content);
        waitFor(() -> paid.mPreviewField.getVisibility() == View.VISIBLE);
        assertEquals(-1, ReadingJobsTest.position(paid, com.zalveren.reader.data_items.fit_reading_items.BaseDataItem.TYPE_QUOTE));
    }

    /**
     * The reader leaves when the adult gate is refused, remembering the answer, and shows an
     * error without pages for an issue taken off the shelf.
     */
    @Test
    public void readerRefusesAdultAndOffShelfIssues() {
        TestSupport.logIn("rules-gate@example.com");
        ReadingActivity adult = openIssue(TestApplication.server().issueIds("t_night").get(0)).get();
        ReadingJobsTest.adultGate(adult).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitFor(adult::isFinishing);
        assertNull(pdf(adult));
        waitFor(() -> TestSupport.app().mKonoUserManager.getUserInfo().adult == 0);

        ReadingActivity offShelf = openIssue(TestApplication.server().offShelfBid()).get();
        // Its magazine request answers 404: no pages open, and closing the notice leaves.
        ReadingJobsTest.dialog(offShelf, R.string.magazine_no_available).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(offShelf::isFinishing);
        assertNull(pdf(offShelf));
        assertNull(web(offShelf));
    }

    /**
     * Back from the contents page in fit reading: a page goes to the PDF pages; an article with
     * fit reading stays in fit reading and moves to it.
     */
    @Test
    public void tocReturnPicksReadingMode() {
        TestSupport.logIn("rules-tocreturn@example.com");
        ReadingActivity reader = openIssue(ReadingJobsTest.freeIssue()).get();
        ReadingJobsTest.openFitReading(reader);
        WebContentView content = (WebContentView) web(reader);

        Intent byArticle = new Intent().putExtra(ReadingActivity.ACTION_CHANGE_BY_ARTICLE, reader.mArticles.get(2));
        reader.onActivityResult(13, android.app.Activity.RESULT_OK, byArticle);
        waitFor(() -> content.mCurrIndex == 2 && content.isVisible());

        Intent byPage = new Intent().putExtra(ReadingActivity.ACTION_CHANGE_BY_PAGE, 3);
        reader.onActivityResult(13, android.app.Activity.RESULT_OK, byPage);
        waitFor(() -> pdf(reader).isVisible() && !content.isVisible() && ((PdfView) pdf(reader)).mCurrPage == 3);
    }

    /** A second press of the bookmark button removes the bookmark, on the server too. */
    @Test
    public void bookmarkTogglesOff() {
        TestSupport.logIn("rules-unmark@example.com");
        ReadingActivity reader = openIssue(ReadingJobsTest.freeIssue()).get();
        PdfView view = pdfShown(reader);
        waitFor(() -> view.mCurrPage == 1);
        String aid = reader.mArticles.get(0).article_id;
        view.onMenuItemClick(view.mToolbar.getMenu().findItem(R.id.bookmark));
        waitFor(() -> TestApplication.server().bookmarkedArticleIds("rules-unmark@example.com").contains(aid));
        // The app has its answer once the "collected" toast shows.
        android.view.ViewGroup toast = reader.findViewById(R.id.toast_field);
        waitFor(() -> toast.getChildCount() == 1);
        view.onMenuItemClick(view.mToolbar.getMenu().findItem(R.id.bookmark));
        waitFor(() -> TestApplication.server().bookmarkedArticleIds("rules-unmark@example.com").isEmpty());
    }

    /**
     * An issue with PDF pages and fit reading but no audio asks once how to read; the answer is
     * kept, and the next issue opens that way without asking.
     */
    @Test
    public void readingModeIsAskedOnceAndKept() {
        TestSupport.logIn("rules-mode@example.com");
        // Year-old issues of two titles: published before their audio editions.
        String bid = TestApplication.server().issueIds("t_gadget").get(2);
        String next = TestApplication.server().issueIds("t_voyage").get(2);
        ReadingActivity first = openIssue(bid).get();
        AlertDialog choice = ReadingJobsTest.dialog(first, R.string.reading_mode_dialog);
        choice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> web(first) instanceof WebContentView && web(first).isVisible());
        assertEquals(2, first.mSharedPreferences.getInt("reading_mode", 0));
        assertNull(pdf(first));

        ReadingActivity again = openIssue(next).get();
        waitFor(() -> web(again) instanceof WebContentView && web(again).isVisible());
        assertNull(pdf(again));
    }
}
