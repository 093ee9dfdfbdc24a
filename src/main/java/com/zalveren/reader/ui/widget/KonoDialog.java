/*
 * Builds dialogs without a title bar and sizes them. The content is either a layout resource or a
 * single view. KonoDialog offers chainable setters that find a child by id and change it only when
 * the child exists and has the right type, plus setters for window gravity, size and background.
 * Builder fills a centered choice dialog, either as a plain list or as a single choice with
 * confirm and cancel buttons. SettingBuilder makes a fixed-width list with dividers, and
 * TipsBuilder styles one TextView that becomes the whole content. Each builder holds one dialog,
 * so all its setters change the same window.
 */
package com.zalveren.reader.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.KonoDialogAdapter;
import com.zalveren.reader.adapters.bottomsheet.SettingSheetAdapter;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.item_decoration.MyDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Display custom dialog
 */
public class KonoDialog extends Dialog {
    private static final String TAG = "KonoDialog";
    /**
     * Kept so setLayout(float, float) can measure the activity's visible area.
     */
    private final Activity mActivity;

    /**
     * The no-title feature is requested here because window features must be requested before any
     * content is set.
     */
    public KonoDialog(Activity context) {
        super(context);
        mActivity = context;
        if (getWindow() != null) {
            // remove the dialog's top title
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
    }

    public KonoDialog(Activity context, int resId) {
        this(context);
        setContentView(resId);
    }

    /**
     * A missing id is ignored. Hidden views use GONE, so they give up their space.
     */
    public KonoDialog setVisibility(int id, boolean visible) {
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    /**
     * Sets the view background, not an image source. Unlike the other setters it returns nothing,
     * so it cannot be chained.
     */
    public void setImage(int id, int resId) {
        View view = findViewById(id);
        if (view != null) {
            view.setBackgroundResource(resId);
        }
    }

    /**
     * A missing id or a view that is not a TextView is skipped without error.
     */
    public KonoDialog setText(int id, String text) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return this;
    }

    public KonoDialog setTextSize(int id, int size) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setTextSize(size);
        }
        return this;
    }

    /**
     * x and y shift the window from the position that gravity picks.
     */
    public KonoDialog setGravity(int gravity, int x, int y) {
        if (getWindow() != null) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.gravity = gravity;
            params.x = x;
            params.y = y;
            getWindow().setAttributes(params);
        }

        return this;
    }

    public KonoDialog setLayout(int width, int height) {
        if (getWindow() != null) {
            getWindow().setLayout(width, height);
        }
        return this;
    }

    /**
     * The arguments are fractions of the activity's visible frame, and 0 means wrap content. For a
     * frame 1000 px wide, 0.85 gives 850 px wide, and 0 for the height gives wrap content.
     */
    public KonoDialog setLayout(float width, float height) {
        Rect rect = new Rect();
        mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return setLayout(width == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (rect.width() * width),
                height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (rect.height() * height));
    }

    public KonoDialog setBackgroundColor(int color) {
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(color);
        }
        return this;
    }

    /**
     * Centered choice dialog, 60 percent of the visible width on tablets and 85 percent otherwise,
     * with its height from the content.
     */
    public static class Builder {
        private final KonoDialog dialog;
        private final Activity mActivity;

        public Builder(Activity context) {
            mActivity = context;
            dialog = new KonoDialog(context, R.layout.choose_item_layout)
                    .setGravity(Gravity.CENTER, 0, 0)
                    .setLayout(LayoutUtils.isTablet(context) ? 0.6f : 0.85f, 0);
        }

        public Builder setTitle(int id) {
            return setTitle(mActivity.getString(id));
        }

        public Builder setTitle(String title) {
            TextView textView = dialog.findViewById(R.id.title);
            textView.setVisibility(View.VISIBLE);
            textView.setText(title);
            textView.setTextSize(LayoutUtils.isTablet(mActivity) ? 24 : 20);
            return this;
        }

        /**
         * A tap reports its position first and then dismisses, so the listener runs while the
         * dialog is still showing.
         */
        public Builder setAdapter(String[] items, OnItemClickListener listener) {
            RecyclerView recyclerView = dialog.findViewById(R.id.recyclerview);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));

            recyclerView.setAdapter(new KonoDialogAdapter(mActivity, items, null,
                    position -> {
                        listener.onItemClick(position);
                        dialog.dismiss();
                    }));

            return this;
        }

        public Builder setAdapter(String[] items, int default_select, OnItemClickListener listener) {
            RecyclerView recyclerView = dialog.findViewById(R.id.recyclerview);
            recyclerView.setVisibility(View.VISIBLE);

            // Holds exactly one position: the current choice. It starts at default_select and is
            // replaced on each tap. Taps only move the choice; the listener hears of it on
            // confirm.
            List<Integer> selectedList = new ArrayList<>();
            selectedList.add(default_select);

            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(new KonoDialogAdapter(mActivity, items, selectedList,
                    position -> {
                        selectedList.clear();
                        selectedList.add(position);
                    }));

            final TextView positive = dialog.findViewById(R.id.positive_button);
            positive.setVisibility(View.VISIBLE);
            positive.setTextSize(LayoutUtils.isTablet(mActivity) ? 18 : 14);
            // Dismisses, then reports the held choice. With default_select 2 and no taps, the
            // listener receives 2.
            positive.setOnClickListener(v -> {
                dialog.dismiss();
                if (selectedList.size() > 0) {
                    listener.onItemClick(selectedList.get(0));
                }
            });

            final TextView negative = dialog.findViewById(R.id.negative_button);
            negative.setVisibility(View.VISIBLE);
            negative.setTextSize(LayoutUtils.isTablet(mActivity) ? 18 : 14);
            // Cancel closes the dialog without calling the listener.
            negative.setOnClickListener(v -> dialog.dismiss());

            return this;
        }

        public void show() {
            dialog.show();
        }
    }

    public static class SettingBuilder {
        private final KonoDialog dialog;
        private final Activity mActivity;

        /**
         * Width is 355 dp converted to pixels, and the window background is transparent so the
         * layout's own background shows.
         */
        public SettingBuilder(Activity context) {
            mActivity = context;
            dialog = new KonoDialog(context, R.layout.setting_dialog_layout)
                    .setBackgroundColor(android.R.color.transparent)
                    .setLayout(LayoutUtils.dpToPx(context, 355f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        public SettingBuilder setTitle(String title) {
            TextView textView = dialog.findViewById(R.id.title);
            textView.setText(title);
            return this;
        }

        public SettingBuilder setMessage(String message) {
            TextView textView = dialog.findViewById(R.id.message);
            textView.setVisibility(View.VISIBLE);
            textView.setText(message);
            return this;
        }

        /**
         * Horizontal padding in dp on each side of the settings list, converted through dpToPx in
         * setItems.
         */
        private final static float marginDp = 15;

        public SettingBuilder setItems(List<String> items, int default_select, SettingSheetAdapter.OnItemClickListener listener) {
            final Drawable divider = ContextCompat.getDrawable(mActivity, R.drawable.listview_divider_2);
            SettingSheetAdapter adapter = new SettingSheetAdapter(mActivity, items, default_select,
                    position -> {
                        listener.onItemClick(position);
                        dialog.dismiss();
                    });

            RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(adapter);

            // we want to set divider on item decorations
            recyclerView.addItemDecoration(new MyDividerItemDecoration(
                    position -> {
                        // With 3 items, rows 0 and 1 get a divider and row 2 gets none.
                        if (position < adapter.getItemCount() - 1) { // to remove divider below last row
                            return divider;
                        }
                        return null;
                    }));

            int spacing = LayoutUtils.dpToPx(mActivity, marginDp);
            recyclerView.setPadding(spacing, 0, spacing, 0);
            return this;
        }

        /**
         * Returns the dialog without showing it; showing it is left to the caller.
         */
        public KonoDialog create() {
            return dialog;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class TipsBuilder {
        private final TextView mTextView;
        private final Activity mActivity;

        public TipsBuilder(Activity activity) {
            mActivity = activity;
            mTextView = new TextView(activity);
        }

        /**
         * Both setText variants apply the same text color and a 14 sp size.
         */
        public TipsBuilder setText(int tipId) {
            mTextView.setText(tipId);
            mTextView.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_title_text_color));
            mTextView.setTextSize(14f);
            return this;
        }

        public TipsBuilder setText(String tipText) {
            mTextView.setText(tipText);
            mTextView.setTextColor(ContextCompat.getColor(mActivity, R.color.kono_title_text_color));
            mTextView.setTextSize(14f);
            return this;
        }

        public TipsBuilder setBackground(int drawableId) {
            mTextView.setBackgroundResource(drawableId);
            return this;
        }

        /**
         * Each argument is passed through dpToPx before being applied as padding.
         */
        public TipsBuilder setTextPadding(int left, int top, int right, int bottom) {
            mTextView.setPadding(
                    LayoutUtils.dpToPx(mActivity, left),
                    LayoutUtils.dpToPx(mActivity, top),
                    LayoutUtils.dpToPx(mActivity, right),
                    LayoutUtils.dpToPx(mActivity, bottom));
            return this;
        }

        public TipsBuilder setLineSpacing(int additional_dp) {
            // The converted value is added as extra spacing, and the multiplier of 1 keeps the
            // normal line height.
            mTextView.setLineSpacing(LayoutUtils.dpToPx(mActivity, additional_dp), 1);
            return this;
        }

        /**
         * Uses the no-title constructor and makes the styled TextView the whole content, with no
         * layout around it.
         */
        public KonoDialog create() {
            KonoDialog dialog = new KonoDialog(mActivity);
            dialog.setContentView(mTextView);
            return dialog;
        }

    }
}
