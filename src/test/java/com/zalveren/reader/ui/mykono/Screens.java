package com.zalveren.reader.ui.mykono;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.main.MainActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Opening the account screens the way the app does: events posted to the activity in front. */
public final class Screens {
    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new HashMap<>();

    private Screens() {
    }

    /** Creates, starts and resumes the activity for this intent. */
    public static <A extends Activity> A start(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        return controller.get();
    }

    /** A signed-in user's main screen on the account tab. */
    public static MainActivity myKono(String email) {
        TestSupport.logIn(email);
        MainActivity main = start(MainActivity.class, null);
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.MY_KONO));
        TestSupport.idleUntil(() -> content(main) instanceof MyKonoFragment);
        forgetStarted(main);
        return main;
    }

    public static Fragment content(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** The activity the given one started last, built with that intent and brought to the front. */
    public static <A extends Activity> A follow(Activity from, Class<A> type) {
        // The newest start is the one the last action made; older ones were made on the way.
        Intent next = null;
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            next = i;
        }
        assertEquals(type.getName(), next.getComponent().getClassName());
        // The activity left behind stops, as it would under the new one.
        ActivityController<?> previous = CONTROLLERS.remove(from);
        if (previous != null) {
            previous.pause().stop();
        }
        return start(type, next);
    }

    /** The shown dialog with this title (platform or AppCompat alert), or null. */
    public static android.app.Dialog dialogTitled(String title) {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            android.widget.TextView t = d.findViewById(androidx.appcompat.R.id.alertTitle);
            if (t == null) t = d.findViewById(android.R.id.title);
            if (d.isShowing() && t != null && title.equals(t.getText().toString())) return d;
        }
        return null;
    }

    /** Forgets what the activity started so far, so a later look sees only what comes next. */
    public static void forgetStarted(Activity from) {
        while (shadowOf(from).getNextStartedActivity() != null) {
        }
        while (shadowOf(from).getNextStartedActivityForResult() != null) {
        }
    }

    /** Waits for the activity to start the named activity for a result, passing over others it started. */
    public static ShadowActivity.IntentForResult startedForResult(Activity from, String className) {
        AtomicReference<ShadowActivity.IntentForResult> found = new AtomicReference<>();
        TestSupport.idleUntil(() -> {
            ShadowActivity.IntentForResult next;
            while (found.get() == null && (next = shadowOf(from).getNextStartedActivityForResult()) != null) {
                if (next.intent.getComponent() != null && next.intent.getComponent().getClassName().equals(className)) {
                    found.set(next);
                }
            }
            return found.get() != null;
        });
        return found.get();
    }

    /** Posts the event from the front activity and opens the CustomActivity it starts. */
    public static CustomActivity open(Activity from, GoToFragmentEvent event) {
        EventBus.getDefault().post(event);
        TestSupport.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return follow(from, CustomActivity.class);
    }
}
