/*
 * Fragment that shows article search: with a keyword it shows a horizontal filter panel and asks
 * the presenter to search titles, and without one it asks for trending items. The presenter
 * reports back through showSearchResult, addSearchResult, showTrendingItems and the progress
 * methods, each of which installs or updates a RecyclerView adapter. Callers pass the keyword
 * through the static setData before getInstance, and getInstance uses it up once. The keyword,
 * params, filtered titles and articles also live in package-private fields, so the Icepick class
 * can save and restore them. A new query replaces this fragment with a fresh instance that reuses
 * the same params map and filter list.
 */
package com.zalveren.reader.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.search.SearchArticleAdapter;
import com.zalveren.reader.adapters.search.SearchPanelAdapter;
import com.zalveren.reader.adapters.search.TrendingArticleAdapter;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.item_decoration.MyDividerItemDecoration;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.zalveren.reader.ui.widget.actionbar.SearchActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchArticleView extends BaseFragment implements
        SearchArticleContract.View, SearchActionBar.Listener, SearchArticleInterface {

    private static final String TAG = SearchArticleView.class.getSimpleName();

    /**
     * Intent extra key that onActivityResult reads to get the title the user picked as a filter.
     */
    static final String FILTERED_TITLE = "filtered_title";

    @BindView(R.id.panel_view) RecyclerView mPanelView;
    @BindView(R.id.recycler_view) RecyclerView mListView;
    @BindView(R.id.progress_bar) ProgressBar mProgressBar;

    /**
     * These four fields are package-private so the state saver in this package can write and read
     * them. getInstance or onClickSearch must set them before the view is created, because the
     * adapters receive them directly.
     */
    String mKeyword;
    HashMap<String, String> mParams;
    ArrayList<Title> mFilteredTitles;
    ArrayList<Article> mSearchArticles;

    /**
     * Static handoff slot: setData fills it, and getInstance empties it. One setData therefore
     * serves exactly one getInstance.
     */
    private static Data mData;

    /**
     * A click is logged with its rank only while a search adapter is installed. Clicks in the
     * trending list log nothing here.
     */
    @Override
    public void onSearchClickArticle(Article article) {
        if (mListView.getAdapter() != null && mListView.getAdapter() instanceof SearchArticleAdapter) {
            SearchArticleAdapter adapter = (SearchArticleAdapter) mListView.getAdapter();
            int rank = adapter.getSearchArticleRank(article);
            AmplitudeEventLogger.searchResultClick(rank, null, article, null);
        }
    }

    private static class Data {
        private String keyword;
    }

    private SearchArticleContract.ActionListener mActionListener;

    /**
     * A null argument still creates the holder, so getInstance then returns a fragment with a null
     * keyword, which shows trending items. A non-String argument throws ClassCastException at the
     * cast.
     */
    public static void setData(Object data) {
        mData = new Data();
        if (data != null) {
            mData.keyword = (String) data;
        }
    }

    /**
     * Returns null unless setData was called since the last getInstance. Each returned instance
     * starts with empty params, filters and article lists.
     */
    public static Fragment getInstance() {
        if (mData != null) {
            SearchArticleView instance = new SearchArticleView();
            instance.mKeyword = mData.keyword;
            instance.mParams = new HashMap<>();
            instance.mFilteredTitles = new ArrayList<>();
            instance.mSearchArticles = new ArrayList<>();
            mData = null;
            return instance;
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is built once per fragment instance and registered with the base class
        // through setApiCallingPresenter.
        mActionListener = new SearchArticlePresenter(this, mSearchManager, mErrorMessageManager);
        setApiCallingPresenter(mActionListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_layout, container, false);
        bindView(view);
        // The list's bottom margin grows by the status-bar height. The layout is freshly inflated
        // on each call, so the margin is added only once per view.
        int additionalMargin = LayoutUtils.getStatusBarHeight(mContext);
        ((ViewGroup.MarginLayoutParams) mListView.getLayoutParams()).bottomMargin += additionalMargin;
        if (getActivity() != null) {
            // The search bar starts with the current keyword and uses this fragment as its
            // listener, so submitted queries arrive in onClickSearch.
            mNavigationManager.showToolbar(getActivity(),
                    new SearchActionBar(getActivity(), mKeyword, this), true, false);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Configures the filter panel first. Then a non-null keyword starts a title search, and a
        // null keyword loads trending items instead.
        initChoosingItem();
        if (mKeyword != null && getActivity() != null) {
            mActionListener.searchTitles(getActivity(), mKeyword);
        } else if (getActivity() != null) {
            mActionListener.getTrendingItems(getActivity());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 24 with RESULT_OK and a non-null intent. The panel has an
        // adapter only when a keyword is set, so trending mode ignores this result.
        if (requestCode == 24
                && resultCode == Activity.RESULT_OK && data != null) {
            if (mPanelView.getAdapter() != null) {
                // The filter list is emptied before the new title is added, so after a pick it
                // holds exactly that one entry. The panel is then redrawn and the loaded articles
                // are reset.
                mFilteredTitles.clear();
                mFilteredTitles.add(data.getParcelableExtra(FILTERED_TITLE));
                mPanelView.getAdapter().notifyDataSetChanged();
                updateSearchArticles();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The exit animation is overridden only when the activity is finishing, not when it is
        // merely paused.
        if (getActivity() != null && getActivity().isFinishing()) {
            getActivity().overridePendingTransition(R.anim.activity_no_animation, R.anim.exit_to_right);
        }
    }

    @Override
    public void onDestroyView() {
        // The adapters are detached before super so the RecyclerViews stop referencing them once
        // the view is destroyed.
        mPanelView.setAdapter(null);
        mListView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onClickSearch(String keyword) {
        if (getActivity() != null) {
            // The replacement fragment shares this fragment's mParams map and mFilteredTitles list
            // objects, so the chosen filters carry over to the new query. It gets a fresh article
            // list.
            SearchArticleView view = new SearchArticleView();
            view.mKeyword = keyword;
            view.mParams = mParams;
            view.mFilteredTitles = mFilteredTitles;
            view.mSearchArticles = new ArrayList<>();
            mKonoUserManager.changeOnBoardingCount(2);
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, view)
                    .setTransition(FragmentTransaction.TRANSIT_NONE)
                    .commit();
        }
    }

    private void initChoosingItem() {
        if (getActivity() != null && mKeyword != null) {
            mPanelView.setVisibility(View.VISIBLE);
            // The panel side padding is 13dp on tablets and 8dp on phones, and the panel scrolls
            // under it because clipToPadding is false.
            int padding = LayoutUtils.dpToPx(mContext, isTablet() ? 13 : 8);
            mPanelView.setPadding(padding, 0, padding, 0);
            mPanelView.setClipToPadding(false);
            mPanelView.setLayoutManager(new LinearLayoutManager(
                    getActivity(), LinearLayoutManager.HORIZONTAL, false));
            // The panel adapter receives updateSearchArticles as its callback, so changing a
            // filter resets the paging and clears the results.
            mPanelView.setAdapter(new SearchPanelAdapter(getActivity(), mParams, mFilteredTitles, this::updateSearchArticles));
        } else {
            mPanelView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTrendingItems(List<Article> items, List<Title> titles) {
        if (getActivity() != null) {
            Drawable d = ContextCompat.getDrawable(mContext, R.drawable.listview_divider_2);
            TrendingArticleAdapter adapter = new TrendingArticleAdapter(getActivity(), items, titles, mKonoLibraryManager);
            int padding = LayoutUtils.dpToPx(mContext, isTablet() ? 25 : 20);
            // Returning false stops the layout manager from scrolling the list to bring a focused
            // child into view.
            mListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
                    return false;
                }
            });
            mListView.setAdapter(adapter);
            // A divider is drawn after every row except the last. For example, with 5 rows,
            // positions 0 to 3 get a divider and position 4 gets none.
            mListView.addItemDecoration(new MyDividerItemDecoration(
                    position -> (position < adapter.getItemCount() - 1) ? d : null, padding));
            mListView.setClipToPadding(false);
        }
    }

    @Override
    public void showSearchResult(List<Title> titles) {
        if (getActivity() != null) {
            Drawable d = ContextCompat.getDrawable(mContext, R.drawable.listview_divider_2);
            SearchArticleAdapter adapter = new SearchArticleAdapter(
                    getActivity(), mKeyword, mParams, mFilteredTitles, titles, mSearchArticles,
                    mKonoLibraryManager, mActionListener, this);
            int padding = LayoutUtils.dpToPx(mContext, isTablet() ? 25 : 20);

            mListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
                    return false;
                }
            });
            mListView.setAdapter(adapter);
            // Rows before adapter.getLastItemPosition() get a divider, and that position and any
            // later one get none.
            mListView.addItemDecoration(new MyDividerItemDecoration(
                    position -> (position < adapter.getLastItemPosition()) ? d : null, padding));
            mListView.setClipToPadding(false);

            AmplitudeEventLogger.searchCompleted(adapter.getKeyword());
        }
    }

    @Override
    public void addSearchResult(List<Article> articles, boolean hasMore, boolean isNewSearch) {
        // Pages are accepted only while the search adapter is installed. When isNewSearch is true,
        // the article list is cleared before the new page is appended, and hasMore sets whether
        // the adapter may request another page.
        if (mListView.getAdapter() instanceof SearchArticleAdapter) {
            if (isNewSearch) {
                mSearchArticles.clear();
            }
            mSearchArticles.addAll(articles);
            ((SearchArticleAdapter) mListView.getAdapter()).resetLoadingStatus(hasMore);
        }
    }

    @Override
    public void showProgress() {
        // The progress bar and the list are never visible at the same time.
        mProgressBar.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
    }

    /**
     * Resets the presenter's paging, empties the loaded articles and tells the adapter that no
     * more pages are pending. It does nothing while the trending adapter is shown.
     */
    private void updateSearchArticles() {
        if (mListView.getAdapter() instanceof SearchArticleAdapter) {
            mActionListener.reset();
            mSearchArticles.clear();
            ((SearchArticleAdapter) mListView.getAdapter()).resetLoadingStatus(false);
        }
    }
}
