/*
 * Checks the delete-account page for a signed-in user who was first given a card subscription on
 * the test server. The page runs in CustomActivity. A lower-case word is rejected on the spot with
 * an inline hint. The exact upper-case word is then sent, and the server's refusal appears as an
 * error alert, while the account stays on the server and the user stays logged in.
 */
package com.zalveren.reader.ui.mykono.delete_account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.EventRoute;
import com.zalveren.reader.R;
import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.bus.GoToFragmentEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** DeleteAccountFragment + DeleteAccountViewModel: only the exact word is sent; a refusal shows its code. */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountViewModelTest {

    @Test
    public void wrongWordAndRefusedDeletion() {
        // The login and the subscription are set up before the activity starts, so the page sees
        // both from its first load.
        TestSupport.logIn("keepme@example.com");
        TestApplication.server().grantBraintreeSubscription("keepme@example.com", "plan_monthly");
        // GO_TO_FRAGMENT tells CustomActivity which fragment to show.
        CustomActivity page = EventRoute.start(CustomActivity.class, new Intent(TestSupport.app(), CustomActivity.class)
                .putExtra(CustomActivity.GO_TO_FRAGMENT, GoToFragmentEvent.TargetFragment.DELETE_ACCOUNT));
        EditText word = page.findViewById(R.id.fragmentDeleteAccountCheckEditTextView);
        View delete = page.findViewById(R.id.fragmentDeleteAccountDeleteTextView);

        // This word differs from the accepted one only in case, so this step shows the check is
        // case-sensitive. The hint is read right after the click without any wait.
        word.setText("delete");
        delete.performClick();
        TextView hint = page.findViewById(R.id.fragmentDeleteAccountInputErrorHint);
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals(page.getString(R.string.delete_account_confirm_wording_error), hint.getText().toString());

        word.setText("DELETE");
        delete.performClick();
        // Waits for the error alert, which appears only after the server answers.
        TestSupport.idleUntil(() -> EventRoute.dialogTitled(page.getString(R.string.delete_account_error_alert_title)) != null);
        // A valid word clears the hint from the earlier attempt.
        assertEquals(View.GONE, hint.getVisibility());
        assertNotNull(TestApplication.server().findUserKid("keepme@example.com"));
        assertTrue(page.mKonoUserManager.isLoggedIn());
    }
}
