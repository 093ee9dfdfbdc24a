/*
 * Bottom sheet that shows either a plain message with an OK label or a list of strings, and
 * reports the picked entry to its target fragment. Which newInstance factory a caller uses decides
 * the mode. onShowSheetContent then builds either the message view or the RecyclerView. The title,
 * message, items and index are @State fields, so the Icepick injector saves and restores them. The
 * sheet is not hideable, so it closes only through the cancel view or after a pick.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalveren.reader.R;
import com.zalveren.reader.adapters.bottomsheet.SettingSheetAdapter;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.item_decoration.MyDividerItemDecoration;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

public class SettingSheet extends BaseBottomSheet {
    private static final String TAG = SettingSheet.class.getSimpleName();

    @BindView(R.id.title)
    TextView mTitleView;

    @BindView(R.id.message)
    TextView mMessageView;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.cancel)
    TextView mCancelView;

    public static final String SELECTED_POSITION = "selected_position";

    @State
    String mTitle;
    @State
    String mMessage;
    @State
    ArrayList<String> mItems;
    @State
    int mIndex;

    /**
     * Message mode: mItems stays null, so only the text and the OK label are shown.
     */
    public static SettingSheet newInstance(String title, String message) {
        SettingSheet sheetFragment = new SettingSheet();
        sheetFragment.mTitle = title;
        sheetFragment.mMessage = message;
        return sheetFragment;
    }

    /**
     * List mode: the items are copied into a new ArrayList, so later changes to the caller's list
     * do not reach the sheet, and selectedIndex is handed to the adapter.
     */
    public static SettingSheet newInstance(String title, List<String> items, int selectedIndex) {
        SettingSheet sheetFragment = new SettingSheet();
        sheetFragment.mTitle = title;
        sheetFragment.mItems = new ArrayList<>(items);
        sheetFragment.mIndex = selectedIndex;
        return sheetFragment;
    }

    @Override
    public int getResourceId() {
        return R.layout.setting_sheet_layout;
    }

    @Override
    public void onInitBehavior(BottomSheetBehavior<View> bottomSheetBehavior) {
        bottomSheetBehavior.setHideable(false);
    }

    @Override
    public void onShowSheetContent() {
        mTitleView.setText(mTitle);
        // A non-null message takes precedence over a list; with neither set, only the title and
        // the default cancel text appear.
        if (mMessage != null) {
            mMessageView.setVisibility(View.VISIBLE);
            mMessageView.setText(mMessage);
            mCancelView.setText(R.string.ok);
        } else if (getActivity() != null && mItems != null) {
            Drawable divider = ContextCompat.getDrawable(mContext, R.drawable.listview_divider_2);
            // A pick sends the item under SELECTED_POSITION with RESULT_OK to the target
            // fragment's onActivityResult, using the request code stored with the target; the
            // sheet dismisses even when no target is set.
            SettingSheetAdapter adapter = new SettingSheetAdapter(getActivity(), mItems, mIndex, item -> {
                if (getTargetFragment() != null) {
                    Intent data = new Intent();
                    data.putExtra(SELECTED_POSITION, item);
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
                }
                dismiss();
            });

            mRecyclerView.setVisibility(View.VISIBLE);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            mRecyclerView.setAdapter(adapter);
            // A divider goes under every row except the last: with 4 items, positions 0 to 2 get
            // the drawable and position 3 gets null.
            mRecyclerView.addItemDecoration(new MyDividerItemDecoration(position -> {
                if (position < adapter.getItemCount() - 1) {
                    return divider;
                }
                return null;
            }));

            mCancelView.setText(R.string.login_page_2_cancel);
            int padding = LayoutUtils.dpToPx(mContext, 16.0F);
            mRecyclerView.setPadding(padding, 0, padding, 0);
        }
    }

    @OnClick(R.id.cancel)
    void onClickCancel() {
        dismiss();
    }

    @Override
    public int getTheme() {
        return R.style.TransparentBottomSheet;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }
}
