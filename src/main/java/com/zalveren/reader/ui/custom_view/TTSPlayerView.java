/*
 * Builds a horizontal bar in code, with a single-line title that is cut with an ellipsis and a
 * stop button. It listens on the local broadcast manager for the "notify_tts_start" action and
 * fills the title from the intent's "target_article" extra. The receiver is registered in
 * onCreateView and unregistered in onDestroyView. onDestroyView also stops speech and drops the
 * title view. The stop button stops the speech manager and, when the parent fragment implements
 * WebContentContract.View, asks it to hide its TTS field.
 */
package com.zalveren.reader.ui.custom_view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zalveren.reader.R;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.zalveren.reader.ui.issuecontent.WebContentContract;

/**
 * Player bar of the read-aloud mode, shown by the fit-reading pager in place of its action bar.
 * It names the article being read, which it learns from the start broadcast, and its stop button
 * ends the speech and hands the place back to the action bar. The view is built in code.
 */
public class TTSPlayerView extends BaseFragment {

    private static final String TAG = "TTSPlayerView";

    /**
     * Title label, created in onCreateView and nulled in onDestroyView; the start receiver writes
     * to it only while it is non-null.
     */
    private TextView mTitleView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout rootView = new LinearLayout(mContext);
        rootView.setOrientation(LinearLayout.HORIZONTAL);
        rootView.setGravity(Gravity.CENTER_VERTICAL);
        rootView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.kono_dark_gray));
        // 12 dp is converted to pixels for the current screen density and used on all four sides.
        int padding = LayoutUtils.dpToPx(mContext, 12);
        rootView.setPadding(padding, padding, padding, padding);

        mTitleView = new TextView(mContext);
        mTitleView.setTextColor(Color.WHITE);
        mTitleView.setSingleLine(true);
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        // A width of 0 with weight 1 gives the title whatever space the fixed 32 dp button leaves,
        // so a long title is cut at the end instead of pushing the button off the bar.
        rootView.addView(mTitleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        ImageView stopButton = new ImageView(mContext);
        stopButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        stopButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Speech is stopped first. The parent is asked to hide the field only when it
                // implements WebContentContract.View, so the bar can sit in another parent without
                // a failing cast.
                mSpeechManager.stop();
                if (getParentFragment() instanceof WebContentContract.View) {
                    ((WebContentContract.View) getParentFragment()).hideTTSField();
                }
            }
        });
        int size = LayoutUtils.dpToPx(mContext, 32);
        rootView.addView(stopButton, new LinearLayout.LayoutParams(size, size));

        // This registration is paired with the unregister in onDestroyView, so the receiver is
        // tied to the lifetime of the created view.
        mLocalBroadcastManager.registerReceiver(mTTSStartReceiver, new IntentFilter("notify_tts_start"));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The receiver is unregistered before the title view is dropped, so no start broadcast
        // writes to a view that is being torn down.
        mLocalBroadcastManager.unregisterReceiver(mTTSStartReceiver);
        // Speech does not outlive the bar.
        mSpeechManager.stop();
        // Dropping the reference makes the receiver's null check skip any late update.
        mTitleView = null;
        super.onDestroyView();
    }

    private final BroadcastReceiver mTTSStartReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Article article = intent.getParcelableExtra("target_article");
            // A start broadcast without the target_article extra, or one that arrives with no
            // title view, leaves the label unchanged.
            if (mTitleView != null && article != null) {
                mTitleView.setText(article.title);
            }
        }
    };
}
