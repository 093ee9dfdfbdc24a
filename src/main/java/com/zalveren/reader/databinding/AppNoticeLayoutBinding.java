package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;

/**
 * The layout file {@code R.layout.app_notice_layout} includes some views that have an ID attribute. This
 * class is a convenience class to directly access these views, avoiding the need to findViews.
 * <p>
 * Do not modify this file because it is generated from the corresponding layout file
 */
public final class AppNoticeLayoutBinding implements ViewBinding {
    /**
     * The the root view of this layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound version of {@code @layout/app_notice_layout}
     */
    @NonNull
    public final TextView inAppNotify;

    /**
     * Bound version of {@code @layout/app_notice_layout}
     */
    @NonNull
    public final LinearLayout memberPastDueLayout;

    /**
     * Bound version of {@code @layout/app_notice_layout}
     */
    @NonNull
    public final RelativeLayout noInternetNotify;

    /**
     * Bound version of {@code @layout/app_notice_layout}
     */
    @NonNull
    public final TextView notifyEmailConfirm;

    /**
     * Called only from bind, with all four views present.
     */
    private AppNoticeLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView inAppNotify, @NonNull LinearLayout memberPastDueLayout,
            @NonNull RelativeLayout noInternetNotify, @NonNull TextView notifyEmailConfirm) {
        this.rootView = rootView;
        this.inAppNotify = inAppNotify;
        this.memberPastDueLayout = memberPastDueLayout;
        this.noInternetNotify = noInternetNotify;
        this.notifyEmailConfirm = notifyEmailConfirm;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the return value is the layout root. The parent, when
        // given, only supplies LayoutParams.
        View root = inflater.inflate(R.layout.app_notice_layout, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppNoticeLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in field order and stop at the first miss. id then names that view for the
        // exception below.
        missingId:
        {
            id = R.id.in_app_notify;
            TextView inAppNotify = ViewBindings.findChildViewById(rootView, id);
            if (inAppNotify == null) {
                break missingId;
            }

            id = R.id.member_past_due_layout;
            LinearLayout memberPastDueLayout = ViewBindings.findChildViewById(rootView, id);
            if (memberPastDueLayout == null) {
                break missingId;
            }

            id = R.id.no_internet_notify;
            RelativeLayout noInternetNotify = ViewBindings.findChildViewById(rootView, id);
            if (noInternetNotify == null) {
                break missingId;
            }

            id = R.id.notifyEmailConfirm;
            TextView notifyEmailConfirm = ViewBindings.findChildViewById(rootView, id);
            if (notifyEmailConfirm == null) {
                break missingId;
            }

            // The root is cast directly. If the layout root is not a ConstraintLayout, this throws
            // ClassCastException.
            return new AppNoticeLayoutBinding((ConstraintLayout) rootView, inAppNotify,
                    memberPastDueLayout, noInternetNotify, notifyEmailConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException; bind never returns null for it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
