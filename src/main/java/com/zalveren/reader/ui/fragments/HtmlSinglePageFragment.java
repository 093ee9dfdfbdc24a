/*
 * Shows one page of an issue. A self-reposting timer polls every 300 ms until the page is either a
 * preview, which shows a thumbnail, or an authorised page whose local HTML file exists, which
 * loads into the WebView. Taps, double taps and scale changes are turned into calls on the parent
 * fragment, which is cast to PdfContract.View to scroll pages, toggle the toolbar and report zoom
 * state. Network resources requested by the page are stopped and posted on the EventBus as LINK
 * events. The page itself travels through Icepick state.
 */
package com.zalveren.reader.ui.fragments;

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
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.HtmlPage;
import com.zalveren.reader.tools.FilePath;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.ui.issuecontent.PdfContract;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import icepick.State;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment for displaying a single HTML page of a magazine issue.
 */
public class HtmlSinglePageFragment extends BaseFragment {
    private static final String TAG = "HtmlSinglePageFragment";

    @BindView(R.id.web_view)
    WebView mWebView;

    /**
     * Set by newInstance before the fragment is added, and saved and restored through Icepick.
     */
    @State
    HtmlPage htmlPage;

    @BindView(R.id.busy_circle) ProgressBar mProgressBar;
    @BindView(R.id.preview_image) ImageView mPreviewImage;
    @BindView(R.id.preview_field) View mPreviewField;

    private GestureDetector gestureDetector;
    /**
     * The scale seen at the first scale change, used as the zoom baseline. 0.0 means it has not
     * been captured yet, and it is never reset afterwards.
     */
    private float minScale;
    /**
     * Changed only through setZoomStatus. Single taps near the edges scroll pages only while this
     * is false.
     */
    private boolean isZoomIn;
    private boolean isPageLoaded;
    private Handler mHandler;

    // Retries loading the page until it is available.
    private final Runnable mTimer = new Runnable() {
        // Reposts itself every 300 ms until a branch of loadHtmlFile sets isPageLoaded.
        // onDestroyView removes the pending post.
        @Override public void run() {
            if (!isPageLoaded) {
                loadHtmlFile();
                mHandler.postDelayed(this, 300);
            }
        }
    };

