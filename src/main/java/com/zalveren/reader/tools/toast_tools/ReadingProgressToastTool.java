package com.zalveren.reader.tools.toast_tools;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalveren.reader.R;
import com.zalveren.reader.model.Article;

/**
 * Offers to continue at the article last read on another device: a toast in the activity's
 * reading_progress_field naming the article, shown for DURATION ms. Tapping it closes it and
 * runs the listener.
 */
public class ReadingProgressToastTool {
    private static final long DURATION = 5000;

    public static void show(Activity activity, Article article, final View.OnClickListener listener) {
        final ViewGroup toastField = activity.findViewById(R.id.reading_progress_field);
        toastField.removeAllViews();
        final View toast = LayoutInflater.from(activity).inflate(R.layout.reading_progress_toast, toastField, false);
        ((TextView) toast.findViewById(R.id.toast_text))
                .setText(activity.getString(R.string.reading_progress_toast, article.title));
        toast.setOnClickListener(v -> {
            toastField.removeView(toast);
            listener.onClick(v);
        });

        toastField.addView(toast);
        toast.postDelayed(() -> toastField.removeView(toast), DURATION);
    }
}
