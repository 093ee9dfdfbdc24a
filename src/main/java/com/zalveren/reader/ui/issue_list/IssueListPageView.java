/*
 * Shows one year of a title's issues as a grid with pull-to-refresh, driven by an
 * IssueListPagePresenter built in onCreate. newInstance stores the title, year and source in
 * @State fields, which the presenter captures, so they must be set before onCreate runs. The
 * issues live in mMagazines: showIssueList copies incoming data into it and builds the adapter,
 * while a refresh lets the presenter refill that same list and then call notifyDataSetChanged.
 */
package com.zalveren.reader.ui.issue_list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.issue_list.IssueListPageAdapter;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.item_decoration.SpaceItemDecoration;
import com.zalveren.reader.ui.fragments.BaseFragment;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

public class IssueListPageView extends BaseFragment implements
        IssueListPageContract.View,
        SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "IssueListPageView";
    private static final int MARGIN_IN_DP = 18;
    /*package*/ @State String mTitleId;
    /*package*/ @State int mYear;
    /*package*/ @State String mSource;
    /*package*/ @State ArrayList<Magazine> mMagazines;
    @BindView(R.id.swipe_refresh) /*package*/ SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.progress_bar) /*package*/ ProgressBar mProgressBar;
    @BindView(R.id.recycler_view) /*package*/ RecyclerView mListView;
    private IssueListPageContract.ActionListener mActionListener;
    private Runnable mRunnable;

    public static Fragment newInstance(String titleId, int year, String source) {
        IssueListPageView fragment = new IssueListPageView();
        fragment.mTitleId = titleId;
        fragment.mYear = year;
        fragment.mSource = source;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter copies mTitleId and mYear at this point, so later changes to those fields
        // do not reach it.
        mActionListener = new IssueListPagePresenter(
                this,
                mKonoUserManager,
                mKonoLibraryManager,
                mRecentlyReadManager,
                mKonoMembershipManager,
                mIssueDownloadManager,
                mErrorMessageManager,
                mTitleId,
                mYear);
        setApiCallingPresenter(mActionListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_layout, container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The same 18 dp MARGIN_IN_DP is used for the item width in showIssueList, so spacing and
        // cell width are computed from one margin.
        mListView.addItemDecoration(new SpaceItemDecoration(mContext, MARGIN_IN_DP));

        //if mMagazines is not null, the view is re-created after a configuration change,
        //so we just update the list instead of loading it from the server.
        if (mMagazines != null) {
            showIssueList(mMagazines);
        } else if (getActivity() != null) {
            mActionListener.getMagazines(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws on every resume. notifyDataSetChanged skips the call while no adapter is set, as
        // happens before the first load returns.
        notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // Detaches the adapter and cancels any pending spinner-hide runnable before the views are
        // torn down.
        mListView.setAdapter(null);
        mSwipeRefreshLayout.removeCallbacks(mRunnable);
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        if (mSwipeRefreshLayout == null)
            return;

        if (getActivity() != null && mActionListener != null) {
            // Passing mMagazines asks the presenter to refill the shown list in place. If the list
            // is still null, the result goes through showIssueList instead.
            mActionListener.getMagazinesFromServer(getActivity(), mMagazines);
        }
        // The spinner is hidden 500 ms later whether or not the request has finished.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mRunnable = () -> {
                //Avoid NullPointerException
                if (mSwipeRefreshLayout == null)
                    return;
                mSwipeRefreshLayout.setRefreshing(false);
            };
            mSwipeRefreshLayout.postDelayed(mRunnable, 500);
        }
    }

    @Override
    public void showIssueList(List<Magazine> magazines) {
        // Copying gives the fragment its own list, which is saved with its state and which the
        // presenter later clears and refills. With no activity attached, the data is kept but no
        // grid is built.
        mMagazines = new ArrayList<>(magazines);
        if (getActivity() != null) {
            // A phone gets 2 columns, a tablet gets 3, and landscape gets 5 on either. For
            // example, a tablet in landscape starts at 3 and is then set to 5.
            int column = isTablet() ? 3 : 2;

            if (isLandscape()) {
                column = 5;
            }

            int width = LayoutUtils.getWidth(getActivity(), column, MARGIN_IN_DP);
            mListView.setLayoutManager(new GridLayoutManager(getActivity(), column, GridLayoutManager.VERTICAL, false));
            mListView.setAdapter(new IssueListPageAdapter(
                    getActivity(), mMagazines, mSource, mIssueDownloadManager, mRecentlyReadManager, mActionListener, width));
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // The adapter exists only after showIssueList has run with an activity attached.
        if (mListView.getAdapter() != null) {
            mListView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void showProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
    }
}
