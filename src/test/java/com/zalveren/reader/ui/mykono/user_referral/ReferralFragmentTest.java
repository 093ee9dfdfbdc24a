package com.zalveren.reader.ui.mykono.user_referral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.EventRoute;
import com.zalveren.reader.R;
import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReferralFragmentTest {

    /** The referral page loads my link from the server and copies it. */
    @Test
    public void referralLinkIsCopied() {
        MainActivity main = EventRoute.myKono("ref@example.com");
        main.findViewById(R.id.referral).performClick();
        CustomActivity page = EventRoute.follow(main, CustomActivity.class);
        assertTrue(EventRoute.content(page) instanceof ReferralFragment);
        // Both conditions are needed, because the content being visible alone does not show that
        // mReferralUrl has arrived.
        TestSupport.idleUntil(() -> page.findViewById(R.id.content).getVisibility() == View.VISIBLE
                && ((ReferralFragment) EventRoute.content(page)).mReferralUrl != null);
        assertEquals(page.getString(R.string.user_referral_page_title), ((TextView) page.findViewById(R.id.referral_title)).getText().toString());

        page.findViewById(R.id.copy_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied text doubles as the failure message, so a mismatch shows what was actually
        // copied.
        assertTrue(copied, copied.contains(TestApplication.server().baseUrl().replace("KPI2/", "") + "referral/"));
    }
}
