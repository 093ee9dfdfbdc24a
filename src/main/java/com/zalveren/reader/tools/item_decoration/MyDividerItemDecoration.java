/*
 * Reserves and paints per-row dividers in a RecyclerView. getItemOffsets adds the divider's height
 * below each row whose provider answer is non-null, and onDraw paints that divider into the
 * reserved strip. Both ask the provider for the same position, so it must give a stable answer.
 */
package com.zalveren.reader.tools.item_decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider below list rows, as tall as the drawable's intrinsic height. The provider
 * picks the divider for each adapter position; null means no divider under that row.
 */
public class MyDividerItemDecoration extends RecyclerView.ItemDecoration {

    public interface DividerProvider {
        @Nullable
        Drawable getDivider(int position);
    }

    private final DividerProvider mDividerProvider;
    /**
     * Inset in pixels at both ends of each divider.
     */
    private final int mPadding;

    /**
     * The same divider under every row.
     */
    public MyDividerItemDecoration(Drawable divider) {
        // The lambda ignores the position, so every row gets this drawable, and a null drawable
        // means no dividers.
        this(position -> divider);
    }

    public MyDividerItemDecoration(DividerProvider dividerProvider) {
        // Zero padding runs dividers across the full width inside the list's own padding.
        this(dividerProvider, 0);
    }

    public MyDividerItemDecoration(DividerProvider dividerProvider, int padding) {
        mDividerProvider = dividerProvider;
        mPadding = padding;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A row with no adapter position, such as one being removed, gets no extra space.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Drawable divider = mDividerProvider.getDivider(position);
        if (divider != null) {
            // Only the bottom is set, so the divider takes space under the row and never above it.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft() + mPadding;
        // With a 400 px wide list, 16 px padding on each side and mPadding 8, dividers span from
        // 24 to 368.
        int right = parent.getWidth() - parent.getPaddingRight() - mPadding;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            Drawable divider = mDividerProvider.getDivider(position);
            if (divider == null) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding the bottom margin puts the divider below the row's margin. Adding the
            // translation makes it follow a row that is animating.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            divider.draw(c);
        }
    }
}
