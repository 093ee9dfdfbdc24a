package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalveren.reader.R;
import com.zalveren.reader.tools.tab_tools.SlidingTabLayout;

/**
 * The layout file {@code R.layout.activity_custom_main} includes some
 * views that have an ID attribute. This class is a convenience class to directly access these views, avoiding
 * the need to findViews.
 * <p>
 * Do not modify this file because it is generated from the corresponding layout file
 */
public final class ActivityCustomMainBinding implements ViewBinding {
    /**
     * The the root view of this layout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Bound version of {@code @layout/activity_custom_main}
     */
    @NonNull
    public final AppBarLayout appbar;

    /**
     * Bound version of {@code @layout/activity_custom_main}
     */
    @NonNull
    public final FrameLayout content;

    /**
     * Bound version of {@code @layout/activity_custom_main}
     */
    @NonNull
    public final CoordinatorLayout mainFrame;

    /**
     * Bound version of {@code @layout/activity_custom_main}
     */
    @NonNull
    public final SlidingTabLayout slidingTabs;

    /**
     * Bound version of {@code @layout/activity_custom_main}
     */
    @NonNull
    public final AppCompatSpinner spinner;

    /**
     * Bound version of {@code @layout/activity_custom_main}
     */
    @NonNull
    public final FrameLayout toastField;

    /**
     * Bound version of {@code @layout/activity_custom_main}
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Private: instances are created only by bind, after every required view has been found, so no
     * field is null.
     */
    private ActivityCustomMainBinding(@NonNull CoordinatorLayout rootView,
                                      @NonNull AppBarLayout appbar,
                                      @NonNull FrameLayout content,
                                      @NonNull CoordinatorLayout mainFrame,
                                      @NonNull SlidingTabLayout slidingTabs,
                                      @NonNull AppCompatSpinner spinner,
                                      @NonNull FrameLayout toastField,
                                      @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.content = content;
        this.mainFrame = mainFrame;
        this.slidingTabs = slidingTabs;
        this.spinner = spinner;
        this.toastField = toastField;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and the root gets no LayoutParams generated from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomMainBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the root afterwards, so the binding always wraps the
        // layout's own root, not the parent. Passing attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_custom_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup stores its id before searching. A miss breaks out of this block with id
        // still naming the first missing view, so one throw site reports it, and lookups after
        // that miss do not run.
        missingId:
        {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // The root is not looked up, because findChildViewById searches only below the root,
            // so the root itself serves as mainFrame. The cast throws ClassCastException if the
            // layout root is not a CoordinatorLayout.
            CoordinatorLayout mainFrame = (CoordinatorLayout) rootView;

            id = R.id.sliding_tabs;
            SlidingTabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
            if (slidingTabs == null) {
                break missingId;
            }

            id = R.id.spinner;
            AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.toast_field;
            FrameLayout toastField = ViewBindings.findChildViewById(rootView, id);
            if (toastField == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityCustomMainBinding((CoordinatorLayout) rootView, appbar, content,
                    mainFrame, slidingTabs, spinner, toastField, toolbar);
        }
        // getResourceName gives the full package:type/entry name of the missing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
