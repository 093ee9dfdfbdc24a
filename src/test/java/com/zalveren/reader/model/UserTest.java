/*
 * Checks two User rules. The follow-recommendation screen depends on the last digit in the kid,
 * and updateUserInfo copies fields only from a User with the same kid.
 */
package com.zalveren.reader.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserTest {

    @Test
    public void newUserSeesFollowRecommendationsOnlyWhenLastDigitOfKidIsEven() {
        // "ab12c" ends in a letter, but its last digit is 2, which is even, so the screen shows.
        assertTrue(new User("ab12c", "kono", "n", true, "a@b.c", 0, 0).isShowOOBE());
        // The last digit is 7, which is odd, so the screen does not show.
        assertFalse(new User("ab7", "kono", "n", true, "a@b.c", 0, 0).isShowOOBE());
        // Kids with no digit at all, including the empty one, never show the screen.
        assertFalse(new User("abc", "kono", "n", true, "a@b.c", 0, 0).isShowOOBE());
        assertFalse(new User("", "kono", "n", true, "a@b.c", 0, 0).isShowOOBE());
    }

    @Test
    public void userUpdatesOnlyFromTheSameKid() {
        User copy = new User("k2", "kono", "old", true, "a@b.c", 0, 0);
        copy.updateUserInfo(new User("k2", "kono", "new", false, "a@b.c", 1, 1));
        assertEquals("new", copy.nickname);
        // The confirmed flag stays true even though the update passes false.
        assertTrue(copy.isEmailConfirmed());
        // A different kid is ignored, so the nickname stays "new".
        copy.updateUserInfo(new User("k3", "kono", "other", false, "x@y.z", 0, 0));
        assertEquals("new", copy.nickname);
    }
}
