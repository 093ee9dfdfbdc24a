/*
 * Checks KonoUserManager, taken from the application, against the test server. Refused logins and
 * registrations must leave the current session in place. Logging out must clear the account, while
 * onboarding mission progress returns when the same user logs in again. updateEmailStatus should
 * emit only when the status newly turns confirmed, and article-read missions count reads of
 * articles. The failure helper reduces any observable to its error or to null, and
 * assertLoginError checks a LoginException's message id and field.
 */
package com.zalveren.reader.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalveren.reader.R;
import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.model.User;
import com.zalveren.reader.model.exception.LoginException;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Observable;

/** Sign-in and sign-out rules of the user manager, and its error paths. */
@RunWith(RobolectricTestRunner.class)
public class KonoUserManagerTest {

    private KonoUserManager mUsers;

    @Before
    public void setUp() {
        // Each test gets the user manager from the shared application instance before it runs.
        mUsers = TestSupport.app().mKonoUserManager;
    }

    /** The error the observable ends with, or null when it emits. */
    private static Throwable failure(Observable<?> observable) {
        // Stays null until the observable finishes. It then holds either the marker string
        // "emitted" or the error, which is the value idleUntil waits for.
        AtomicReference<Object> done = new AtomicReference<>();
        // first() keeps only the first item. In RxJava a source that completes without emitting
        // makes first() fail with NoSuchElementException, so an empty completion counts as a
        // failure here.
        observable.first().subscribe(value -> done.set("emitted"), done::set);
        TestSupport.idleUntil(() -> done.get() != null);
        return done.get() instanceof Throwable ? (Throwable) done.get() : null;
    }

    private static void assertLoginError(Throwable error, int messageId, LoginException.Field field) {
        // The cast fails the test if the error is not a LoginException.
        LoginException e = (LoginException) error;
        assertEquals(messageId, e.getMessageId());
        assertEquals(field, e.getField());
    }

    @Test
    public void refusedSignInsKeepTheSignedInUser() {
        User signedIn = TestSupport.logIn("keeper@example.com");
        // Four refusals in a row: a wrong password, an unknown email, registering an existing
        // email, and an email without an at sign. The original user must still be signed in after
        // all of them.
        assertLoginError(failure(mUsers.login("keeper@example.com", "wrong-password")),
                R.string.incorrect_email_password, LoginException.Field.EMAIL_PASSWORD);
        assertLoginError(failure(mUsers.login("stranger@example.com", TestSupport.PASSWORD)),
                R.string.incorrect_email_password, LoginException.Field.EMAIL_PASSWORD);
        assertLoginError(failure(mUsers.register("kono", "keeper@example.com", TestSupport.PASSWORD)),
                R.string.duplicate_user, LoginException.Field.EMAIL);
        assertLoginError(failure(mUsers.register("kono", "no-at-sign.example.com", TestSupport.PASSWORD)),
                R.string.bad_email_not_allowed, LoginException.Field.EMAIL);
        assertTrue(mUsers.isLoggedIn());
        assertEquals(signedIn.kid, mUsers.getUserInfo().kid);
    }

    @Test
    public void logoutClearsTheAccountButItsMissionsComeBackWithIt() {
        User user = TestSupport.logIn("returning@example.com");
        mUsers.getOnBoardingMissionEntities();
        // The count changed here is read back from mission index 1 after logging in again, and
        // must be 1 there.
        mUsers.changeOnBoardingCount(2);
        mUsers.save2026CampaignToggle();

        mUsers.logout();
        assertFalse(mUsers.isLoggedIn());
        assertEquals("", mUsers.getUserInfo().token);
        assertFalse(mUsers.isFirstShow2026Campaign());
        // With no user signed in, a password reset ends in an error.
        assertTrue(failure(mUsers.resetPassword(TestSupport.PASSWORD, "new-secret")) != null);

        // Logging in as the same email brings back the same kid and the mission progress saved for
        // it.
        TestSupport.await(mUsers.login("returning@example.com", TestSupport.PASSWORD));
        assertEquals(user.kid, mUsers.getUserInfo().kid);
        assertEquals(1, mUsers.getOnBoardingMissionEntities().get(1).getCompletedCount());
    }

    @Test
    public void emailStatusEmitsOnlyWhenItTurnsConfirmed() {
        String email = "pending@example.com";
        TestApplication.server().createUser(email, TestSupport.PASSWORD, "pending");
        TestSupport.await(mUsers.login(email, TestSupport.PASSWORD));
        assertFalse(mUsers.isEmailConfirmed());
        // While the email is still pending, the call ends without emitting.
        assertTrue(failure(mUsers.updateEmailStatus()) != null);

        TestApplication.server().confirmEmail(email);
        assertNull(failure(mUsers.updateEmailStatus()));
        assertTrue(mUsers.isEmailConfirmed());
        // Already confirmed before the call: no second notice.
        assertTrue(failure(mUsers.updateEmailStatus()) != null);
    }

    @Test
    public void articleReadMissionSkipsOnlyConsecutiveRepeats() {
        TestSupport.logIn("reader@example.com");
        mUsers.getOnBoardingMissionEntities();
        // For the reads a1, a1, a2, a1, only the second a1 repeats the one before it, so three
        // reads count: a1, a2 and a1.
        for (String aid : new String[]{"a1", "a1", "a2", "a1"}) {
            mUsers.changeOnBoardingArticleReadCount(aid);
        }
        assertEquals(3, mUsers.getOnBoardingMissionEntities().get(3).getCompletedCount());
    }
}
