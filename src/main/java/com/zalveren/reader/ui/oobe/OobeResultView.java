/*
 * Shows the recommended titles at the end of onboarding in a grid and auto-follows the first one.
 * newInstance stores the requested title ids and an empty followed list. onCreate builds the
 * presenter, which serves both as the API-calling presenter and as mActionListener. onViewCreated
 * then either redraws restored titles or asks the presenter for them by id, and the contract
 * callbacks showOobeTitles, showProgress and hideProgress update the screen. The title lists
 * survive recreation through the @State fields, and mFollowedTitles is handed to the adapter
 * together with mTitles.
 */
package com.zalveren.reader.ui.oobe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.oobe.OobeResultAdapter;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.item_decoration.SpaceItemDecoration;
import com.zalveren.reader.ui.fragments.BaseFragment;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

public class OobeResultView extends BaseFragment implements OobeResultContract.View {
    private static final String TAG = OobeResultView.class.getSimpleName();
    private static final int TABLET_PADDING_IN_DP = 20;
    private static final int MARGIN_IN_DP = 20;

    @BindView(R.id.swipe_refresh) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.progress_bar) ProgressBar mProgressBar;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;

    @State ArrayList<String> mTitleIds;
    @State ArrayList<Title> mTitles;
    @State ArrayList<Title> mFollowedTitles;

    private OobeResultContract.ActionListener mActionListener;

    /**
     * The ids are copied into a new list held by the fragment; mFollowedTitles is created only
     * here in this class, so showOobeTitles needs a fragment made through this method or restored
     * from state.
     */
    public static Fragment newInstance(List<String> titleIds) {
        OobeResultView resultView = new OobeResultView();
        resultView.mTitleIds = new ArrayList<>(titleIds);
        resultView.mFollowedTitles = new ArrayList<>();
        return resultView;
    }

    /**
     * The presenter is registered with setApiCallingPresenter and kept as the action listener that
     * onViewCreated and the adapter use.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OobeResultPresenter presenter = new OobeResultPresenter(this, mKonoLibraryManager, mFollowManager,
                mErrorMessageManager, mProgressDialogManager);
        setApiCallingPresenter(presenter);
        mActionListener = presenter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_oobe_result, container, false);
        bindView(view);
        if (getActivity() != null) {
            mNavigationManager.showToolbar(getActivity(), "", true, false);
        }
        return view;
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        view.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.white));
        // Pull-to-refresh is disabled on this screen.
        mSwipeRefreshLayout.setEnabled(false);

        mRecyclerView.addItemDecoration(new SpaceItemDecoration(mContext, MARGIN_IN_DP, 1));

        // Restored titles are drawn directly; otherwise they are requested from the presenter for
        // mTitleIds.
        if (mTitles != null) {
            showOobeTitles(mTitles);
        } else if (getActivity() != null) {
            mActionListener.getOobeTitles(getActivity(), mTitleIds);
        }
    }

    @Override public void onDestroyView() {
        // The adapter is detached before the view hierarchy is torn down.
        mRecyclerView.setAdapter(null);

        super.onDestroyView();
    }

    @Override public void showOobeTitles(List<Title> titles) {
        // redraw is true when the list passed in is the one already held, as when onViewCreated
        // redraws restored titles; that case skips the auto-follow, so the first title is not
        // added to mFollowedTitles a second time.
        boolean redraw = titles == mTitles;
        mTitles = new ArrayList<>(titles);
        if (getActivity() != null) {
            // Columns are 5 in landscape, else 3 on a tablet, else 2; for example, a phone in
            // portrait gets 2.
            int column = 2;
            if (isLandscape()) {
                column = 5;
            } else if (isTablet()){
                column = 3;
            }
            int padding = isTablet() ? TABLET_PADDING_IN_DP : 0;
            int paddingInPixel = LayoutUtils.dpToPx(mContext, padding);
            // The available width is LayoutUtils' width at 100 percent less the side padding on
            // both sides; on a tablet the 20 dp padding is converted to pixels and subtracted
            // twice, and on a phone nothing is subtracted.
            int recyclerViewAvailableWidth = LayoutUtils.pixelsByPercentage(getActivity(), 1.0, 0) - paddingInPixel*2;
            final int itemWidth = LayoutUtils.getWidth(getActivity(), recyclerViewAvailableWidth, column, MARGIN_IN_DP);

            // Auto follow the first series in OOBE result page
            if (!redraw && mTitles.size() > 0) {
                mTitles.get(0).setIs_auto_follow(true);
                mFollowedTitles.add(mTitles.get(0));
            }

            // Position 0 and position titles.size()+1 take a whole row; with 4 titles and 2
            // columns, positions 0 and 5 span both columns and positions 1 to 4 take one column
            // each.
            final int spanCount = column;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), spanCount, GridLayoutManager.VERTICAL, false);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override public int getSpanSize(int position) {
                    if(position == 0 || position == titles.size()+1){
                        return spanCount;
                    }
                    return 1;
                }
            });

            mRecyclerView.setPadding(paddingInPixel, 0, paddingInPixel, 0);
            mRecyclerView.setLayoutManager(gridLayoutManager);
            mRecyclerView.setAdapter(new OobeResultAdapter(getActivity(), mTitles, mFollowedTitles,
                    mKonoLibraryManager, mActionListener, itemWidth));
        }
    }

    /**
     * The progress bar and the grid replace each other, so only one is visible at a time.
     */
    @Override public void showProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override public void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }
}
