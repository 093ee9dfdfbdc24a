/*
 * Binds the item_home_survey layout by inflating it or accepting a root that was already inflated,
 * then holding its three TextView children and the ConstraintLayout root in final fields. Both
 * inflate overloads end in bind, which is also the entry point for a root inflated elsewhere. A
 * binding is built only when every child is found; otherwise bind throws NullPointerException
 * naming the resource of the first child that is missing.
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

public final class ItemHomeSurveyBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the incoming view to ConstraintLayout, so a layout whose
     * root is another type throws ClassCastException there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemHomeSurveyButton;

    @NonNull
    public final TextView itemHomeSurveyDescText;

    @NonNull
    public final TextView itemHomeSurveyTitleText;

    /**
     * Private, so instances come only from bind, which passes a constructor argument only after
     * checking it for null.
     */
    private ItemHomeSurveyBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView itemHomeSurveyButton, @NonNull TextView itemHomeSurveyDescText,
            @NonNull TextView itemHomeSurveyTitleText) {
        this.rootView = rootView;
        this.itemHomeSurveyButton = itemHomeSurveyButton;
        this.itemHomeSurveyDescText = itemHomeSurveyDescText;
        this.itemHomeSurveyTitleText = itemHomeSurveyTitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against any
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeSurveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout_ attributes become LayoutParams for that
        // container. Attaching happens below, and when attachToParent is true the parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.item_home_survey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeSurveyBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // A break leaves the block with id holding the ID that was just looked up, and the code
        // after the block uses it to build the message. Reaching the return means all three
        // lookups succeeded.
        missingId: {
            id = R.id.itemHomeSurveyButton;
            TextView itemHomeSurveyButton = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeSurveyButton == null) {
                break missingId;
            }

            id = R.id.itemHomeSurveyDescText;
            TextView itemHomeSurveyDescText = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeSurveyDescText == null) {
                break missingId;
            }

            id = R.id.itemHomeSurveyTitleText;
            TextView itemHomeSurveyTitleText = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeSurveyTitleText == null) {
                break missingId;
            }

            return new ItemHomeSurveyBinding((ConstraintLayout) rootView, itemHomeSurveyButton,
                    itemHomeSurveyDescText, itemHomeSurveyTitleText);
        }
        // Example message: "Missing required view with ID:
        // com.zalveren.reader:id/itemHomeSurveyButton".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
