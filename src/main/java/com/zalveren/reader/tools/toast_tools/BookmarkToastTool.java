package com.zalveren.reader.tools.toast_tools;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.bookmark.BookmarkItem;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows a bookmark message in the activity's toast_field for DURATION ms. With a bookmark item
 * the toast also offers to choose the bookmark's groups, which opens UPDATE_GROUP for it.
 */
public class BookmarkToastTool {
    private static final long DURATION = 3000;
    private static final String SOURCE = "bookmark_toast";

    public static void show(Activity activity, @Nullable final BookmarkItem item, @StringRes int message) {
        final ViewGroup toastField = activity.findViewById(R.id.toast_field);
        // A new toast replaces the one still showing.
        toastField.removeAllViews();
        final View toast = LayoutInflater.from(activity).inflate(R.layout.bookmark_toast, toastField, false);
        ((TextView) toast.findViewById(R.id.toast_text)).setText(message);

        View action = toast.findViewById(R.id.toast_action);
        if (item != null) {
            action.setVisibility(View.VISIBLE);
            action.setOnClickListener(v -> {
                toastField.removeView(toast);
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.UPDATE_GROUP,
                        new GoToFragmentEvent.BookmarkData(item, SOURCE)));
            });
        } else {
            action.setVisibility(View.GONE);
        }

        toastField.addView(toast);
        toast.postDelayed(() -> toastField.removeView(toast), DURATION);
    }
}
