/*
 * Shows a single curation post as a fragment: a collapsing app bar with the title and a top image,
 * the Markdown body, and a horizontal row of recommended articles. Arguments arrive through a
 * static handoff, setData followed by getInstance, and are then kept across recreation by
 * CurationPostView$$Icepick. The fragment creates a CurationPostPresenter in onCreate and asks it
 * for the post in onViewCreated; the presenter answers through the PostView methods. When a
 * transition name is given, the app bar takes part in a shared element transition, and its
 * collapsed state decides whether the return animation keeps that element.
 */
package com.zalveren.reader.ui.curation;

import androidx.fragment.app.FragmentActivity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.transition.Explode;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.SharedElementCallback;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalveren.reader.R;
import com.zalveren.reader.adapters.curation.CurationArticleAdapter;
import com.zalveren.reader.data_items.CurationDataItem;
import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.model.curation.CurationPost;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.SharedElementHelper;
import com.zalveren.reader.tools.item_decoration.SpaceItemDecoration;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.zalveren.reader.ui.widget.AppBarStateChangeListener;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.squareup.picasso.Callback;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.Markwon;
import io.noties.markwon.MarkwonConfiguration;

import java.util.List;
import java.util.Map;

public class CurationPostView extends BaseFragment implements
        CurationContract.PostView,
        Toolbar.OnMenuItemClickListener {

  private static final String TAG = CurationPostView.class.getSimpleName();

  /**
   * Static holder shared by every instance. It carries arguments from setData to the next
   * getInstance call, and a second setData before that call replaces the first.
   */
  private static Data mData;
  /**
   * Updated by the app bar listener and read by mCallback to decide whether the shared element may
   * animate back.
   */
  private boolean isToolbarCollapsed;
  private AppBarLayout.OnOffsetChangedListener mOffsetChangedListener;
  private CurationContract.PostActionListener mActionListener;
  private MenuItem mShareItem;
  private String mTransitionName;

  @BindView(R.id.btn_move) TextView mBtnMove;
  @BindView(R.id.collapsing_toolbar) CollapsingToolbarLayout mCollapsingToolbar;
  @BindView(R.id.curation_appbar) AppBarLayout mAppBarLayout;
  @BindView(R.id.loading) ProgressBar mLoading;
  @BindView(R.id.recycler_view) RecyclerView mListView;
  @BindView(R.id.scroll_view) NestedScrollView mScrollView;
  @BindView(R.id.text) TextView mText;
  @BindView(R.id.title) TextView mTitle;
  @BindView(R.id.title_blur) View mTitleBlur;
  @BindView(R.id.toolbar) Toolbar mToolbar;
  @BindView(R.id.top_image) ImageView mTopImage;
  /**
   * These four fields are package-private so the Icepick helper in this package can save and
   * restore them.
   */
  CurationChannel mChannel;
  CurationPost mCurationPost;
  String mCurationId;
  String mSource;

  private final SharedElementCallback mCallback = new SharedElementCallback() {

    // Starts at 0 and holds the orientation seen on the first mapping. Later mappings compare
    // against it.
    private int mState;

    @Override
    public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
      super.onMapSharedElements(names, sharedElements);
      // The first call, on enter, only records the orientation. Later calls, as on return, drop
      // the shared element if the orientation changed or the toolbar is collapsed. Otherwise they
      // clear the title and hide the toolbar so neither shows over the animating element.
      if (mState == 0) {
        mState = getOrientation();
      } else {
        if (mState != getOrientation() || isToolbarCollapsed) {
          sharedElements.remove(mTransitionName);
        } else {
          mTitle.setText("");
          mToolbar.setVisibility(View.INVISIBLE);
        }
      }
    }
  };

  /**
   * Must be called right before getInstance, because the values live in the static mData until
   * getInstance consumes them.
   */
  public static void setData(
          String curationId,
          CurationChannel channel,
          CurationPost post,
          String source,
          String transitionName) {
    mData = new Data();
    mData.id = curationId;
    mData.channel = channel;
    mData.post = post;
    mData.source = source;
    mData.transitionName = transitionName;
  }

  /**
   * Returns null if setData was not called or its data was already used. Clearing mData means each
   * setData produces at most one fragment.
   */
  public static Fragment getInstance() {
    if (mData != null) {
      CurationPostView view = new CurationPostView();
      view.mCurationId = mData.id;
      view.mChannel = mData.channel;
      view.mCurationPost = mData.post;
      view.mSource = mData.source;
      view.mTransitionName = mData.transitionName;
      mData = null;
      return view;
    }
    return null;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Built here rather than in the constructor because mSource is only set after construction, by
    // getInstance or by state restore.
    mActionListener = new CurationPostPresenter(
            this, mCurationManager, mKonoUserManager, mKonoMembershipManager, mErrorMessageManager, mSource);
    setApiCallingPresenter(mActionListener);

    FragmentActivity activity = getActivity();
    // Transitions are configured only when a transition name was passed in. The shared element
    // lasts 250 ms, and the rest of the window explodes in after 200 ms over 300 ms.
    if (activity != null && mTransitionName != null) {
      activity.getWindow()
              .getSharedElementEnterTransition()
              .setDuration(250);
      activity.setEnterSharedElementCallback(mCallback);
      activity.getWindow().setEnterTransition(new Explode().setStartDelay(200).setDuration(300));
      activity.getWindow().setReturnTransition(new Explode());
    }
  }

  @Nullable
  @Override
  public View onCreateView(
          LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.curation_post_layout, container, false);
    bindView(view);


    // Must run after bindView, because setupLayout reads the bound toolbar, image and text views.
    setupLayout();
    if (getActivity() != null) {
      mNavigationManager.hideToolbar(getActivity());
      if (mTransitionName != null) {
        SharedElementHelper.startEnterTransition(getActivity(), mAppBarLayout);
      }
    }

    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    if (getActivity() != null) {
      // The presenter picks the path: existing channel and post are shown at once, otherwise
      // mCurationId is fetched.
      mActionListener.getCurationPost(getActivity(), mChannel, mCurationPost, mCurationId);
    }
  }

  @Override
  public void onDestroyView() {
    mListView.setAdapter(null);
    // Removes the listener that setupLayout added, so the next view does not receive a second one
    // from the old layout.
    mAppBarLayout.removeOnOffsetChangedListener(mOffsetChangedListener);
    super.onDestroyView();
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    // After a load by id, mChannel is set only in showCurationArticles, so sharing returns false
    // until the article row has been shown.
    if (getActivity() != null
            && item.getItemId() == R.id.share
            && mChannel != null
            && mCurationPost != null) {
      // Trims the body to at most 100 characters. For example, a 250-character body passes
      // characters 0 to 99, and a 40-character body passes whole.
      String body = mCurationPost.body.substring(0, Math.min(100, mCurationPost.body.length()));
      mActionListener.openSharingView(getActivity(), mChannel, mCurationPost, body);
      return true;
    }
    return false;
  }

  @OnClick(R.id.btn_move)
  void onClickBtnMove() {
    // Posted so it runs after pending layout. It collapses the app bar with animation and then
    // scrolls the content to its end.
    mScrollView.post(() -> {
      mAppBarLayout.setExpanded(false, true);
      mScrollView.fullScroll(View.FOCUS_DOWN);
    });
  }

  private void setupLayout() {
    mToolbar.inflateMenu(R.menu.curation_menu);
    mToolbar.setNavigationOnClickListener(view -> {
      if (getActivity() != null) {
        getActivity().onBackPressed();
      }
    });
    mToolbar.setOnMenuItemClickListener(this);
    ViewCompat.setElevation(mToolbar, LayoutUtils.dpToPx(mContext, 4.0F));
    mShareItem = mToolbar.getMenu().findItem(R.id.share);

    int statusBarHeight = LayoutUtils.getStatusBarHeight(mContext);
    // Top padding and the added height keep the toolbar's content below the status bar. Height
    // grows on each call, which happens once per newly inflated layout.
    mToolbar.setPadding(0, statusBarHeight, 0, 0);
    mToolbar.getLayoutParams().height += statusBarHeight;

    if (getActivity() != null) {
      // Landscape uses a 0.5 factor for the top image height instead of 1.0. The title gradient
      // then covers half of that height.
      double factor = isLandscape() ? 0.5 : 1.0;
      mTopImage.getLayoutParams().height = LayoutUtils.pixelsByPercentage(getActivity(), factor, 0);
      mTitleBlur.getLayoutParams().height = mTopImage.getLayoutParams().height / 2;

      if (isTablet()) {
        // Tablets use the same 0.125 factor that showCurationArticles uses for the article row's
        // side padding.
        int padding = LayoutUtils.pixelsByPercentage(getActivity(), 0.125, 0);
        mTitle.setPadding(
                padding,
                LayoutUtils.dpToPx(mContext, 30.0F),
                padding,
                LayoutUtils.dpToPx(mContext, 30.0F));
        mText.getLayoutParams().width = LayoutUtils.pixelsByPercentage(getActivity(), 0.75, 0);
      }
    }

    mOffsetChangedListener = new AppBarStateChangeListener(mCollapsingToolbar) {
      @Override
      public void onStateChanged(State state) {
        // Collapsed means no background and the plain icons. Otherwise the toolbar gets a dark
        // gradient with white-tinted icons so they stay visible over the image.
        isToolbarCollapsed = state == State.COLLAPSED;
        if (isToolbarCollapsed) {
          mToolbar.setBackground(null);
          mShareItem.setIcon(R.drawable.btn_share);
          mToolbar.setNavigationIcon(R.drawable.ic_back);
        } else {
          mToolbar.setBackgroundResource(R.drawable.top_toolbar_black_gradient);
          mShareItem.setIcon(
                  LayoutUtils.getTintDrawable(mContext, R.drawable.btn_share, android.R.color.white));
          mToolbar.setNavigationIcon(
                  LayoutUtils.getTintDrawable(mContext, R.drawable.ic_back, android.R.color.white));
        }
      }
    };

    mAppBarLayout.addOnOffsetChangedListener(mOffsetChangedListener);
    mTitle.setShadowLayer(1, 0, 0.5f, Color.parseColor("#CD202020"));
  }

  @Override
  public void showCurationPost(CurationPost post) {
    // Replaces the stored post, so later sharing and state saving use the post as last shown.
    mCurationPost = post;
    mTitle.setText(post.title);
    mBtnMove.setText(getString(R.string.curation_move_to_article, post.curation_articles.length));

    // If no gradient colors come back, the title gradient keeps its current background.
    int[] colorArray = post.getGradientColor("00", "ff");
    if (colorArray != null) {
      Drawable background = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colorArray);
      mTitleBlur.setBackground(background);
    }

    Markwon.builder(mContext)
            .usePlugin(new AbstractMarkwonPlugin() {
              @Override
              public void configureConfiguration(MarkwonConfiguration.Builder builder) {
                // Links in the body are passed to mDynamicLinkManager instead of the default
                // resolver.
                builder.linkResolver((view, link) -> mDynamicLinkManager.parseUrl(link));
              }
            })
            .build()
            .setMarkdown(mText, post.content);

    ImageLoaderOptions options = new ImageLoaderOptions.Builder()
            .url(post.main_images.medium.url)
            .placeHolder(R.drawable.title_and_issue_list_cover_border)
            .imageView(mTopImage).build();

    ImageLoader.getInstance().loadImage(options, new Callback() {
      @Override
      public void onSuccess() {
        if (mTransitionName != null) {
          // The transition name is applied only after the image has loaded or failed. onError
          // calls onSuccess, so a failed load still lets the transition run.
          ViewCompat.setTransitionName(mAppBarLayout, mTransitionName);
        }
      }

      @Override
      public void onError(Exception exception) {
        onSuccess();
      }
    });

    if (post.recommendArticles == null) {
      // During a load by id, mChannel may still be null here, and it reaches getCurationArticles
      // as null.
      mActionListener.getCurationArticles(mChannel, post);
    }
  }

  @Override
  public void showProgress() {
    // The app bar and content are hidden while the loader shows, and hideProgress reverses all
    // three changes.
    mAppBarLayout.setVisibility(View.GONE);
    mScrollView.setVisibility(View.GONE);
    mLoading.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideProgress() {
    mAppBarLayout.setVisibility(View.VISIBLE);
    mScrollView.setVisibility(View.VISIBLE);
    mLoading.setVisibility(View.GONE);
  }

  @Override
  public void showCurationArticles(CurationChannel channel, List<CurationDataItem.Base> dataItems) {
    if (getActivity() != null) {
      // Stores the channel so sharing can work once the row is shown.
      mChannel = channel;
      mListView.setNestedScrollingEnabled(false);
      mListView.setAdapter(new CurationArticleAdapter(getActivity(), channel, dataItems, mKonoMembershipManager, mSource));
      mListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
      if (isTablet()) {
        // On tablets the side padding is the 0.125 factor minus 28 dp, which leaves room for the
        // 28 dp item spacing. With clipToPadding off, items scroll through the padding instead of
        // being cut at it.
        int padding = LayoutUtils.pixelsByPercentage(getActivity(), 0.125, 0) - LayoutUtils.dpToPx(mContext, 28.0F);
        mListView.setPadding(padding, 0, padding, 0);
        mListView.setClipToPadding(false);
        mListView.addItemDecoration(new SpaceItemDecoration(mContext, 28));
      } else {
        mListView.addItemDecoration(new SpaceItemDecoration(mContext, 20));
      }
    }
  }

  /**
   * Plain holder for the five arguments between setData and getInstance.
   */
  private static class Data {
    private String id;
    private CurationChannel channel;
    private CurationPost post;
    private String source;
    private String transitionName;
  }

}
