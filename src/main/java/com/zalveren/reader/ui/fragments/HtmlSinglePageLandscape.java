/*
 * Shows a landscape page spread in a WebView from a locally built HTML file. From view creation it
 * polls every 300 ms until FilePath returns an existing file, then tells the parent
 * PdfContract.View that the page is loaded. Touches go through a GestureDetector: a confirmed
 * single tap near the left or right edge scrolls the parent, a tap elsewhere shows its action
 * field, and a double tap zooms in or out by a factor of four. The WebViewClient stops network
 * links and the preview-button link and forwards them as bus events or upgrade actions. It also
 * sets a flag so the tap that hit the link does not navigate too.
 */
package com.zalveren.reader.ui.fragments;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnTouch;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment;
import com.zalveren.reader.model.HtmlPage;
import com.zalveren.reader.tools.FilePath;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.ui.issuecontent.PdfContract;

import icepick.State;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class HtmlSinglePageLandscape extends BaseFragment {
  private static final String TAG = "HtmlSinglePageLandscape";
  /**
   * onLoadResource matches this URL exactly and runs onClickPreviewBtn instead of loading it.
   */
  private static final String PREVIEW_LINK = "kono://button_2_click";
  /**
   * Restored through the Icepick saver so a recreated fragment can build the same HTML file again.
   */
  @State
  ArrayList<HtmlPage> htmlPages;
  @BindView(R.id.web_view)
  WebView mWebView;
  @BindView(R.id.busy_circle)
  ProgressBar mProgressBar;
  private Handler mHandler;
  private boolean isPageLoaded;
  private GestureDetector gestureDetector;
  private boolean isZoomIn;
  /**
   * Stays zero until the first scale change, then holds that change's old scale as the baseline
   * for isZoomIn.
   */
  private float minScale;
  /**
   * Set when a link load is intercepted, so onHandleSingleTap swallows the single tap that pressed
   * the link, once.
   */
  private boolean preventSingleTap;
  /**
   * Retries loadHtmlFile every 300 ms on the main looper while isPageLoaded is false. The loop
   * ends when loadHtmlFile finds the file and sets the flag, or when onDestroyView removes the
   * callback.
   */
  private final Runnable mTimer = new Runnable() {
    @Override
    public void run() {
      if (!isPageLoaded) {
        loadHtmlFile();
        mHandler.postDelayed(this, 300);
      }
    }
  };

  public HtmlSinglePageLandscape() {
  }

  public static HtmlSinglePageLandscape newInstance(ArrayList<HtmlPage> htmlPages) {
    HtmlSinglePageLandscape fragment = new HtmlSinglePageLandscape();
    fragment.htmlPages = htmlPages;
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Pages given by newInstance are kept, as in HtmlSinglePageFragment.
    ArrayList<HtmlPage> pages = htmlPages;
    super.onCreate(savedInstanceState);
    if (pages != null) htmlPages = pages;
    gestureDetector = new GestureDetector(mContext, new MyGestureListener());
    // Using the main looper runs mTimer, and the view calls it makes, on the UI thread.
    mHandler = new Handler(mContext.getMainLooper());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.html_single_page, container, false);
    bindView(view);
    // Reset so that the timer posted next loads the page afresh for each new view, for example
    // after the view is recreated.
    isPageLoaded = false;
    mHandler.post(mTimer);
    return view;
  }

  @Override
  public void onDestroyView() {
    mWebView.destroy();
    // Removing the timer keeps it from calling loadHtmlFile against the web view that was just
    // destroyed.
    mHandler.removeCallbacks(mTimer);
    super.onDestroyView();
  }

  @OnTouch(R.id.web_view)
  boolean onTouchWebView(View view, MotionEvent event) {
    return gestureDetector.onTouchEvent(event);
  }

  /**
   * Does nothing unless the parent fragment is a PdfContract.View. While the file does not exist
   * yet, the spinner stays shown and the timer tries again. The activity result is set to OK only
   * when some page is a preview and the user's email is confirmed.
   */
  private void loadHtmlFile() {
    if (getParentFragment() instanceof PdfContract.View) {
      File htmlFile = FilePath.getLandscapeHtml(mContext, htmlPages, getPreviewText());
      if (htmlFile != null && htmlFile.exists()) {
        isPageLoaded = true;
        ((PdfContract.View) getParentFragment()).setPageLoaded();
        hideProgress();
        loadHtmlFile("file://" + htmlFile.getAbsolutePath());
        if (getActivity() != null && checkHasPreview() && mKonoUserManager.getUserInfo().isEmailConfirmed()) {
          getActivity().setResult(Activity.RESULT_OK);
        }
      } else {
        showProgress();
      }
    }
  }

  /**
   * Returns early when the web view already shows this URL, so repeated calls neither reload the
   * page nor replace the settings and client.
   */
  private synchronized void loadHtmlFile(final String html) {
    if (mWebView.getUrl() != null && mWebView.getUrl().equals(html))
      return;
    mWebView.getSettings().setAllowContentAccess(true);
    mWebView.getSettings().setAllowFileAccess(true);
    mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    mWebView.getSettings().setBuiltInZoomControls(true);
    mWebView.getSettings().setDisplayZoomControls(false);
    mWebView.getSettings().setDomStorageEnabled(true);
    mWebView.getSettings().setSupportZoom(true);
    mWebView.getSettings().setUseWideViewPort(true);
    mWebView.getSettings().setLoadWithOverviewMode(true);
    mWebView.getSettings().setJavaScriptEnabled(true);
    mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    mWebView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
      }


      @Override
      public void onLoadResource(WebView view, String url) {
        // Any http or https resource other than a magazine thumbnail is treated as a tapped link:
        // the load is stopped and a LINK event opens it elsewhere.
        if (URLUtil.isNetworkUrl(url) && !url.contains("magazine_thumbnails")) {
          preventSingleTap = true;
          view.stopLoading();
          EventBus.getDefault().post(new GoToFragmentEvent(TargetFragment.LINK, url));
        } else if (PREVIEW_LINK.equals(url)) {
          preventSingleTap = true;
          view.stopLoading();
          onClickPreviewBtn();
        }
      }

      @Override
      public void onScaleChanged(WebView view, float oldScale, float newScale) {
        // The old scale of the first callback becomes the baseline, and isZoomIn is true from 1.2
        // times that baseline upward. For example, a baseline of 0.5 counts as zoomed in at 0.6 or
        // more.
        if (minScale == 0) {
          minScale = oldScale;
        }
        isZoomIn = (newScale >= minScale * 1.2);
      }

    });
    mWebView.loadUrl(html);
  }

  /**
   * With the 96 dp edge band at 3x density, say 288 px, a tap with x under 288 scrolls left. A tap
   * within 288 px of the right edge, taken from pixelsByPercentage(activity, 1, 0), scrolls right.
   * Both apply only when not zoomed in; any other tap shows the landscape action field.
   */
  private void onHandleSingleTap(int screenXCoordinate) {
    if (preventSingleTap) {
      preventSingleTap = false;
      return;
    }
    if (getActivity() == null || getParentFragment() == null) {
      return;
    }
    PdfContract.View parent = (PdfContract.View) getParentFragment();
    final int screenNavigationPadding = LayoutUtils.dpToPx(mContext, 96);
    if (!isZoomIn && screenXCoordinate < screenNavigationPadding) {
      parent.scrollLeft();
    } else if (!isZoomIn && screenXCoordinate > LayoutUtils.pixelsByPercentage(getActivity(), 1, 0) - screenNavigationPadding) {
      parent.scrollRight();
    } else {
      parent.showLandscapeActionField();
    }
  }

  /**
   * Zooming in multiplies the scale by 4, so the tapped point moves to about four times its
   * coordinates, and the scroll subtracts the 0.5 pixelsByPercentage values. For example, if that
   * x value is 960, a tap at x 300 scrolls to 1200 - 960 = 240.
   */
  private void toggleZoomSize(int xCoordinates, int yCoordinates) {
    if (isZoomIn) {
      zoomOut();
    } else {
      if (getActivity() != null) {
        zoomIn();
        mWebView.scrollTo(xCoordinates * 4 - LayoutUtils.pixelsByPercentage(getActivity(), .5, 0), yCoordinates * 4 - LayoutUtils.pixelsByPercentage(getActivity(), .5, 1));
      }
    }
  }

  private void zoomIn() {
    mWebView.zoomBy(4f);
  }

  private void zoomOut() {
    // A factor of 0.25 undoes the 4x step of zoomIn.
    mWebView.zoomBy(0.25f);
  }


  private void showProgress() {
    mProgressBar.setVisibility(View.VISIBLE);
    mWebView.setVisibility(View.GONE);
  }

  private void hideProgress() {
    mProgressBar.setVisibility(View.GONE);
    mWebView.setVisibility(View.VISIBLE);
  }


  /**
   * The two strings are passed to FilePath.getLandscapeHtml. The three branches match those of
   * onClickPreviewBtn, so the button text fits the action it triggers.
   */
  private String[] getPreviewText() {
    if (!mKonoUserManager.getUserInfo().isEmailConfirmed()) {
      return new String[]{getString(R.string.verify_in_app_notify), getString(R.string.user_profile_resend_email)};
    } else if (mKonoMembershipManager.showTrialPurchase()) {
      return new String[]{getString(R.string.upgrade_vip_text), getString(R.string.upgrade_trial_vip)};
    } else {
      return new String[]{getString(R.string.upgrade_vip_text), getString(R.string.compare_vip)};
    }
  }

  private void onClickPreviewBtn() {
    if (!mKonoUserManager.getUserInfo().isEmailConfirmed()) {
      mKonoUserManager.resendEmailConfirmation(null);
    } else if (mKonoMembershipManager.showTrialPurchase()) {
      EventBus.getDefault().post(new GoToFragmentEvent(TargetFragment.TRIAL_PLAN, "article"));
    } else {
      EventBus.getDefault().post(new GoToFragmentEvent(TargetFragment.PLAN, "article"));
    }
  }

  /**
   * Returns false for an empty list and stops at the first preview page.
   */
  private boolean checkHasPreview() {
    boolean result = false;
    for (HtmlPage htmlPage : htmlPages) {
      if (htmlPage.isPreview()) {
        result = true;
        break;
      }
    }
    return result;
  }

  /**
   * onSingleTapConfirmed fires only after the detector rules out a double tap, so a double tap
   * zooms without also scrolling at the edges.
   */
  private class MyGestureListener extends GestureDetector.SimpleOnGestureListener {

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
      onHandleSingleTap((int) e.getX());
      return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
      toggleZoomSize((int) e.getX(), (int) e.getY());
      return true;
    }
  }
}
