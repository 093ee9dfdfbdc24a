/*
 * Shows a web page with the toolbar set to the given title. Callers either build it with
 * newInstance, or stage a WebPageUrl with setData and take a fragment from getInstance, which
 * consumes the staged value. The view loads url with JavaScript and DOM storage on. It shows the
 * swipe layout's refresh spinner between page start and finish, and uses the back key for web
 * history before letting it through.
 */
package com.zalveren.reader.ui.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.databinding.FragmentWebviewBinding;

public class WebPage extends BaseFragment {
  private static final String TAG = "WebPage";

  String url;

  String title;

  private FragmentWebviewBinding viewBinding;

  /**
   * Holds at most one staged page between setData and getInstance. Because it is static, all
   * instances share it, and a second setData replaces a first one that was never taken.
   */
  private static Data mData;

  public static void setData(GoToFragmentEvent.WebPageUrl webPageUrl) {
    mData = new Data();
    mData.url = webPageUrl.url;
    mData.title = webPageUrl.title;
  }

  /**
   * Returns null when nothing is staged or the staged value was already taken. Clearing mData
   * means each setData yields one fragment.
   */
  public static WebPage getInstance() {
    if (mData != null) {
      WebPage webPage = new WebPage();
      webPage.url = mData.url;
      webPage.title = mData.title;
      mData = null;
      return webPage;
    }
    return null;
  }



  public static WebPage newInstance(GoToFragmentEvent.WebPageUrl webPageUrl) {
    WebPage webPage = new WebPage();
    webPage.url = webPageUrl.url;
    webPage.title = webPageUrl.title;
    return webPage;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    viewBinding = FragmentWebviewBinding.inflate(inflater, container, false);
    // With a null url the web view stays empty, but the toolbar and refresh layout are still set
    // up.
    if (url != null) {
      viewBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
      viewBinding.webView.getSettings().setJavaScriptEnabled(true);
      viewBinding.webView.getSettings().setDomStorageEnabled(true);
      viewBinding.webView.setWebViewClient(new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap facIcon) {
          super.onPageStarted(view, url, facIcon);
          showLoading();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
          super.onPageFinished(view, url);
          hideLoading();
        }

      });
      // Consumes only the back key-down while there is history, so the fragment stays shown.
      // Otherwise it returns false and the host handles back.
      viewBinding.webView.setOnKeyListener((view, keyCode, event) -> {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
          if (keyCode == KeyEvent.KEYCODE_BACK && viewBinding.webView.canGoBack()) {
            viewBinding.webView.goBack();
            return true;
          }
        }
        return false;
      });
      viewBinding.webView.loadUrl(url);

    }
    if (getActivity() != null) {
      mNavigationManager.showToolbar(getActivity(), title, true, false);
    }
    viewBinding.fragmentWebPageSwipeRefreshLayout.setEnabled(false);
    return viewBinding.getRoot();
  }


  private void showLoading() {
    // Pull-to-refresh stays disabled here and in hideLoading, so the layout serves only as a
    // loading spinner.
    viewBinding.fragmentWebPageSwipeRefreshLayout.setEnabled(false);
    viewBinding.fragmentWebPageSwipeRefreshLayout.setRefreshing(true);
  }

  private void hideLoading() {
    viewBinding.fragmentWebPageSwipeRefreshLayout.setEnabled(false);
    viewBinding.fragmentWebPageSwipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public void onDestroyView() {
    viewBinding.webView.destroy();
    super.onDestroyView();
  }

  private static class Data {
    private String title;
    private String url;
  }
}
