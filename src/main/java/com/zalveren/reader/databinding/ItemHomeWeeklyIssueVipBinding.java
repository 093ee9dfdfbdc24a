/*
 * Binds the item_home_weekly_issue_vip layout. Three children are required: the description, cover
 * and title. The intro text and start-read views are optional and may be null. The inflate
 * overloads inflate the layout and pass the root to bind, which checks the required children in
 * order and throws NullPointerException naming the first one missing. The optional views never
 * cause a failure.
 */
package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHomeWeeklyIssueVipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemHomeWeeklyIssueIssueDescTextView;

    /**
     * Null whenever the inflated layout has no view with this ID, so callers must null-check
     * before use.
     */
    @Nullable
    public final TextView itemHomeWeeklyIssueIssueIntroTextView;

    @NonNull
    public final RoundedImageView itemHomeWeeklyIssueVipIssueCoverImageView;

    @NonNull
    public final TextView itemHomeWeeklyIssueVipIssueTitleTextView;

    /**
     * Also optional and also possibly null. Its ID resource is start_read rather than following
     * the field name's pattern.
     */
    @Nullable
    public final TextView startRead;

    /**
     * Accepts null for the two optional views. The other three have already been checked by bind.
     */
    private ItemHomeWeeklyIssueVipBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView itemHomeWeeklyIssueIssueDescTextView,
            @Nullable TextView itemHomeWeeklyIssueIssueIntroTextView,
            @NonNull RoundedImageView itemHomeWeeklyIssueVipIssueCoverImageView,
            @NonNull TextView itemHomeWeeklyIssueVipIssueTitleTextView, @Nullable TextView startRead) {
        this.rootView = rootView;
        this.itemHomeWeeklyIssueIssueDescTextView = itemHomeWeeklyIssueIssueDescTextView;
        this.itemHomeWeeklyIssueIssueIntroTextView = itemHomeWeeklyIssueIssueIntroTextView;
        this.itemHomeWeeklyIssueVipIssueCoverImageView = itemHomeWeeklyIssueVipIssueCoverImageView;
        this.itemHomeWeeklyIssueVipIssueTitleTextView = itemHomeWeeklyIssueVipIssueTitleTextView;
        this.startRead = startRead;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeWeeklyIssueVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeWeeklyIssueVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.item_home_weekly_issue_vip, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeWeeklyIssueVipBinding bind(@NonNull View rootView) {
        // Look up each child; the intro text and start-read views are optional, the rest are required.
        int id;
        // Only the required lookups assign id, so a break always leaves id pointing at a required
        // child.
        missingId: {
            id = R.id.itemHomeWeeklyIssueIssueDescTextView;
            TextView itemHomeWeeklyIssueIssueDescTextView = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeWeeklyIssueIssueDescTextView == null) {
                break missingId;
            }

            // Looked up without assigning id, and a null result is kept. If the cover is then
            // missing, id is already the cover's ID when the block is left, so the message names
            // the cover and not this view.
            TextView itemHomeWeeklyIssueIssueIntroTextView = ViewBindings.findChildViewById(rootView,
                    R.id.itemHomeWeeklyIssueIssueIntroTextView);

            id = R.id.itemHomeWeeklyIssueVipIssueCoverImageView;
            RoundedImageView itemHomeWeeklyIssueVipIssueCoverImageView = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeWeeklyIssueVipIssueCoverImageView == null) {
                break missingId;
            }

            id = R.id.itemHomeWeeklyIssueVipIssueTitleTextView;
            TextView itemHomeWeeklyIssueVipIssueTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeWeeklyIssueVipIssueTitleTextView == null) {
                break missingId;
            }

            // Optional like the intro view. Even when it is missing, the binding is still
            // constructed with null in this field.
            TextView startRead = ViewBindings.findChildViewById(rootView, R.id.start_read);

            return new ItemHomeWeeklyIssueVipBinding((ConstraintLayout) rootView, itemHomeWeeklyIssueIssueDescTextView,
                    itemHomeWeeklyIssueIssueIntroTextView, itemHomeWeeklyIssueVipIssueCoverImageView,
                    itemHomeWeeklyIssueVipIssueTitleTextView, startRead);
        }
        // Example message: "Missing required view with ID:
        // com.zalveren.reader:id/itemHomeWeeklyIssueVipIssueCoverImageView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
