/*
 * Runs a gift purchase on the test server. The account tab leads to the gifting screen, where
 * paying with no plan picked is refused with an inline message. The test then picks the first
 * plan, fills in sender and receiver, and answers the Braintree drop-in activity with a nonce
 * result instead of running it. The server declines the charge, and the test waits for the failure
 * toast and checks that the screen stays open.
 */
package com.zalveren.reader.ui.mykono.gifting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.EventRoute;
import com.zalveren.reader.R;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelectGiftViewTest {

    /** Pick a gift plan, fill in both people and pay; the server declines the card, and the app says so. */
    @Test
    public void giftPaymentIsDeclined() {
        MainActivity main = EventRoute.myKono("giver@example.com");
        // EventRoute.open posts the event and returns the CustomActivity that was started for it.
        CustomActivity page = EventRoute.open(main, new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.GIFTING));
        assertTrue(EventRoute.content(page) instanceof SelectGiftView);
        RecyclerView plans = page.findViewById(R.id.gifting_item);
        // Waits for both the data and a bound first row, because findViewHolderForAdapterPosition
        // returns null until the row is laid out.
        TestSupport.idleUntil(() -> plans.getAdapter().getItemCount() > 0 && plans.findViewHolderForAdapterPosition(0) != null);

        page.findViewById(R.id.payment_btn).performClick();
        // The message is set at once on the click, so it is read without waiting.
        assertEquals(page.getString(R.string.wrong_code_no_selected_plan),
                ((android.widget.TextView) page.findViewById(R.id.error_message)).getText().toString());

        // A plan can be picked once its picture has loaded.
        // Picasso hands finished images over after a short delay on its own thread, so the clock moves on.
        TestSupport.idleUntil(() -> {
            // Each poll moves the main looper clock on 50 ms so delayed posts can run. The row
            // gets its click listener only after its image is in.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return plans.findViewHolderForAdapterPosition(0).itemView.hasOnClickListeners();
        });
        plans.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((EditText) page.findViewById(R.id.sender_name)).setText("Giver");
        ((EditText) page.findViewById(R.id.sender_email)).setText("giver@example.com");
        ((EditText) page.findViewById(R.id.receiver_name)).setText("Friend");
        ((EditText) page.findViewById(R.id.receiver_email)).setText("friend@example.com");
        // Moves the main looper clock on two seconds before paying, so any delayed main-thread
        // work posted while the form was filled has already run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        page.findViewById(R.id.payment_btn).performClick();

        // The pay button starts the drop-in for a result. The launch is found by class name and
        // answered by hand.
        ShadowActivity.IntentForResult dropIn = EventRoute.startedForResult(page, "com.braintreepayments.api.dropin.DropInActivity");
        // RESULT_OK with a drop-in result that carries a nonce. The decline comes from the server,
        // not from the drop-in.
        shadowOf(page).receiveResult(dropIn.intent, Activity.RESULT_OK, new Intent()
                .putExtra("com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT", new TestSupport.NonceResult("fake-valid-nonce")));
        // String.valueOf turns a missing toast into "null", which never matches, so polling
        // continues until the failure toast appears.
        TestSupport.idleUntil(() -> page.getString(R.string.gifting_purchase_fail).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A failed purchase leaves the user on the form.
        assertTrue(!page.isFinishing());
    }
}
