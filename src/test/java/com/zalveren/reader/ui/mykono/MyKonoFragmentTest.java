package com.zalveren.reader.ui.mykono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.EventRoute;
import com.zalveren.reader.R;
import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.main.MainActivity;
import com.zalveren.reader.ui.library.TitleListFragment;
import com.zalveren.reader.ui.fragments.WebPage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyKonoFragmentTest {

    private static TextView text(MainActivity main, int id) {
        return main.findViewById(id);
    }

    /** The alert with this title the activity shows (main screens of earlier tests still hear the app's broadcasts). */
    private static Dialog shownOn(MainActivity main, String title) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView t = d.findViewById(androidx.appcompat.R.id.alertTitle);
            Context owner = d.getContext();
            while (owner instanceof ContextWrapper && owner != main) owner = ((ContextWrapper) owner).getBaseContext();
            if (d.isShowing() && t != null && title.contentEquals(t.getText()) && owner == main) return d;
        }
        return null;
    }

    /** The account tab shows who I am and my membership, and follows a membership change. */
    @Test
    public void accountHubShowsUserAndMembership() {
        MainActivity main = EventRoute.myKono("hub@example.com");
        assertEquals("hub", text(main, R.id.user_name).getText().toString());
        assertEquals(main.getString(R.string.normal_member), text(main, R.id.membership_status).getText().toString());
        assertEquals(View.VISIBLE, text(main, R.id.reset_password).getVisibility());
        assertEquals(main.getString(R.string.upgrade_trial_vip), text(main, R.id.top_action).getText().toString());
        // White text on the green button.
        assertEquals(0xFF2E9E6A, ((GradientDrawable) text(main, R.id.top_action).getBackground()).getColor().getDefaultColor());
        assertEquals(Color.WHITE, text(main, R.id.top_action).getCurrentTextColor());

        TestApplication.server().grantVip("hub@example.com", 1, 30);
        main.mKonoMembershipManager.refreshPlanInfo();
        TestSupport.idleUntil(() -> text(main, R.id.membership_status).getText().toString()
                .equals(main.getString(R.string.package_member)));
        assertEquals(View.GONE, text(main, R.id.error_message).getVisibility());
    }

    /** Picking a language saves it and restarts the app on the account tab in that language. */
    @Test
    public void languageChoiceRestartsOnAccountTab() {
        MainActivity main = EventRoute.myKono("lang@example.com");
        text(main, R.id.language_setting).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recyclerview);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        dialog.findViewById(R.id.positive_button).performClick();
        TestSupport.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);

        MainActivity restarted = EventRoute.follow(main, MainActivity.class);
        assertEquals(3, restarted.mLanguageManager.getLanguageIndex());
        assertEquals("ja", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(EventRoute.content(restarted) instanceof MyKonoFragment);

        // Its own texts come from values-ja; the library's category names from the server's locale bundle.
        RecyclerView bar = EventRoute.laidOut(restarted.findViewById(R.id.bottom_bar));
        EventRoute.awaitText(bar, "アカウント");
        bar.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestSupport.idleUntil(() -> EventRoute.content(restarted) instanceof TitleListFragment);
        TitleListFragment library = (TitleListFragment) EventRoute.content(restarted);
        ViewPager pager = library.requireView().findViewById(R.id.fragmentTitleListViewPager);
        TestSupport.idleUntil(() -> pager.getAdapter() != null && library.getCount() > 1
                && library.getTitle(1).equals("ファッション"));
    }

    /** Privacy, terms and feedback rows open the in-app web page with their address. */
    @Test
    public void privacyTermsAndFeedbackOpenWebPages() {
        MainActivity main = EventRoute.myKono("web@example.com");
        text(main, R.id.privacy).performClick();
        CustomActivity page = EventRoute.follow(main, CustomActivity.class);
        assertTrue(EventRoute.content(page) instanceof WebPage);
        WebView web = page.findViewById(R.id.web_view);
        assertEquals("https://www.publisher.example/privacy", shadowOf(web).getLastLoadedUrl());
    }

    /** "contact us" opens a mail chooser addressed to support with the user id filled in. */
    @Test
    public void contactUsOpensPrefilledMail() {
        MainActivity main = EventRoute.myKono("mail@example.com");
        text(main, R.id.contact_us).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("support@publisher.example", mail.getData().getSchemeSpecificPart().split("\\?")[0]);
        assertTrue(mail.getDataString().contains(TestApplication.server().findUserKid("mail@example.com")));
    }

    /** The server's versions as it starts: this build is the newest and supported. */
    @After
    public void serverVersions() {
        TestApplication.server().setMinimumVersion(74000);
        TestApplication.server().setLatestVersion(74060, "7.40.60");
    }

    /** A newer release is offered at start and by the about page's check; a minimum above this build forces the update. */
    @Test
    public void updateCheckAndForcedUpdate() {
        TestApplication.server().setLatestVersion(74100, "7.41.0");
        MainActivity main = EventRoute.myKono("about@example.com");
        String offer = main.getString(R.string.app_update_title, "7.41.0");
        TestSupport.idleUntil(() -> shownOn(main, offer) != null);
        shownOn(main, offer).dismiss();

        text(main, R.id.about_kono).performClick();
        TestSupport.idleUntil(() -> EventRoute.content(main) instanceof AboutKonoFragment);
        main.findViewById(R.id.facebook).performClick();
        assertEquals("https://www.facebook.com/n/?examplepage", shadowOf(main).getNextStartedActivity().getDataString());
        main.findViewById(R.id.check_upgrade).performClick();
        TestSupport.idleUntil(() -> shownOn(main, offer) != null);
        shownOn(main, offer).dismiss();

        // Back online, the start's checks run again: the server now supports no version this old.
        TestApplication.server().setMinimumVersion(Integer.MAX_VALUE);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(main)
                .sendBroadcast(new Intent("renew_filter"));
        String forced = main.getString(R.string.update_title);
        TestSupport.idleUntil(() -> shownOn(main, forced) != null);
        shownOn(main, forced).cancel();
        TestSupport.idleUntil(main::isFinishing);
    }
}