    public static HtmlSinglePageFragment newInstance(HtmlPage htmlPage) {
        HtmlSinglePageFragment fragment = new HtmlSinglePageFragment();
        fragment.htmlPage = htmlPage;
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        // A page given by newInstance is kept: a pager that builds a page again hands the new
        // fragment the saved state of the one it replaces.
        HtmlPage page = htmlPage;
        super.onCreate(savedInstanceState);
        if (page != null) htmlPage = page;
        // Touches on the WebView reach this detector through onTouchWebView.
        gestureDetector = new GestureDetector(mContext, new MyGestureListener());
        // A Handler created in onCreate is bound to the main thread, so the timer's view and
        // WebView calls run there.
        mHandler = new Handler();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.html_single_page, container, false);
        bindView(view);
        // Reset for each new view, so the retry loop starts again even if an earlier view had
        // already loaded.
        isPageLoaded = false;
        mHandler.post(mTimer);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed and the timer removed before super, and both run on the main
        // thread, so no queued retry can reach the destroyed WebView.
        mWebView.destroy();
        mHandler.removeCallbacks(mTimer);
        super.onDestroyView();
    }

    @OnTouch(R.id.web_view)
    boolean onTouchWebView(View view, MotionEvent event) {
        // Returns the detector's verdict. When it is true, the listener consumes the event and the
        // WebView does not handle that event itself.
        return gestureDetector.onTouchEvent(event);
    }

    @OnClick(R.id.preview_field)
    void OnClickPreviewField() {
        // Casts without a type check, so the parent must implement PdfContract.View.
        if (getParentFragment() != null) {
            ((PdfContract.View)getParentFragment()).toggleToolbar();
        }
    }

    private class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Zooms in or out around the tapped point.
            toggleZoomSize((int)e.getX(), (int)e.getY());
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Fires only after the double-tap window has passed, so a double tap never also
            // scrolls or toggles the toolbar. Only x is passed on.
            onHandleSingleTap((int)e.getX());
            return true;
        }
    }

    private void loadHtmlFile() {
        // While the parent is not a PdfContract.View, nothing changes and the timer keeps polling.
        if (getParentFragment() instanceof PdfContract.View) {
            File file = FilePath.getPortraitHtml(mContext, htmlPage.bid, htmlPage.page);
            // Preview pages show the thumbnail and never load HTML. Authorised pages load once the
            // downloaded file exists. Anything else shows the spinner and waits for the next tick.
            if (htmlPage.isPreview()) {
                isPageLoaded = true;
                ((PdfContract.View)getParentFragment()).setPageLoaded();
                showPreview();
            } else if (htmlPage.isAuth() && file != null && file.exists()) {
                isPageLoaded = true;
                ((PdfContract.View)getParentFragment()).setPageLoaded();
                hideProgress();
                loadHtmlFile("file://" + file.getAbsolutePath());
            } else {
                showProgress();
            }
        }
    }

    private synchronized void loadHtmlFile(String filePath) {
        // Skips the reload when the WebView already shows the same URL, so a repeated call leaves
        // the page and its zoom untouched.
        if (mWebView.getUrl() == null || !mWebView.getUrl().equals(filePath)) {
            mWebView.getSettings().setAllowContentAccess(true);
            mWebView.getSettings().setAllowFileAccess(true);
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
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
                    // Runs a script after each page finishes to set the body background colour.
                    view.loadUrl("javascript:(function() {" +
                         "document.body.style.backgroundColor = '#232323'})()");
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onLoadResource(WebView view, String url) {
                    // Any http or https resource the page asks for stops the load and is posted as
                    // a LINK event with its URL, so only local content renders here.
                    if (URLUtil.isNetworkUrl(url)) {
                        view.stopLoading();
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.LINK, url));
                    }
                }

                @Override
                public void onScaleChanged(WebView view, float oldScale, float newScale) {
                    // The first scale change records its old scale as the baseline. For example,
                    // with a baseline of 1.0, a new scale of 1.2 or more counts as zoomed in and
                    // 1.1 does not.
                    if(minScale == 0.0f) {
                        minScale = oldScale;
                    }
                    setZoomStatus(newScale >= (minScale * 1.2));
                }
            });
            mWebView.loadUrl(filePath);
        }
    }

    private void onHandleSingleTap(int touchPoint) {
        if (getActivity() != null && getParentFragment() != null) {
            PdfContract.View pdfView = (PdfContract.View) getParentFragment();
            // The edge band is 72 dp wide. For example, if this gives 144 px and the full-width
            // call gives 1080, an unzoomed tap below x 144 scrolls left and one above 936 scrolls
            // right. Any other tap, or any tap while zoomed, toggles the toolbar.
            int scrollThreshold = LayoutUtils.dpToPx(mContext, 72);
            if (!isZoomIn && touchPoint < scrollThreshold) {
                pdfView.scrollLeft();
            } else if (!isZoomIn && touchPoint > LayoutUtils.pixelsByPercentage(getActivity(),
                    1.0, 0) - scrollThreshold) {
                pdfView.scrollRight();
            } else {
                pdfView.toggleToolbar();
            }
        }
    }

    private void toggleZoomSize(int x, int y) {
        if(isZoomIn) {
            zoomOut();
        } else {
            if (getActivity() != null) {
                zoomIn();
                // After zoomBy(3), the tapped point sits near three times its coordinates.
                // Subtracting the half-size value on each axis brings it toward the centre. For
                // example, a tap at x 200 with a half-width of 540 scrolls to 600 - 540 = 60.
                mWebView.scrollTo(x * 3 - LayoutUtils.pixelsByPercentage(getActivity(),
                    0.5, 0), y * 3 - LayoutUtils.pixelsByPercentage(getActivity(), 0.5, 1));
            }
        }
    }

    public boolean isZoomIn() {
        return isZoomIn;
    }

    private void setZoomStatus(boolean isZoomIn) {
        // The parent is told only when the status actually changes and a parent exists. The field
        // is updated either way.
        if (this.isZoomIn != isZoomIn && getParentFragment() != null) {
            ((PdfContract.View)getParentFragment()).onZoomStatusChanged(isZoomIn);
        }
        this.isZoomIn = isZoomIn;
    }

    private void zoomIn() {
        mWebView.zoomBy(3);
    }

    private void zoomOut() {
        mWebView.zoomBy(0.25f);
    }

    /**
     * Each of the three display helpers leaves exactly one of preview, WebView or spinner visible.
     * The preview field is shown with the image so that taps on it toggle the toolbar.
     */
    private void showPreview() {
        mProgressBar.setVisibility(View.GONE);
        mWebView.setVisibility(View.GONE);
        mPreviewImage.setVisibility(View.VISIBLE);
        mPreviewField.setVisibility(View.VISIBLE);

        ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                .url(htmlPage.thumbnailUrl)
                .imageView(mPreviewImage)
                .build();
        ImageLoader.getInstance().loadImage(options);
    }

    private void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
        mWebView.setVisibility(View.VISIBLE);
        mPreviewImage.setVisibility(View.GONE);
        mPreviewField.setVisibility(View.GONE);
    }

    private void showProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
        mWebView.setVisibility(View.GONE);
        mPreviewImage.setVisibility(View.GONE);
        mPreviewField.setVisibility(View.GONE);
    }
}
