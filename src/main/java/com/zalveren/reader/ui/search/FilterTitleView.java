/*
 * Runs a title search through mSearchManager and lists the results in a RecyclerView whose adapter
 * reads mTitles directly. Every search unsubscribes the one before it, so only the latest
 * keyword's answer fills the list. Searches come from the empty keyword in onViewCreated and from
 * each one submitted in the action bar. The subscription is also ended in onDestroyView. Tapping a
 * row sets RESULT_OK with that Title on the hosting activity and finishes it.
 */
package com.zalveren.reader.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zalveren.reader.R;
import com.zalveren.reader.databinding.ChooseItemCellBinding;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.tools.item_decoration.MyDividerItemDecoration;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.zalveren.reader.ui.widget.actionbar.SearchActionBar;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;

/**
 * Picks the magazine title a search is limited to. It lists every title, or those whose names
 * hold the keyword typed in the action bar; the chosen title goes back to the search screen as
 * FILTERED_TITLE.
 */
public class FilterTitleView extends BaseFragment implements SearchActionBar.Listener {
    private static final String TAG = "FilterTitleView";

    /**
     * Set when bindView runs in onCreateView, so these can be used from onViewCreated on.
     */
    @BindView(R.id.swipe_refresh) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view) RecyclerView mListView;
    @BindView(R.id.progress_bar) ProgressBar mProgressBar;

    /**
     * Read directly by TitleAdapter. Each result replaces the contents of this list, never the
     * list itself, so the adapter always sees the same object.
     */
    private final List<Title> mTitles = new ArrayList<>();
    private Subscription mSubscription;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_layout, container, false);
        bindView(view);
        view.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.white));
        if (getActivity() != null) {
            // The action bar starts with an empty keyword and reports each submitted keyword to
            // onClickSearch.
            mNavigationManager.showToolbar(getActivity(), new SearchActionBar(getActivity(), "", this), true, false);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // The pull gesture is switched off; the list changes only through searches.
        mSwipeRefreshLayout.setEnabled(false);
        mListView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mListView.addItemDecoration(new MyDividerItemDecoration(ContextCompat.getDrawable(mContext, R.drawable.listview_divider_2)));
        mListView.setAdapter(new TitleAdapter());
        // An empty keyword matches every title.
        searchTitles("");
    }

    @Override
    public void onDestroyView() {
        // Ending the search before the view goes keeps a late result from touching the views of a
        // destroyed layout.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        mListView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onClickSearch(String keyword) {
        searchTitles(keyword);
    }

    private void searchTitles(String keyword) {
        // Cancels a search still running, so an older keyword's answer can't overwrite a newer
        // one.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        mProgressBar.setVisibility(View.VISIBLE);
        mSubscription = mSearchManager.getSearchTitles(keyword).subscribe(new Observer<List<Title>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mProgressBar.setVisibility(View.GONE);
                // If the activity is already gone when the error arrives, the bar is hidden and
                // nothing else is shown.
                if (getActivity() != null) {
                    mErrorMessageManager.showError(getActivity(), e);
                }
            }

            @Override
            public void onNext(List<Title> titles) {
                mProgressBar.setVisibility(View.GONE);
                mTitles.clear();
                mTitles.addAll(titles);
                // The adapter is null once onDestroyView has run; then only mTitles is updated.
                if (mListView.getAdapter() != null) {
                    mListView.getAdapter().notifyDataSetChanged();
                }
            }
        });
    }

    private void onTitleChosen(Title title) {
        Activity activity = getActivity();
        // A tap that arrives after the fragment has left its activity does nothing.
        if (activity == null) return;
        // putExtra needs Title to be a type an Intent can carry, either Serializable or
        // Parcelable.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra(SearchArticleView.FILTERED_TITLE, title));
        activity.finish();
    }

    private class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.TitleHolder> {

        @NonNull
        @Override
        public TitleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TitleHolder(ChooseItemCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull TitleHolder holder, int position) {
            // Captured on each bind, so a recycled row sends the title it shows now.
            final Title title = mTitles.get(position);
            holder.mBinding.title.setText(title.name);
            // The cell's chosen mark stays hidden on every bind, because this list marks no
            // current choice.
            holder.mBinding.chosenItem.setVisibility(View.GONE);
            // The listener is set again on each bind because the captured title changes with the
            // row.
            holder.itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    onTitleChosen(title);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mTitles.size();
        }

        class TitleHolder extends RecyclerView.ViewHolder {
            private final ChooseItemCellBinding mBinding;

            TitleHolder(ChooseItemCellBinding binding) {
                super(binding.getRoot());
                mBinding = binding;
            }
        }
    }
}
