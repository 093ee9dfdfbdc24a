package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

/**
 * The layout file {@code R.layout.activity_reading} includes some
 * views that have an ID attribute. This class is a convenience class to directly access these views, avoiding
 * the need to findViews.
 * <p>
 * Do not modify this file because it is generated from the corresponding layout file
 */
public final class ActivityReadingBinding implements ViewBinding {
    /**
     * The the root view of this layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound version of {@code @layout/activity_reading}
     */
    @NonNull
    public final RelativeLayout activityReadingContentView;

    /**
     * Bound version of {@code @layout/activity_reading}
     */
    @NonNull
    public final RelativeLayout activityReadingLoadingView;

    /**
     * Bound version of {@code @layout/activity_reading}
     */
    @NonNull
    public final FrameLayout pdfContent;

    /**
     * Bound version of {@code @layout/activity_reading}
     */
    @NonNull
    public final FrameLayout readingProgressField;

    /**
     * Bound version of {@code @layout/activity_reading}
     */
    @NonNull
    public final FrameLayout toastField;

    /**
     * Bound version of {@code @layout/activity_reading}
     */
    @NonNull
    public final FrameLayout webContent;

    /**
     * Reached only through bind, once all six views have been found.
     */
    private ActivityReadingBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout activityReadingContentView,
            @NonNull RelativeLayout activityReadingLoadingView, @NonNull FrameLayout pdfContent,
            @NonNull FrameLayout readingProgressField, @NonNull FrameLayout toastField,
            @NonNull FrameLayout webContent) {
        this.rootView = rootView;
        this.activityReadingContentView = activityReadingContentView;
        this.activityReadingLoadingView = activityReadingLoadingView;
        this.pdfContent = pdfContent;
        this.readingProgressField = readingProgressField;
        this.toastField = toastField;
        this.webContent = webContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false). With no parent there is nothing to attach to,
        // and the root gets no parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to build the root's LayoutParams. Attaching is done by hand so
        // the returned binding wraps the layout root. A null parent with attachToParent true fails
        // at addView.
        View root = inflater.inflate(R.layout.activity_reading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReadingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block lets any missing view skip to the single throw below, with id holding
        // the id of the first view not found.
        missingId:
        {
            id = R.id.activityReadingContentView;
            // findChildViewById searches the root's descendants, never the root itself, and
            // returns null when the root is not a ViewGroup.
            RelativeLayout activityReadingContentView = ViewBindings.findChildViewById(rootView, id);
            if (activityReadingContentView == null) {
                break missingId;
            }

            id = R.id.activityReadingLoadingView;
            RelativeLayout activityReadingLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (activityReadingLoadingView == null) {
                break missingId;
            }

            id = R.id.pdf_content;
            FrameLayout pdfContent = ViewBindings.findChildViewById(rootView, id);
            if (pdfContent == null) {
                break missingId;
            }

            id = R.id.reading_progress_field;
            FrameLayout readingProgressField = ViewBindings.findChildViewById(rootView, id);
            if (readingProgressField == null) {
                break missingId;
            }

            id = R.id.toast_field;
            FrameLayout toastField = ViewBindings.findChildViewById(rootView, id);
            if (toastField == null) {
                break missingId;
            }

            id = R.id.web_content;
            FrameLayout webContent = ViewBindings.findChildViewById(rootView, id);
            if (webContent == null) {
                break missingId;
            }

            // Unlike the children, the root is cast, not searched for. A root that is not a
            // ConstraintLayout throws ClassCastException.
            return new ActivityReadingBinding((ConstraintLayout) rootView,
                    activityReadingContentView, activityReadingLoadingView, pdfContent,
                    readingProgressField, toastField, webContent);
        }
        // Turns the numeric id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
