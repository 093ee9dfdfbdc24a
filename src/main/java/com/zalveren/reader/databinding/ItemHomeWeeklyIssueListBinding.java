/*
 * Binds the item_home_weekly_issue_list layout, which holds a TabLayout, a ViewPager2, two nested
 * ConstraintLayouts, two TextViews and an ImageView under a ConstraintLayout root. The inflate
 * overloads inflate the layout and delegate to bind. bind looks up the seven children in a fixed
 * order and builds the binding only when every one is present. Otherwise it throws
 * NullPointerException with the resource name of the first absent child, so that order decides
 * which child is reported. Every field is final and non-null once constructed.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalveren.reader.R;

public final class ItemHomeWeeklyIssueListBinding implements ViewBinding {
    /**
     * The outer container returned by getRoot. It is a separate object from the two nested
     * ConstraintLayout fields below.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TabLayout itemHomeWeeklyIndicator;

    /**
     * Found among rootView's descendants, never rootView itself, because the lookup searches only
     * the root's children and their subtrees.
     */
    @NonNull
    public final ConstraintLayout itemHomeWeeklyIssueLayout;

    @NonNull
    public final TextView itemHomeWeeklyIssueTitleDescTextView;

    @NonNull
    public final TextView itemHomeWeeklyIssueTitleTextView;

    @NonNull
    public final ImageView itemHomeWeeklyIssueVipIssueInfoImageView;

    /**
     * A second nested container that is distinguished from the one above only by its ID. Swapping
     * those IDs in the layout would swap which field holds which container without raising any
     * error.
     */
    @NonNull
    public final ConstraintLayout itemHomeWeeklyIssueVipLayout;

    @NonNull
    public final ViewPager2 itemHomeWeeklyPager;

    /**
     * Private, so all seven views come from bind after their null checks.
     */
    private ItemHomeWeeklyIssueListBinding(@NonNull ConstraintLayout rootView,
            @NonNull TabLayout itemHomeWeeklyIndicator,
            @NonNull ConstraintLayout itemHomeWeeklyIssueLayout,
            @NonNull TextView itemHomeWeeklyIssueTitleDescTextView,
            @NonNull TextView itemHomeWeeklyIssueTitleTextView,
            @NonNull ImageView itemHomeWeeklyIssueVipIssueInfoImageView,
            @NonNull ConstraintLayout itemHomeWeeklyIssueVipLayout,
            @NonNull ViewPager2 itemHomeWeeklyPager) {
        this.rootView = rootView;
        this.itemHomeWeeklyIndicator = itemHomeWeeklyIndicator;
        this.itemHomeWeeklyIssueLayout = itemHomeWeeklyIssueLayout;
        this.itemHomeWeeklyIssueTitleDescTextView = itemHomeWeeklyIssueTitleDescTextView;
        this.itemHomeWeeklyIssueTitleTextView = itemHomeWeeklyIssueTitleTextView;
        this.itemHomeWeeklyIssueVipIssueInfoImageView = itemHomeWeeklyIssueVipIssueInfoImageView;
        this.itemHomeWeeklyIssueVipLayout = itemHomeWeeklyIssueVipLayout;
        this.itemHomeWeeklyPager = itemHomeWeeklyPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeWeeklyIssueListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the root's layout_ attributes are not turned into
        // container LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeWeeklyIssueListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root, which is what bind must
        // receive. With true, the parent would be returned instead.
        View root = inflater.inflate(R.layout.item_home_weekly_issue_list, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here before bind
            // runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeWeeklyIssueListBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // Seven lookups share one exit. id is overwritten before each lookup, so after a break it
        // identifies exactly the child that was not found. A root that is not a ViewGroup makes
        // the first lookup return null, so the indicator's ID is the one reported.
        missingId: {
            id = R.id.itemHomeWeeklyIndicator;
            TabLayout itemHomeWeeklyIndicator = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeWeeklyIndicator == null) {
                break missingId;
            }

            id = R.id.itemHomeWeeklyIssueLayout;
            // The generic return type is fixed by this declaration. A view of another class with
            // this ID throws ClassCastException at the assignment instead of leaving the field
            // null.
            ConstraintLayout itemHomeWeeklyIssueLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeWeeklyIssueLayout == null) {
                break missingId;
            }

            id = R.id.itemHomeWeeklyIssueTitleDescTextView;
            TextView itemHomeWeeklyIssueTitleDescTextView = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeWeeklyIssueTitleDescTextView == null) {
                break missingId;
            }

            id = R.id.itemHomeWeeklyIssueTitleTextView;
            TextView itemHomeWeeklyIssueTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeWeeklyIssueTitleTextView == null) {
                break missingId;
            }

            id = R.id.itemHomeWeeklyIssueVipIssueInfoImageView;
            ImageView itemHomeWeeklyIssueVipIssueInfoImageView = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeWeeklyIssueVipIssueInfoImageView == null) {
                break missingId;
            }

            id = R.id.itemHomeWeeklyIssueVipLayout;
            ConstraintLayout itemHomeWeeklyIssueVipLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeWeeklyIssueVipLayout == null) {
                break missingId;
            }

            id = R.id.itemHomeWeeklyPager;
            ViewPager2 itemHomeWeeklyPager = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeWeeklyPager == null) {
                break missingId;
            }

            // The root cast comes after all lookups, so a missing child is reported before a wrong
            // root type.
            return new ItemHomeWeeklyIssueListBinding((ConstraintLayout) rootView, itemHomeWeeklyIndicator,
                    itemHomeWeeklyIssueLayout, itemHomeWeeklyIssueTitleDescTextView, itemHomeWeeklyIssueTitleTextView,
                    itemHomeWeeklyIssueVipIssueInfoImageView, itemHomeWeeklyIssueVipLayout, itemHomeWeeklyPager);
        }
        // Example message: "Missing required view with ID:
        // com.zalveren.reader:id/itemHomeWeeklyIndicator".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
