/*
 * Bottom sheet that lists the audio items of one article, built from an article, a copied list of
 * audio entries and a magazine. BaseBottomSheet calls onShowSheetContent while the dialog is
 * built, and it wires up an AudioSheetAdapter that also receives the user, library, audio and
 * membership managers injected into the base class. On tablets onResume narrows the window, and a
 * configuration change rebinds every row. Dismissal detaches the adapter and reports back to a
 * hosting ReadingActivity.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalveren.reader.R;
import com.zalveren.reader.adapters.bottomsheet.AudioSheetAdapter;
import com.zalveren.reader.data_items.fit_reading_items.AudioDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.item_decoration.MyDividerItemDecoration;
import com.zalveren.reader.ui.issuecontent.ReadingActivity;

import java.util.ArrayList;
import java.util.List;

public class AudioSheet extends BaseBottomSheet {

    private static final String TAG = "AudioSheet";
    @BindView(R.id.title)
    TextView mTitle;
    Article mArticle;
    ArrayList<AudioDataItem> mItems;
    Magazine mMagazine;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.gap)
    View mGap;

    public static AudioSheet newInstance(Article article, List<AudioDataItem> audioList, Magazine magazine) {
        AudioSheet sheet = new AudioSheet();
        sheet.mArticle = article;
        // Copies the caller's list so later changes to it do not reach the sheet; the copy is also
        // the ArrayList type that the saved-state code stores.
        sheet.mItems = new ArrayList<>(audioList);
        sheet.mMagazine = magazine;
        return sheet;
    }

    @Override
    public int getResourceId() {
        return R.layout.reading_action_sheet_layout;
    }

    @Override
    public int getTheme() {
        return R.style.TransparentBottomSheet;
    }

    @Override
    public void onInitBehavior(BottomSheetBehavior<View> bottomSheetBehavior) {
        bottomSheetBehavior.setHideable(false);
    }

    @Override
    public void onShowSheetContent() {
        // Fixed title text, where ArticleSheet instead formats its title per mode.
        mTitle.setText("播放音檔");
        if (getActivity() != null) {
            Drawable divider = ContextCompat.getDrawable(mContext, R.drawable.listview_divider_2);
            // The managers come from the base class's injection in onAttach, which runs before
            // onCreateDialog calls this method.
            AudioSheetAdapter adapter = new AudioSheetAdapter(getActivity(),
                    mArticle, mItems, mKonoUserManager, mKonoLibraryManager, mAudioManager, mKonoMembershipManager, mMagazine);
            // A divider goes under every row except the last one.
            mRecyclerView.addItemDecoration(new MyDividerItemDecoration(position -> {
                if (position < adapter.getItemCount() - 1) {
                    return divider;
                }
                return null;
            }));
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                    LinearLayoutManager.VERTICAL, false));
            mRecyclerView.setAdapter(adapter);
            int padding = LayoutUtils.dpToPx(mContext, 16f);
            mRecyclerView.setPadding(padding, 0, padding, 0);
        }
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On tablets the window is 420dp wide and only as tall as its content.
        if (LayoutUtils.isTablet(mContext) && getDialog() != null) {
            getDialog().getWindow().setLayout(LayoutUtils.dpToPx(mContext, 420f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The adapter is null if content was never set up for lack of an activity, and also after
        // dismissal; otherwise every row is rebound for the new configuration.
        if (mRecyclerView.getAdapter() != null) {
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        mRecyclerView.setAdapter(null);

        // Only a ReadingActivity host is told, through a direct onActivityResult call with request
        // code 23, RESULT_OK and no data.
        if (getActivity() instanceof ReadingActivity) {
            ((ReadingActivity) getActivity()).onActivityResult(23, Activity.RESULT_OK, null);
        }
    }
}
