package com.zalveren.reader;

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

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/**
 * Follows a GoToFragmentEvent the way the app routes it: posted while MainActivity is in front,
 * the activity BaseActivity starts for it is then started with that intent.
 */
public final class EventRoute {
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

    public static <A extends Activity> A start(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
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
    @SuppressWarnings("unchecked")
    public static <T> T injected(Fragment fragment, String field) {
        try {
            java.lang.reflect.Field f = com.zalveren.reader.ui.fragments.BaseFragment.class.getDeclaredField(field);
            f.setAccessible(true);
            return (T) f.get(fragment);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static Fragment content(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }
}
