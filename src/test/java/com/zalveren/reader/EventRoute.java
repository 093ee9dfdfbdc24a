package com.zalveren.reader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.main.MainActivity;
import com.zalveren.reader.ui.mykono.MyKonoFragment;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Follows a GoToFragmentEvent the way the app routes it: posted while MainActivity is in front,
 * the activity BaseActivity starts for it is then started with that intent.
 */
public final class EventRoute {
    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new HashMap<>();

    private EventRoute() {
    }

    public static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The intent (with its request code, -1 if none) the activity starts for the event. */
    public static ShadowActivity.IntentForResult post(Activity from, GoToFragmentEvent.TargetFragment target, Object msg) {
        EventBus.getDefault().post(new GoToFragmentEvent(target, msg));
        return shadowOf(from).getNextStartedActivityForResult();
    }

    /** Creates, starts and resumes the activity for this intent. */
    public static <A extends Activity> A start(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        return controller.get();
    }

    /** Posts the event from a fresh MainActivity and starts the screen it routes to. */
    public static CustomActivity open(GoToFragmentEvent.TargetFragment target, Object msg) {
        ShadowActivity.IntentForResult next = post(main(), target, msg);
        return start(CustomActivity.class, next.intent);
    }

    /** Lays a list out on a phone-sized screen so its rows bind, as they would when shown. */
    public static <V extends View> V laidOut(V list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Waits until the laid-out view shows the text; on timeout the error tells what it showed. */
    public static void awaitText(View root, String text) {
        try {
            TestSupport.idleUntil(() -> texts(laidOut(root)).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown; shown: " + texts(root).replace('\n', '|'), e);
        }
    }

    /** Every text the view shows, its children's included, joined by newlines. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(texts(group.getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** A manager the graph injected into the fragment (BaseFragment keeps them protected). */
    public static <T> T injected(Fragment fragment, String field) {
        return TestSupport.field(com.zalveren.reader.ui.fragments.BaseFragment.class, fragment, field);
    }

    public static Fragment content(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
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
