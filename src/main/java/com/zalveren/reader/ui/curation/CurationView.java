/*
 * Shows one curation channel as a swipe-to-refresh grid. onCreate picks a presenter by channel id,
 * and onViewCreated asks it to lay out cached items. The presenter then calls back
 * setupGridLayout, which builds the layout manager, decoration and adapter, and later calls
 * addToItemList with fetched results. Pulling to refresh calls the presenter's getItems. The
 * scroll position is kept per channel id in MemoryCache: it is written on pause and read when the
 * grid is built. mChannel must be set before onCreate, because the presenter switch dereferences
 * it.
 */
package com.zalveren.reader.ui.curation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.curation.CurationAdapter;
import com.zalveren.reader.data_items.CurationDataItem;
import com.zalveren.reader.model.ListViewPositionRecord;
import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.MemoryCache;
import com.zalveren.reader.tools.item_decoration.SpaceItemDecoration;
import com.zalveren.reader.ui.fragments.BaseFragment;

import icepick.State;

import java.util.Arrays;
import java.util.List;

public class CurationView extends BaseFragment implements CurationContract.View, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "CurationView";

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mListView;

    @State
    CurationChannel mChannel;
    @State
    String mSource;

    private CurationContract.ActionListener mActionListener;
    /**
     * Spacing handed to both the item decoration and the adapter: 24 on tablets, 16 otherwise,
     * assigned in onCreate.
     */
    private int margin;

    /**
     * Kept so onDestroyView can cancel a pending stop-refresh callback.
     */
    private Runnable mRunnable;

    /**
     * Fields are set directly on the instance; mChannel must be non-null or onCreate fails when it
     * reads the channel id.
     */
    public static Fragment newInstance(CurationChannel channel, String source) {
        CurationView fragment = new CurationView();
        fragment.mChannel = channel;
        fragment.mSource = source;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        margin = isTablet() ? 24 : 16;

        // Special channel ids: 0 recommended articles, -2 title magazines, -1 weekly issues
        switch (mChannel.id) {
            case CurationChannel.RECOMMENDED_ARTICLE_ID:
                mActionListener = new RecommendArticlePresenter(this, mCurationManager, mErrorMessageManager, mLanguageManager, mChannel);
                break;
            case CurationChannel.KONO_EDITOR_ID:
                mActionListener = new TitleMagazinePresenter(this, mCurationManager, mErrorMessageManager);
                break;
            case CurationChannel.WEEKLY_ISSUE_ID:
                mActionListener = new WeeklyIssuePresenter(this, mCurationManager, mErrorMessageManager);
                break;
            default:
                mActionListener = new CurationPresenter(this, mCurationManager, mErrorMessageManager, mLanguageManager, mChannel);
        }
        setApiCallingPresenter(mActionListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.page_layout, container, false);
        bindView(view);

        view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.kono_table_content_color));
        mListView.setClipToPadding(false);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // On tablets the list is inset by 36dp left and right; setupGridLayout subtracts this
        // padding when it computes the item width.
        if (isTablet()) {
            int padding = LayoutUtils.dpToPx(mContext, 36.0f);
            mListView.setPadding(padding, 0, padding, 0);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The presenter needs the activity to build its items, so setup is skipped when the
        // fragment is detached.
        if (getActivity() != null) {
            mActionListener.setupLayout(getActivity(), isTablet(), isLandscape());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only article layouts rebind every row on resume; the other layouts keep their bound
        // views.
        if (mChannel.isArticleLayout() && mListView.getAdapter() != null) {
            mListView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        saveVerticalPosition();
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter first means addToItemList ignores results that arrive after the
        // view is gone. Removing the runnable stops a queued setRefreshing call from touching the
        // destroyed layout.
        mListView.setAdapter(null);
        mSwipeRefreshLayout.removeCallbacks(mRunnable);
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        if (getActivity() != null) {
            mActionListener.getItems(getActivity());
        }

        // The spinner is stopped after a fixed 500 ms whether or not the request has finished;
        // fetched data reaches the list separately through addToItemList.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mRunnable = () -> mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.postDelayed(mRunnable, 500);
        }
    }

    @Override
    public void setupGridLayout(List<CurationDataItem.Base> items, int span) {
        if (getActivity() != null) {
            // The list is mutated in place: a header and an 8-unit padding item are prepended, so
            // presenter items start at position 2. The span and color lookups below read this same
            // list object.
            items.addAll(0, Arrays.asList(new CurationDataItem.Header(), new CurationDataItem.PaddingItem(8)));

            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), span, GridLayoutManager.VERTICAL, false);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // A highlighted item takes the full row and any other item takes one column.
                    // With span 2, a highlighted item fills the row and plain items pair up.
                    // Positions past the end of the list count as 1.
                    return position < items.size() && items.get(position).isHighlight ? span : 1;
                }
            });

            SpaceItemDecoration decoration = new SpaceItemDecoration(mContext, margin);
            // Each item chooses its own background color through colorId; positions outside the
            // list fall back to the table content color.
            decoration.setColorProvider(position -> ContextCompat.getColor(mContext,
                    position < items.size() ? items.get(position).colorId : R.color.kono_table_content_color));

            mListView.addItemDecoration(decoration);
            mListView.setLayoutManager(layoutManager);
            // The width reported by LayoutUtils at 1.0 minus both paddings. For example, 1200 with
            // 72 padding on each side gives 1056.
            int itemWidth = LayoutUtils.pixelsByPercentage(getActivity(), 1.0, 0) - mListView.getPaddingLeft() - mListView.getPaddingRight();
            mListView.setAdapter(new CurationAdapter(getActivity(), mChannel, items, mKonoMembershipManager, mActionListener, mSource, itemWidth, span, margin));

            // The cached record for this channel is the same object that saveVerticalPosition
            // writes to, so the last saved position is restored here.
            ListViewPositionRecord record = MemoryCache.getCurationPosition(mChannel.id);
            layoutManager.scrollToPositionWithOffset(record.my_index, record.my_offset);
        }
    }

    @Override
    public void addToItemList(List<CurationDataItem.Base> items, boolean isFinished, boolean renew) {
        // Results that arrive before setupGridLayout has run, or after onDestroyView cleared the
        // adapter, are dropped.
        if (mListView.getAdapter() != null) {
            ((CurationAdapter) mListView.getAdapter()).addToItemList(items, isFinished, renew);
        }
    }

    /**
     * Mutates the cached record in place, so nothing is put back into the cache. The offset is
     * measured from the top padding so that scrollToPositionWithOffset lands on the same pixel.
     * For example, a first row scrolled 40px above the padding gives -40.
     */
    private void saveVerticalPosition() {
        if (mListView.getLayoutManager() == null) return;

        ListViewPositionRecord record = MemoryCache.getCurationPosition(mChannel.id);

        View v = mListView.getChildAt(0);
        if (mListView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) mListView.getLayoutManager();
            record.my_index = manager.findFirstVisibleItemPosition();
            record.my_offset = (v == null) ? 0 : (manager.getDecoratedTop(v) - mListView.getPaddingTop());
        }
    }
}
