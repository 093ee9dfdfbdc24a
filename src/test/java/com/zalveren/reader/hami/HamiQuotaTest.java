package com.zalveren.reader.hami;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.zalveren.reader.R;
import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HamiQuotaTest {

    /**
     * Job 70: a carrier member's article quota, found with the plans after login, is shown on
     * MyKono. (The carrier check itself, HamiTools over the cellular network, runs in prod builds only.)
     */
    @Test
    public void carrierQuotaShownOnMyKono() {
        TestApplication.server().createUser("hami@example.com", TestSupport.PASSWORD, "hami");
        TestApplication.server().confirmEmail("hami@example.com");
        TestApplication.server().grantQuota("hami@example.com", 5);
        TestSupport.await(TestSupport.app().mKonoUserManager.login("hami@example.com", TestSupport.PASSWORD));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idleUntil(() -> main.mKonoMembershipManager.getQuota().hasQuota());
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.MY_KONO));
        String expected = main.getString(R.string.hami_member, main.mKonoMembershipManager.getQuota().active);
        TestSupport.idleUntil(() -> main.findViewById(R.id.membership_status) != null
                && expected.equals(((TextView) main.findViewById(R.id.membership_status)).getText().toString()));
        assertEquals(5, main.mKonoMembershipManager.getQuota().quota);
    }
}
