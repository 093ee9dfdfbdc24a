/*
 * Shows one-time onboarding tip bubbles placed relative to an anchor view, one at a time.
 * show(TYPE, View) builds the bubble for the requested type, marks it as shown in
 * SharedPreferences, appends it to a queue and calls the private show(). That method displays the
 * head of the queue only when no dialog is current. Each dismissal clears mCurrDialog and pulls
 * the next queued tip, so tips requested together appear in sequence. clear() empties the queue
 * and dismisses whatever is on screen.
 */
package com.zalveren.reader.tools;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.zalveren.reader.R;
import com.zalveren.reader.model.EmojiTable;
import com.zalveren.reader.ui.widget.KonoDialog;

import java.util.ArrayList;
import java.util.List;

public class TipsHelper {
    public enum TYPE {
        MYFAVO, SEARCH
    }

    private static final String TAG = TipsHelper.class.getSimpleName();
    /**
     * These preference keys hold true once the matching tip has been queued. Absent keys read as
     * false.
     */
    public static final String FIRST_SHOWN_MYFAVO = "first_shown_myfavo_oobe";
    private static final String FIRST_SHOWN_SEARCH = "first_shown_search_oobe";

    private final Activity mActivity;
    private final List<KonoDialog> mTipList = new ArrayList<>();
    private final SharedPreferences mSharedPreferences;

    /**
     * The tip currently on screen, or null. While it is non-null, no other tip is shown.
     */
    private Dialog mCurrDialog;

    public TipsHelper(Activity activity, SharedPreferences sharedPreferences) {
        mActivity = activity;
        mSharedPreferences = sharedPreferences;
    }

    /**
     * Returns true while the tip's flag is still unset, meaning the tip has never been queued.
     */
    public boolean isFirstShown(TYPE type) {
        boolean isShown = false;
        switch (type) {
            case MYFAVO:
                isShown = mSharedPreferences.getBoolean(FIRST_SHOWN_MYFAVO, false);
                break;
            case SEARCH:
                isShown = mSharedPreferences.getBoolean(FIRST_SHOWN_SEARCH, false);
                break;
        }
        return !isShown;
    }

    /**
     * @param which type of tips to show
     * @param anchorView view where should be attached to the tips
     */
    public void show(TYPE which, View anchorView) {
        // point[0] is used as the horizontal position and point[1] as the vertical position of the
        // anchor's center.
        int[] point = LayoutUtils.findCenterPoint(mActivity, anchorView);

        switch (which) {
            case MYFAVO:
                mTipList.add(getMyFavoTips(point[1]));
                // The flag is written when the tip is queued, not when it is seen. A tip dropped
                // by clear() before it appears still reads as shown afterwards.
                mSharedPreferences.edit().putBoolean(FIRST_SHOWN_MYFAVO, true).apply();
                break;
            case SEARCH:
                mTipList.add(getSearchTips(point[0], point[1]));
                mSharedPreferences.edit().putBoolean(FIRST_SHOWN_SEARCH, true).apply();
                break;
        }

        show();

    }

    private KonoDialog getMyFavoTips(int top) {
        KonoDialog tipsDialog = new KonoDialog.TipsBuilder(mActivity)
                .setText(mActivity.getString(R.string.try_my_favo, EmojiTable.HEART))
                .setBackground(R.drawable.oobe_bubble_left)
                .setTextPadding(14, 24, 14, 14)
                .setLineSpacing(5)
                .create();

        // Placed 16dp from the start edge and 15dp below the anchor's center, with a fixed width
        // of 252dp.
        tipsDialog.setGravity(Gravity.TOP | Gravity.START,
                LayoutUtils.dpToPx(mActivity, 16),
                top + LayoutUtils.dpToPx(mActivity, 15));
        tipsDialog.setLayout(LayoutUtils.dpToPx(mActivity, 252), ViewGroup.LayoutParams.WRAP_CONTENT);
        tipsDialog.setBackgroundColor(android.R.color.transparent);

        return tipsDialog;
    }

    private KonoDialog getSearchTips(int start, int top) {
        KonoDialog tipsDialog = new KonoDialog.TipsBuilder(mActivity)
                .setText(R.string.try_search)
                .setBackground(R.drawable.oobe_bubble_right)
                .setTextPadding(14, 24, 14, 14)
                .setLineSpacing(5)
                .create();

        tipsDialog.setGravity(Gravity.TOP | Gravity.START,
                start - LayoutUtils.dpToPx(mActivity, 148),
                top + LayoutUtils.dpToPx(mActivity, 10));
        tipsDialog.setLayout(LayoutUtils.dpToPx(mActivity, 168), ViewGroup.LayoutParams.WRAP_CONTENT);
        tipsDialog.setBackgroundColor(android.R.color.transparent);

        return tipsDialog;
    }

    private void show() {
        // A call made while a dialog is current does nothing. The queued tip then waits for that
        // dialog's dismiss listener.
        if (mCurrDialog == null && !mTipList.isEmpty()) {
            mCurrDialog = mTipList.remove(0);
            mCurrDialog.show();
            // On dismiss, the current slot is cleared and show() runs again to display the next
            // queued tip, if there is one.
            mCurrDialog.setOnDismissListener(di -> {
                mCurrDialog = null;
                show();
            });
        }
    }

    public void clear() {
        // The queue is emptied before dismissing, so the dismiss listener's call to show() finds
        // nothing left to display.
        mTipList.clear();
        if (mCurrDialog != null && mCurrDialog.isShowing())
            mCurrDialog.dismiss();
        // Cleared even when the dialog was not showing, so a later show() is not blocked.
        mCurrDialog = null;
    }
}
