package com.zalveren.reader.tools.item_decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.tools.LayoutUtils;

/**
 * Even space between list items and at the list's edges. In a grid each row has columns + 1
 * equal gaps across and a gap above the first row and below every row, which is what
 * LayoutUtils.getWidth allows for. In a linear list the gaps run along its orientation only:
 * before the first item and after each one. The first headerCount positions get no space.
 * With a colour provider, each item's space is filled with the colour given for its position.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public interface ColorProvider {
        @ColorInt
        int getColor(int position);
    }

    private final int mSpace;
    private final int mHeaderCount;
    private ColorProvider mColorProvider;
    private final Paint mPaint = new Paint();
    private final Rect mBounds = new Rect();

    public SpaceItemDecoration(Context context, int spaceDp) {
        this(context, spaceDp, 0);
    }

    public SpaceItemDecoration(Context context, int spaceDp, int headerCount) {
        mSpace = LayoutUtils.dpToPx(context, spaceDp);
        mHeaderCount = headerCount;
    }

    public void setColorProvider(ColorProvider colorProvider) {
        mColorProvider = colorProvider;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || position < mHeaderCount) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            int spanCount = gridLayoutManager.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = gridLayoutManager.getSpanSizeLookup();
            int spanIndex = lookup.getSpanIndex(position, spanCount);
            int spanSize = lookup.getSpanSize(position);
            // Each item takes its share of the row's columns + 1 gaps, so all items come out
            // the same width.
            outRect.left = mSpace - spanIndex * mSpace / spanCount;
            outRect.right = (spanIndex + spanSize) * mSpace / spanCount;
            if (lookup.getSpanGroupIndex(position, spanCount) == lookup.getSpanGroupIndex(mHeaderCount, spanCount)) {
                outRect.top = mSpace;
            }
            outRect.bottom = mSpace;
        } else if (layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL) {
            if (position == mHeaderCount) {
                outRect.left = mSpace;
            }
            outRect.right = mSpace;
        } else {
            if (position == mHeaderCount) {
                outRect.top = mSpace;
            }
            outRect.bottom = mSpace;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mColorProvider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            // Drawn under the item, so only the space around it shows the colour.
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            mBounds.offset(Math.round(child.getTranslationX()), Math.round(child.getTranslationY()));
            mPaint.setColor(mColorProvider.getColor(position));
            c.drawRect(mBounds, mPaint);
        }
    }
}
