/*
 * Runs the reader end to end under Robolectric. Each test logs in, posts a GoToFragmentEvent on a
 * started MainActivity, takes the Intent that activity started, and builds ReadingActivity from
 * it. It then drives fragments, sheets and dialogs while polling the main looper. The helpers find
 * fragments by type, wait until they are visible or showing, and click RecyclerView rows. Every
 * helper polls, so it returns only once its condition holds. Every ActivityController goes through
 * track and is torn down after each test, because the default EventBus outlives a test. Fixture
 * data, such as the free and paid issues, article ids and reading progress, come from
 * TestApplication.server().
 */
package com.zalveren.reader.ui.issuecontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.data_items.fit_reading_items.AudioDataItem;
import com.zalveren.reader.main.MainActivity;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.tools.FilePath;
import com.zalveren.reader.ui.bottomsheet.AudioSheet;
import com.zalveren.reader.ui.bottomsheet.ReadingActionSheet;
import com.zalveren.reader.ui.bottomsheet.sharing_sheet.SharingSheetView;
import com.zalveren.reader.ui.custom_view.PreviewView;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.ui.fragments.HtmlSinglePageFragment;
import com.zalveren.reader.ui.fragments.HtmlSinglePageLandscape;
import com.zalveren.reader.ui.media.FullScreenMediaView;
import com.zalveren.reader.ui.media.FullScreenVideoView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowTextToSpeech;

/** The reading jobs, each from the event the app posts to open the reader. */
@RunWith(RobolectricTestRunner.class)
public class ReadingJobsTest {

