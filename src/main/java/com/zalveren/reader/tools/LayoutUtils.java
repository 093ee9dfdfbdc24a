package com.zalveren.reader.tools;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.zalveren.reader.R;

/**
 * Screen sizes and unit conversions for laying out views in code.
 */
public class LayoutUtils {
    /**
     * Rounded to the nearest pixel: 2.5dp at density 2 gives 5px.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * 0 when the system does not define a status bar height.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * The theme's actionBarSize in pixels, 0 when the theme has none.
     */
    public static int getActionbarHeight(Context context) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            return TypedValue.complexToDimensionPixelSize(typedValue.data,
                    context.getResources().getDisplayMetrics());
        }
        return 0;
    }

    /**
     * Read from the is_tablet string resource, as the activities and fragments do, so only the
     * exact value "true" counts.
     */
    public static boolean isTablet(Context context) {
        return "true".equals(context.getString(R.string.is_tablet));
    }

    /**
     * A share of the screen in pixels, truncated: orientation 0 measures the width, 1 the height.
     * For example 0.5 of a 1080px wide screen gives 540.
     */
    public static int pixelsByPercentage(Activity activity, double percentage, int orientation) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int pixels = orientation == 0 ? metrics.widthPixels : metrics.heightPixels;
        return (int) (pixels * percentage);
    }

    /**
     * Width of one item when the screen width holds `columns` items with marginDp around each of
     * them, as SpaceItemDecoration spaces them (columns + 1 margins in a row).
     */
    public static int getWidth(Activity activity, int columns, int marginDp) {
        return getWidth(activity, pixelsByPercentage(activity, 1.0, 0), columns, marginDp);
    }

    /**
     * Same as getWidth(activity, columns, marginDp) for a row availableWidth pixels wide.
     */
    public static int getWidth(Activity activity, int availableWidth, int columns, int marginDp) {
        return (availableWidth - dpToPx(activity, marginDp) * (columns + 1)) / columns;
    }

    /**
     * A copy of the drawable tinted with the colour, so other users of the drawable keep theirs.
     */
    public static Drawable getTintDrawable(Context context, @DrawableRes int drawableRes, @ColorRes int colorRes) {
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableRes).mutate());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorRes));
        return drawable;
    }

    /**
     * Centre of the view as {x, y}, measured from the top left of the activity's visible window
     * area (below the status bar), as dialogs placed with Gravity.TOP | Gravity.START count.
     */
    public static int[] findCenterPoint(Activity activity, View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return new int[]{
                location[0] + view.getWidth() / 2 - frame.left,
                location[1] + view.getHeight() / 2 - frame.top};
    }
}
