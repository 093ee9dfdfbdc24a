package com.zalveren.reader.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.EventRoute;
import com.zalveren.reader.R;
import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment;
import com.zalveren.reader.tools.MemoryCache;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;

import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {

    /** The list shows the user's notifications, marks the newest read, and a tap opens its target. */
    @Test
    public void notificationListOpensTarget() {
        MemoryCache.clear();
        String email = "note" + System.nanoTime() + "@example.com";
        TestSupport.logIn(email);
        assertEquals(2, TestApplication.server().unreadNotificationCount(email));

        CustomActivity screen = EventRoute.open(TargetFragment.NOTIFICATION, null);
        assertTrue(EventRoute.content(screen) instanceof NotificationFragment);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        TestSupport.idleUntil(() -> EventRoute.texts(EventRoute.laidOut(list)).contains("Your account is ready"));
        assertTrue(EventRoute.texts(list).contains("is free to read this week"));
        TestSupport.idleUntil(() -> TestApplication.server().unreadNotificationCount(email) == 1);

        // Pull to refresh brings the same first page: each notification still shows once.
        NotificationFragment fragment = (NotificationFragment) EventRoute.content(screen);
        NotificationViewModel model = new ViewModelProvider(fragment).get(NotificationViewModel.class);
        // The first load ends after the server marks the note read; a refresh asked before that is skipped.
        Job first = model.getGetNotificationJob();
        TestSupport.idleUntil(() -> !first.isActive());
        fragment.onRefresh();
        Job refresh = model.getGetNotificationJob();
        TestSupport.idleUntil(() -> !refresh.isActive());
        TestSupport.idleUntil(() -> true);
        assertEquals(2, model.getUserNotificationItemLiveListData().getValue().size());

        View weekly = null;
        View welcome = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (EventRoute.texts(list.getChildAt(i)).contains("is free to read this week")) weekly = list.getChildAt(i);
            if (EventRoute.texts(list.getChildAt(i)).contains("Your account is ready")) welcome = list.getChildAt(i);
        }
        // A note without an image shows no image box; the weekly one shows the cover.
        assertEquals(View.GONE, welcome.findViewById(R.id.mag_image).getVisibility());
        assertEquals(View.VISIBLE, weekly.findViewById(R.id.mag_image).getVisibility());
        weekly.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ReadingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("notification", next.getStringExtra(ReadingActivity.SOURCE));
    }
}
