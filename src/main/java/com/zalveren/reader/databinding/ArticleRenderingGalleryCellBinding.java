package com.zalveren.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalveren.reader.R;
import com.zalveren.reader.ui.widget.SelectableTextView;

/**
 * The layout file {@code R.layout.article_rendering_gallery_cell} includes some views that have an ID attribute. This
 * class is a convenience class to directly access these views, avoiding the need to findViews.
 * <p>
 * Do not modify this file because it is generated from the corresponding layout file
 */
public final class ArticleRenderingGalleryCellBinding implements ViewBinding {
    /**
     * The the root view of this layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound version of {@code @layout/article_rendering_gallery_cell}
     */
    @NonNull
    public final SelectableTextView caption;

    /**
     * Bound version of {@code @layout/article_rendering_gallery_cell}
     */
    @NonNull
    public final View gap;

    /**
     * Bound version of {@code @layout/article_rendering_gallery_cell}
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Only bind constructs this, with caption, gap and recyclerView all found.
     */
    private ArticleRenderingGalleryCellBinding(@NonNull ConstraintLayout rootView,
            @NonNull SelectableTextView caption, @NonNull View gap,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.caption = caption;
        this.gap = gap;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArticleRenderingGalleryCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArticleRenderingGalleryCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so the returned binding wraps the layout root. The
        // parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.article_rendering_gallery_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArticleRenderingGalleryCellBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A miss breaks out with id set to that view, and the checks after it are skipped.
        missingId:
        {
            id = R.id.caption;
            SelectableTextView caption = ViewBindings.findChildViewById(rootView, id);
            if (caption == null) {
                break missingId;
            }

            id = R.id.gap;
            // gap is declared as a plain View, so any view type with this id satisfies the lookup.
            View gap = ViewBindings.findChildViewById(rootView, id);
            if (gap == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast, not looked up, and must be a ConstraintLayout or the cast throws
            // ClassCastException.
            return new ArticleRenderingGalleryCellBinding((ConstraintLayout) rootView, caption, gap,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
