/*
 * Bottom sheet that lists a set of articles under a title chosen by one of four modes and showing
 * the article count. newInstance stores the list and mode in fields, and they come back through
 * saved instance state after recreation. BaseBottomSheet calls onShowSheetContent while it builds
 * the dialog, which fills the title and the RecyclerView. In onResume the window is resized on
 * tablets, and dismissing the sheet detaches the adapter.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.content.DialogInterface;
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
import com.zalveren.reader.adapters.bottomsheet.ArticleSheetAdapter;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.item_decoration.MyDividerItemDecoration;

import java.util.ArrayList;

public class ArticleSheet extends BaseBottomSheet {

    private static final String TAG = "ArticleSheet";
    /**
     * Its size appears in the title, and the same list backs the adapter.
     */
    ArrayList<Article> mArticles;
    Mode mMode;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Fields are assigned directly, so after recreation they return only through the saved-state
     * Bundle.
     */
    public static ArticleSheet newInstance(ArrayList<Article> articles, Mode mode) {
        ArticleSheet bs = new ArticleSheet();
        bs.mArticles = articles;
        bs.mMode = mode;
        return bs;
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
        // Runs in the show listener after the peek height is set, so the user cannot drag the
        // sheet down to hidden.
        bottomSheetBehavior.setHideable(false);
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void onShowSheetContent() {
        // Each mode picks a format string that takes the article count, e.g. three articles in
        // BOOKMARK mode format article_sheet_bookmark with 3.
        switch (mMode) {
            case FIT_READING:
                mTitle.setText(getString(R.string.article_sheet_fit_reading, mArticles.size()));
                break;
            case AUDIO:
                mTitle.setText(getString(R.string.article_sheet_audio, mArticles.size()));
                break;
            case SHARE_ARTICLE:
                mTitle.setText(getString(R.string.article_sheet_share, mArticles.size()));
                break;
            case BOOKMARK:
                mTitle.setText(getString(R.string.article_sheet_bookmark, mArticles.size()));
                break;
        }
        // With no attached activity no adapter is created, and only the title is set.
        if (getActivity() != null) {
            Drawable divider = ContextCompat.getDrawable(mContext, R.drawable.listview_divider_2);
            // this::dismiss is handed to the adapter so that it can close the sheet.
            ArticleSheetAdapter adapter = new ArticleSheetAdapter(getActivity(), mArticles, mMode,
                    this::dismiss);
            // A divider goes under every row but the last: with 3 items, positions 0 and 1 get it
            // and position 2 gets null.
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
    public void onResume() {
        super.onResume();
        // On tablets the window takes its content's width but fills the screen height.
        if (LayoutUtils.isTablet(mContext) && getDialog() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Removes the RecyclerView's reference to the adapter once the sheet closes.
        mRecyclerView.setAdapter(null);
    }

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Selects the title string in onShowSheetContent and is also passed to ArticleSheetAdapter.
     */
    public enum Mode {
        FIT_READING, SHARE_ARTICLE, BOOKMARK, AUDIO
    }

}