    /** As a device does at start: the manifest's PicassoProvider gives Picasso its context. */
    @Before
    public void startProviders() {
        // Runs before each test, so the provider is in place before any activity loads an image.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class,
                "com.zalveren.reader.com.squareup.picasso");
    }

    /**
     * Static because the helpers that start activities are static. stopActivities empties it after
     * every test.
     */
    private static final List<ActivityController<?>> sStarted = new java.util.ArrayList<>();

    /** The event bus outlives a test: the activities a test started stop taking its events. */
    @After
    public void stopActivities() {
        for (ActivityController<?> controller : sStarted) {
            try {
                // Steps through pause, stop and destroy in lifecycle order. A controller the test
                // already destroyed itself, as resumeWhereLeftOff does, throws here, and that is
                // caught.
                controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already gone
            }
        }
        // Cleared so the next test does not tear these controllers down a second time.
        sStarted.clear();
    }

    /**
     * Returns the same controller so calls can chain, as in track(buildActivity(...).setup()).
     */
    static <T extends Activity> ActivityController<T> track(ActivityController<T> controller) {
        sStarted.add(controller);
        return controller;
    }

    // ------------------------------------------------------------------ helpers

    /** Posts an event on the main screen as the app's screens do and follows into the reader. */
    static ActivityController<ReadingActivity> openReader(GoToFragmentEvent event) {
        return openReader(startMain(), event);
    }

    /** Started, not laid out: the home screen behind the reader is not part of these jobs. */
    static MainActivity startMain() {
        // Stops at start: the activity is never resumed or made visible, yet it still posts and
        // starts activities.
        return track(Robolectric.buildActivity(MainActivity.class).create().start()).get();
    }

    static ActivityController<ReadingActivity> openReader(MainActivity main, GoToFragmentEvent event) {
        // The next line reads the started intent at once, so the main screen's subscriber must
        // start the reader during this post.
        EventBus.getDefault().post(event);
        // getNextStartedActivity takes the intent off the shadow's queue, so a later call sees
        // only newer starts.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ReadingActivity.class.getName(), next.getComponent().getClassName());
        // setup() takes the reader built from that intent through create, start, resume and
        // visible.
        return track(Robolectric.buildActivity(ReadingActivity.class, next).setup());
    }

    static ActivityController<ReadingActivity> openIssue(String bid) {
        // With no page given, the reader picks its own starting page. Other tests pass a page such
        // as 3 or 5 to IssueData.
        return openReader(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.MAGAZINE,
                new GoToFragmentEvent.IssueData(bid, "test")));
    }

    /** Runs the main looper, letting its clock move on too (page polling, animations, toasts). */
    static void waitFor(BooleanSupplier condition) {
        TestSupport.idleUntil(() -> {
            // idleFor advances the looper's clock by 100 ms on each poll, so delayed posts such as
            // page polling, animations and toast timeouts get to run. Idling without moving the
            // clock would leave them pending.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    static Fragment pdf(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.pdf_content);
    }

    static Fragment web(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.web_content);
    }

    static PdfView pdfShown(ReadingActivity reader) {
        // The pager's adapter is required too: until it is set, the page count and the current
        // page are not known.
        waitFor(() -> pdf(reader) instanceof PdfView && pdf(reader).isVisible()
                && ((PdfView) pdf(reader)).mPortraitViewPager.getAdapter() != null);
        return (PdfView) pdf(reader);
    }

    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        // A non-null view means onCreateView has run, so the fragment's fields can be used.
        waitFor(() -> find(activity, type) != null && find(activity, type).getView() != null);
        return find(activity, type);
    }

    static <T extends androidx.fragment.app.DialogFragment> T sheet(FragmentActivity activity, Class<T> type) {
        // Requires the sheet's dialog to be showing, not only created, before its list is used.
        waitFor(() -> find(activity, type) != null && find(activity, type).getDialog() != null
                && find(activity, type).getDialog().isShowing());
        return find(activity, type);
    }

    static RecyclerView list(androidx.fragment.app.DialogFragment sheet) {
        // Each sheet these tests use puts its list under R.id.recycler_view.
        return sheet.getDialog().findViewById(R.id.recycler_view);
    }

    static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    static <T extends Fragment> T find(androidx.fragment.app.FragmentManager fm, Class<T> type) {
        // Returns the first matching fragment in this manager's list, or null. Child managers are
        // not searched, so nested fragments need their parent's child manager.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** A portrait page fragment whose view passes the check. */
    static HtmlSinglePageFragment page(PdfView view, java.util.function.Predicate<View> check) {
        // The pager keeps several page fragments alive at once, so the predicate chooses among the
        // ones with a view.
        for (Fragment f : view.getChildFragmentManager().getFragments()) {
            if (f instanceof HtmlSinglePageFragment && f.getView() != null && check.test(f.getView())) {
                return (HtmlSinglePageFragment) f;
            }
        }
        return null;
    }

    static HtmlSinglePageFragment loadedPage(PdfView view, int page) {
        return page(view, v -> {
            // Page N is matched by a last loaded URL ending in "/N.html". With the slash, page 1
            // matches ".../1.html" but not ".../11.html".
            String url = shadowOf((android.webkit.WebView) v.findViewById(R.id.web_view)).getLastLoadedUrl();
            return url != null && url.endsWith("/" + page + ".html");
        });
    }

    static HtmlSinglePageFragment previewPage(PdfView view) {
        // The page whose preview_field is visible is the one showing the paid-content wall.
        return page(view, v -> v.findViewById(R.id.preview_field).getVisibility() == View.VISIBLE);
    }

    /** The article page the fit-reading pager shows. */
    static FitReadingView fitPage(WebContentView content) {
        for (Fragment f : content.getChildFragmentManager().getFragments()) {
            // The pager also keeps neighbouring articles alive, so only a visible page holding the
            // article at mCurrIndex counts.
            if (f instanceof FitReadingView && f.isVisible()
                    && ((FitReadingView) f).mArticle.equals(content.mArticles.get(content.mCurrIndex))) {
                return (FitReadingView) f;
            }
        }
        return null;
    }

    /** Taps the fit-reading button of the page shown and waits for the article. */
    static FitReadingView openFitReading(ReadingActivity reader) {
        PdfView view = pdfShown(reader);
        // The fit-reading button is tapped only once it is shown, since performClick on a hidden
        // view tells nothing about the page.
        waitFor(() -> view.mPortraitFitReadingBtn.isShown());
        view.mPortraitFitReadingBtn.performClick();
        // The web content fragment becomes visible once fit reading opens.
        waitFor(() -> web(reader) instanceof WebContentView && web(reader).isVisible());
        WebContentView content = (WebContentView) web(reader);
        waitFor(() -> fitPage(content) != null && fitPage(content).getView() != null);
        return fitPage(content);
    }

    /** The first position of the article's items with the type, or -1. */
    static int position(FitReadingView article, int type) {
        // The adapter is null until the article's items arrive. The loop's guard then returns -1
        // instead of failing.
        RecyclerView.Adapter<?> adapter = article.mFitReadingView.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            if (adapter.getItemViewType(i) == type) return i;
        }
        return -1;
    }

    /** The adult-content question the reader asks. */
    static AlertDialog adultGate(ReadingActivity reader) {
        return dialog(reader, R.string.is_adult_description);
    }

    /** The alert dialog showing the message. */
    static AlertDialog dialog(Activity activity, int message) {
        String question = activity.getString(message);
        // The dialog is matched by its message text, so a stale dialog with another message is not
        // taken. contentEquals compares the text regardless of its styling.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && question.contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText()));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String decryptedPage(String bid, int page) throws Exception {
        // FilePath returns null until the page has been decrypted to disk, so polling it also
        // waits for the decryption.
        waitFor(() -> FilePath.getPortraitHtml(TestSupport.app(), bid, page) != null);
        File file = FilePath.getPortraitHtml(TestSupport.app(), bid, page);
        // The decrypted page is read as UTF-8 text so tests can search it for markers such as
        // data-page.
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    static void clickRow(RecyclerView list, int position) {
        // View.NO_ID means the row itself is clicked, not a view inside it.
        clickRow(list, position, View.NO_ID);
    }

    /** Clicks a row of the list, or the view with the id inside it. */
    static void clickRow(RecyclerView list, int position, int id) {
        // A view holder exists only once the row is laid out, so the wait covers both the adapter
        // and the layout.
        waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == View.NO_ID ? row : row.findViewById(id)).performClick();
    }

    static String freeIssue() {
        // The server fixture decides which issue is free.
        return TestApplication.server().freeMagazineBid();
    }

    /** A paid issue: not this week's free one. */
    static String paidIssue() {
        // Takes the first "t_money" issue that is not the free one. An AssertionError means the
        // fixture has no paid issue.
        for (String bid : TestApplication.server().issueIds("t_money")) {
            if (!bid.equals(freeIssue())) return bid;
        }
        throw new AssertionError();
    }

    // ------------------------------------------------------------------ jobs

    /** An adult issue asks first; once confirmed, page 1 is decrypted and shown in portrait. */
    @Test
    public void openIssueReadsPdfPagesInPortrait() throws Exception {
        TestSupport.logIn("portrait@example.com");
        // An issue of "t_night", the title the test expects to raise the adult question.
        String bid = TestApplication.server().issueIds("t_night").get(0);
        ReadingActivity reader = openIssue(bid).get();

        // Confirming the dialog is what lets the pages load.
        adultGate(reader).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        PdfView view = pdfShown(reader);
        // Six pages, one per page of this issue in portrait.
        assertEquals(6, view.mPortraitViewPager.getAdapter().getCount());
        assertEquals(View.GONE, view.mLandscapeField.getVisibility());
        // The decrypted HTML of page 1 carries the data-page="1" marker.
        assertTrue(decryptedPage(bid, 1).contains("data-page=\"1\""));
        waitFor(() -> loadedPage(view, 1) != null);
        // The confirmation is also stored on the user as adult == 1.
        waitFor(() -> TestSupport.app().mKonoUserManager.getUserInfo().adult == 1);
    }

    /** Turned to landscape, the issue shows as two-page spreads. */
    @Test
    public void landscapeShowsTwoPageSpreads() {
        TestSupport.logIn("landscape@example.com");
        ActivityController<ReadingActivity> controller = openIssue(freeIssue());
        PdfView view = pdfShown(controller.get());

        // "+land" adds the landscape qualifier, and configurationChange delivers it to the running
        // reader. The test keeps using the PdfView it found before, so it relies on the reader
        // handling the change without rebuilding that fragment.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        waitFor(() -> view.mLandscapeField.getVisibility() == View.VISIBLE);
        // Pages 1-6, spreads (0,1) (2,3) (4,5) (6,0).
        assertEquals(4, view.mLandscapeViewPager.getAdapter().getCount());
        assertEquals(View.GONE, view.mToolbar.getVisibility());
        assertEquals(View.GONE, view.mPortraitField.getVisibility());
        // A free issue's spread carries no preview wall.
        waitFor(() -> find(view.getChildFragmentManager(), HtmlSinglePageLandscape.class) != null
                && find(view.getChildFragmentManager(), HtmlSinglePageLandscape.class).getView() != null);
        assertEquals(View.GONE, find(view.getChildFragmentManager(), HtmlSinglePageLandscape.class)
                .getView().findViewById(R.id.preview_field).getVisibility());
    }

    /** A paid page shows the preview wall; upgrading there and coming back opens the page. */
    @Test
    public void previewWallLeadsToUpgrade() throws Exception {
        TestSupport.logIn("wall@example.com");
        String bid = paidIssue();
        // The third argument of IssueData opens the reader at page 3, a page that is paid in this
        // issue.
        ActivityController<ReadingActivity> controller = openReader(new GoToFragmentEvent(
                GoToFragmentEvent.TargetFragment.MAGAZINE, new GoToFragmentEvent.IssueData(bid, "test", 3)));
        ReadingActivity reader = controller.get();
        PdfView view = pdfShown(reader);
        waitFor(() -> view.mCurrPage == 3 && previewPage(view) != null);
        // The wall is a child fragment of the page, placed in that page's preview_field container.
        PreviewView wall = (PreviewView) previewPage(view).getChildFragmentManager().findFragmentById(R.id.preview_field);
        waitFor(() -> wall.getView() != null);
        TextView button = wall.getView().findViewById(R.id.preview_btn);
        button.performClick();

        waitFor(() -> shadowOf(reader).peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult plan = shadowOf(reader).getNextStartedActivityForResult();
        // The reader starts the plan screen as a CustomActivity for result, with request code 12.
        assertEquals(12, plan.requestCode);
        assertEquals(CustomActivity.class.getName(), plan.intent.getComponent().getClassName());

        // The purchase itself is the billing service's; the server grants it, the app refreshes its plan.
        TestApplication.server().grantVip("wall@example.com", 1, 30);
        // The plan is refreshed before the result is delivered, so the reader sees the VIP
        // membership when it handles RESULT_OK.
        reader.mKonoMembershipManager.refreshPlanInfo();
        waitFor(() -> reader.mKonoMembershipManager.hasVipMembership());
        shadowOf(reader).receiveResult(plan.intent, Activity.RESULT_OK, null);
        // The reader answers the result by starting itself again; the test builds that new
        // activity from the intent by hand.
        Intent again = shadowOf(reader).getNextStartedActivity();
        assertEquals(ReadingActivity.class.getName(), again.getComponent().getClassName());
        ReadingActivity upgraded = track(Robolectric.buildActivity(ReadingActivity.class, again).setup()).get();
        pdfShown(upgraded);
        // Page 3 is now decrypted, where before it showed the wall.
        assertTrue(decryptedPage(bid, 3).contains("data-page=\"3\""));
    }

    /** The fit-reading button opens the page's article reflowed, with its text and the next article. */
    @Test
    public void fitReadingShowsArticleAndNext() {
        TestSupport.logIn("fit@example.com");
        ReadingActivity reader = openIssue(freeIssue()).get();
        FitReadingView article = openFitReading(reader);
        // With no page given the reader shows page 1, which holds the issue's first article.
        String aid = TestApplication.server().articleIds(freeIssue()).get(0);
        assertEquals(aid, article.mArticle.article_id);
        waitFor(() -> article.mTitleView.getText().length() > 0);
        // The title and the next-article item fill in asynchronously, so both are awaited. The
        // paragraph and quote items are then checked once.
        waitFor(() -> position(article, BaseDataItem.TYPE_NEXT_ARTICLE) >= 0);
        assertTrue(position(article, BaseDataItem.TYPE_PARAGRAPH) >= 0);
        assertTrue(position(article, BaseDataItem.TYPE_QUOTE) >= 0);
    }

    /** The video block of an article opens the video full screen. */
    @Test
    public void videoOpensFullScreen() {
        TestSupport.logIn("video@example.com");
        ReadingActivity reader = openReader(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.MAGAZINE,
                new GoToFragmentEvent.IssueData(freeIssue(), "test", 5))).get();
        // Page 5 of the free issue holds the article with a video block.
        waitFor(() -> pdfShown(reader).mCurrPage == 5);
        FitReadingView article = openFitReading(reader);
        waitFor(() -> position(article, BaseDataItem.TYPE_VIDEO) >= 0);
        int video = position(article, BaseDataItem.TYPE_VIDEO);
        // Scrolling first makes the recycler lay out the video row, so its view holder exists.
        article.mFitReadingView.scrollToPosition(video);
        waitFor(() -> article.mFitReadingView.findViewHolderForAdapterPosition(video) != null
                && article.mFitReadingView.findViewHolderForAdapterPosition(video).itemView.findViewById(R.id.cover).hasOnClickListeners());
        article.mFitReadingView.findViewHolderForAdapterPosition(video).itemView.findViewById(R.id.cover).performClick();

        // The full-screen video is started as a CustomActivity that hosts FullScreenMediaView.
        Intent next = shadowOf(reader).getNextStartedActivity();
        assertEquals(CustomActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<CustomActivity> mediaController = track(Robolectric.buildActivity(CustomActivity.class, next).setup());
        FullScreenMediaView view = shown(mediaController.get(), FullScreenMediaView.class);
        waitFor(() -> find(view.getChildFragmentManager(), FullScreenVideoView.class) != null);

        // Recreated from its saved state, the video page keeps its address; the screen, which
        // keeps no items, then closes.
        mediaController.recreate();
        assertTrue(mediaController.get().isFinishing());
    }

    /** The read-aloud button speaks the article's text. */
    @Test
    public void readAloudSpeaksArticle() {
        TestSupport.logIn("tts@example.com");
        ReadingActivity reader = openIssue(freeIssue()).get();
        FitReadingView article = openFitReading(reader);
        waitFor(() -> position(article, BaseDataItem.TYPE_PARAGRAPH) >= 0);
        WebContentView content = (WebContentView) web(reader);
        waitFor(() -> content.ttsBtn.isShown());
        content.ttsBtn.performClick();

        waitFor(() -> ShadowTextToSpeech.getLastTextToSpeechInstance() != null);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The device's engine reports it is ready.
        if (shadowOf(tts).getSpokenTextList().isEmpty()) {
            shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        }
        waitFor(() -> !shadowOf(tts).getSpokenTextList().isEmpty());
        // The spoken pieces are joined, because the article text may be split over several calls.
        assertTrue(String.join(" ", shadowOf(tts).getSpokenTextList()).contains("Paragraph 1 of"));
    }

    /** The contents page lists the articles; picking one scrolls the pages to it. */
    @Test
    public void tocJumpsToArticle() {
        TestSupport.logIn("toc@example.com");
        ReadingActivity reader = openIssue(freeIssue()).get();
        PdfView view = pdfShown(reader);
        waitFor(() -> view.mToolbar.getMenu().findItem(R.id.toc) != null);
        // The menu handler is called directly with the toolbar's item, not through a click on the
        // toolbar.
        view.onMenuItemClick(view.mToolbar.getMenu().findItem(R.id.toc));

        org.robolectric.shadows.ShadowActivity.IntentForResult toc = shadowOf(reader).getNextStartedActivityForResult();
        // The contents page is a CustomActivity started for result with request code 13.
        assertEquals(13, toc.requestCode);
        CustomActivity tocActivity = track(Robolectric.buildActivity(CustomActivity.class, toc.intent).setup()).get();
        TocView tocView = shown(tocActivity, TocView.class);
        // Row 1 is the second article; its article_field is the part that handles the tap.
        clickRow(tocView.mArticleView, 1, R.id.article_field);
        assertTrue(tocActivity.isFinishing());

        // Robolectric does not pass results between activities, so the result is handed back to
        // the reader by hand.
        shadowOf(reader).receiveResult(toc.intent, shadowOf(tocActivity).getResultCode(), shadowOf(tocActivity).getResultIntent());
        // The second article starts on page 3.
        waitFor(() -> view.mCurrPage == 3);
    }

    /**
     * The audio button of a page with audio opens the audio sheet with its tracks; a tapped
     * track plays from the server's audio URL and the sheet shows its time.
     */
    @Test
    public void audioSheetPlaysTrack() {
        TestSupport.logIn("audio@example.com");
        ReadingActivity reader = openReader(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.MAGAZINE,
                new GoToFragmentEvent.IssueData(freeIssue(), "test", 3))).get();
        PdfView view = pdfShown(reader);
        waitFor(() -> view.mCurrPage == 3 && view.mPortraitAudioBtn.isShown());
        view.mPortraitAudioBtn.performClick();
        AudioSheet sheet = sheet(reader, AudioSheet.class);
        waitFor(() -> list(sheet).getAdapter() != null);
        // The page has exactly one audio track.
        waitFor(() -> list(sheet).getAdapter().getItemCount() == 1);

        // The host's part: Robolectric's MediaPlayer plays only media registered for its URL.
        Article article = reader.mArticles.get(1);
        AudioDataItem track = TestSupport.await(reader.mKonoLibraryManager.getAudioItems(article)).get(0);
        // The playback URL is built by the same manager call the app uses, from the track id, the
        // user's kid and the article's access token.
        String url = reader.mKonoLibraryManager.getAudioPlayback(track.id,
                TestSupport.app().mKonoUserManager.getUserInfo().kid, article.access_key.token);
        // The track length is in seconds and MediaInfo takes milliseconds, so a 90 s track becomes
        // 90000 ms. The second argument is a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(track.length * 1000, 0));
        clickRow(list(sheet), 0);
        View row = list(sheet).findViewHolderForAdapterPosition(0).itemView;
        TextView time = row.findViewById(R.id.current_progress_text);
        // "-:--" is the placeholder time shown until playback reports progress.
        waitFor(() -> !"-:--".contentEquals(time.getText()));
        assertEquals(View.VISIBLE, row.findViewById(R.id.playing_state).getVisibility());
    }

    /** The bookmark button bookmarks the article on the page, on the server too. */
    @Test
    public void bookmarkCurrentArticle() {
        TestSupport.logIn("mark@example.com");
        ReadingActivity reader = openIssue(freeIssue()).get();
        PdfView view = pdfShown(reader);
        waitFor(() -> view.mCurrPage == 1);
        view.onMenuItemClick(view.mToolbar.getMenu().findItem(R.id.bookmark));
        String aid = TestApplication.server().articleIds(freeIssue()).get(0);
        // The bookmark is checked on the server, which the app updates asynchronously.
        waitFor(() -> TestApplication.server().bookmarkedArticleIds("mark@example.com").contains(aid));
        // The reader's in-app toast is added as a child of toast_field, so one child means the
        // confirmation appeared.
        waitFor(() -> ((android.view.ViewGroup) reader.findViewById(R.id.toast_field)).getChildCount() == 1);
    }

    /** The settings sheet shares the article: a share target gets the article's text. */
    @Test
    public void shareArticle() {
        TestSupport.logIn("share@example.com");
        // Installed before the reader opens, so the sharing sheet finds the target when it queries
        // the package manager.
        installShareTarget();
        ReadingActivity reader = openIssue(freeIssue()).get();
        PdfView view = pdfShown(reader);
        waitFor(() -> view.mCurrPage == 1);
        view.onMenuItemClick(view.mToolbar.getMenu().findItem(R.id.settings));
        ReadingActionSheet sheet = sheet(reader, ReadingActionSheet.class);
        // Row 0 of the action sheet shares the article; shareIssue uses row 1 for the issue.
        clickRow(list(sheet), 0);

        SharingSheetView sharing = sheet(reader, SharingSheetView.class);
        // Row 0 of the sharing sheet is the installed share target.
        clickRow(list(sharing), 0);
        Intent sent = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        String aid = TestApplication.server().articleIds(freeIssue()).get(0);
        // The shared text links to the article by its id under /articles/.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("/articles/" + aid));
    }

    /** The settings sheet shares the issue. */
    @Test
    public void shareIssue() {
        TestSupport.logIn("issue@example.com");
        installShareTarget();
        ReadingActivity reader = openIssue(freeIssue()).get();
        PdfView view = pdfShown(reader);
        waitFor(() -> view.mCurrPage == 1);
        view.onMenuItemClick(view.mToolbar.getMenu().findItem(R.id.settings));
        ReadingActionSheet sheet = sheet(reader, ReadingActionSheet.class);
        clickRow(list(sheet), 1);

        SharingSheetView sharing = sheet(reader, SharingSheetView.class);
        clickRow(list(sharing), 0);
        Intent sent = shadowOf(reader).getNextStartedActivity();
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("/issues/" + freeIssue()));
    }

    /** The week's free issue, opened from its event, is shared from its intro sheet. */
    @Test
    public void shareWeeklyIssue() {
        TestSupport.logIn("weekly@example.com");
        installShareTarget();
        // Created and started without a resume, as startMain does, but built here to keep the
        // reference for posting.
        MainActivity main = track(Robolectric.buildActivity(MainActivity.class).create().start()).get();
        com.zalveren.reader.model.curation.FreeMagazine week = TestSupport.await(main.mCurationManager.getCurrFreeMagazine());
        // A WEEKLY_ISSUE event carries the free magazine itself, not a bid.
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.WEEKLY_ISSUE,
                new GoToFragmentEvent.WeeklyIssueData(week, "test")));
        Intent next = shadowOf(main).getNextStartedActivity();
        ReadingActivity reader = track(Robolectric.buildActivity(ReadingActivity.class, next).setup()).get();
        // Opened from this event, the reader first shows the magazine's intro sheet.
        com.zalveren.reader.ui.bottomsheet.MagazineIntroSheet intro =
                sheet(reader, com.zalveren.reader.ui.bottomsheet.MagazineIntroSheet.class);
        waitFor(() -> intro.getDialog().findViewById(R.id.share_magazine) != null);
        intro.getDialog().findViewById(R.id.share_magazine).performClick();

        SharingSheetView sharing = sheet(reader, SharingSheetView.class);
        clickRow(list(sharing), 0);
        Intent sent = shadowOf(reader).getNextStartedActivity();
        // The shared text carries the magazine's name in parentheses.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("(" + week.magazine.name + ")"));
    }

    /** In fit reading the settings sheet changes the font size and night mode. */
    @Test
    public void readingSettingsChangeFontAndNightMode() {
        TestSupport.logIn("settings@example.com");
        ReadingActivity reader = openIssue(freeIssue()).get();
        openFitReading(reader);
        waitFor(() -> ((WebContentView) web(reader)).mToolbar.getMenu().findItem(R.id.settings) != null);
        WebContentView content = (WebContentView) web(reader);
        content.onMenuItemClick(content.mToolbar.getMenu().findItem(R.id.settings));

        ReadingActionSheet sheet = sheet(reader, ReadingActionSheet.class);
        // Row 3 toggles night mode, which is stored as is_night_mode.
        clickRow(list(sheet), 3);
        waitFor(() -> TestSupport.app().mSharedPreferences.getBoolean("is_night_mode", false));
        // Row 2 switches the sheet to its font-size page, which has one row.
        clickRow(list(sheet), 2);
        waitFor(() -> list(sheet).getAdapter().getItemCount() == 1);
        clickRow(list(sheet), 0);
        android.widget.SeekBar bar = list(sheet).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.resize_seek_bar);
        // Progress 8 gives a scale of 1.5 and progress 3 gives 1.0, which fits 0.1 per step.
        bar.setProgress(8);
        assertEquals(1.5f, TestSupport.app().mSharedPreferences.getFloat("fit_reading_text_scale", 1f), 0.01f);
        // Back to the size the sheet opened with.
        bar.setProgress(3);
        assertEquals(1.0f, TestSupport.app().mSharedPreferences.getFloat("fit_reading_text_scale", 1f), 0.01f);
    }

    /** Reopening an issue resumes at the page left, also where the progress came from another device. */
    @Test
    public void resumeWhereLeftOff() {
        TestSupport.logIn("resume@example.com");
        String bid = freeIssue();
        // The first visit opens at page 5 so that progress gets recorded there.
        ActivityController<ReadingActivity> first = openReader(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.MAGAZINE,
                new GoToFragmentEvent.IssueData(bid, "test", 5)));
        waitFor(() -> pdfShown(first.get()).mCurrPage == 5);
        // The third article is the one on page 5, and the server's progress records its id first.
        String aid = TestApplication.server().articleIds(bid).get(2);
        waitFor(() -> TestApplication.server().readingProgress("resume@example.com", bid) != null
                && aid.equals(TestApplication.server().readingProgress("resume@example.com", bid)[0]));
        // Destroying here saves and sends the progress; the later teardown of this controller
        // throws and is caught.
        first.pause().stop().destroy();

        // Message count before the second visit, so the wait below counts only that visit's
        // messages.
        int sent = TestApplication.server().sqsMessageCount();
        ActivityController<ReadingActivity> againController = openIssue(bid);
        ReadingActivity again = againController.get();
        waitFor(() -> pdfShown(again).mCurrPage == 5);
        // Its own progress (saved, then sent as progress and record messages) is in before the next step.
        waitFor(() -> TestApplication.server().sqsMessageCount() >= sent + 2);
        againController.pause().stop().destroy();

        // Another device: this one keeps no progress of the issue, the server does. The app
        // takes the server's progress in when it starts, and the reader opens there.
        String kid = TestSupport.app().mKonoUserManager.getUserInfo().kid;
        // Removing the local record leaves only the server's progress to restore.
        again.mRecentlyReadManager.getRecentlyReadDb().removeReadingProgress(bid, kid);
        // A fresh main screen runs the start-up sync that pulls the server's progress in.
        MainActivity main = startMain();
        // The start's sync has run before the reader looks for a progress.
        TestSupport.idleUntil(() -> main.mRecentlyReadManager.getRecentlyReadDb().getReadingProgress(bid, kid) != null);
        ReadingActivity other = openReader(main, new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.MAGAZINE,
                new GoToFragmentEvent.IssueData(bid, "test"))).get();
        waitFor(() -> pdfShown(other).mCurrPage == 5);
    }

    // ------------------------------------------------------------------ support

    /** A messaging app on the device that takes text shares. */
    static void installShareTarget() {
        // A ResolveInfo registered for ACTION_SEND with text/plain, so the sharing sheet lists one
        // app that takes text.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "jp.naver.line.android";
        info.activityInfo.name = "jp.naver.line.android.activity.selectchat.SelectChatActivity";
        info.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = info.activityInfo.packageName;
        // Marked exported so the app may start it with its share intent.
        info.activityInfo.exported = true;
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(send, info);
    }
}
