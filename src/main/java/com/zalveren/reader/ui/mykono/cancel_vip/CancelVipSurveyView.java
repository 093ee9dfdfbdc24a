/*
 * Shows the cancellation survey in a WebView for a logged-in user and finishes its activity with
 * RESULT_OK once the survey is done. Completion is caught in two ways: the WebViewClient
 * intercepts navigation to a fixed continue URL, and after each page load injected JavaScript
 * checks for the form's confirmation element and calls WebViewInterface. The back key steps back
 * through web history first. A logged-out user gets an empty WebView and only the toolbar.
 */
package com.zalveren.reader.ui.mykono.cancel_vip;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.zalveren.reader.R;
import com.zalveren.reader.ui.fragments.BaseFragment;

public class CancelVipSurveyView extends BaseFragment {

    private static final String TAG = CancelVipSurveyView.class.getSimpleName();
    /**
     * Used both as the JavaScript object name and inside the injected script, so the two always
     * match.
     */
    private static final String WEBVIEW_INTERFACE_NAME = WebViewInterface.class.getSimpleName();
    /**
     * The survey address ends in an open query parameter, and the user's kid is appended directly
     * as its value.
     */
    private static final String CANCEL_VIP_SURVEY_URL = "https://docs.google.com/forms/d/1dmkFBIn83S3dfRIAzUCZTENs6p4gMZsrULwURbyRdaY/viewform?entry.1090557643=";
    private static final String CANCEL_TRIAL_SURVEY_URL = "https://docs.google.com/forms/d/e/1FAIpQLSdsiRy7uQ8ORhdJrInfuwQ2CjaRwoCZf0qHY1BrOcYnI8pEmw/viewform?entry.1090557643=";

    @BindView(R.id.web_view) WebView mWebView;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_webview, container, false);
        bindView(view);
        if(mKonoUserManager.isLoggedIn()) {
            mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setDomStorageEnabled(true);
            mWebView.setWebViewClient(new WebViewClient() {
                // This overload is used from API 21, where requests arrive as WebResourceRequest,
                // and the String overload below covers older platforms; both return true after
                // finishing so the WebView does not load that URL.
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    if (request != null && request.getUrl() != null && request.getUrl().toString().equals("https://www.reader.example/cancle_continue_subsciption") && getActivity() != null) {
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, request);
                }

                @SuppressWarnings("deprecation")
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String urlString) {
                    if (urlString != null && urlString.equals("https://www.reader.example/cancle_continue_subsciption") && getActivity() != null) {
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, urlString);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // The script counts elements with the confirmation-container class; any count
                    // above zero calls googleFormSubmitted through the registered interface.
                    String isFinishOnJs = "( function() { if(document.getElementsByClassName('freebirdFormviewerViewResponseConfirmContentContainer').length > 0) {" +
                            WEBVIEW_INTERFACE_NAME + ".googleFormSubmitted();" +
                            "}})()";
                    mWebView.evaluateJavascript(isFinishOnJs, null);
                }
            });

            // Returns false for every key except a back press the WebView can handle, so on the
            // first page the activity still handles back itself.
            mWebView.setOnKeyListener((v, keyCode, event) -> {
                if(event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch(keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            if(mWebView.canGoBack()) {
                                mWebView.goBack();
                                return true;
                            }
                            break;
                        default: break;
                    }
                }
                return false;
            });

            mWebView.loadUrl(CANCEL_VIP_SURVEY_URL + mKonoUserManager.getUserInfo().kid);

            mWebView.addJavascriptInterface(new WebViewInterface(), WEBVIEW_INTERFACE_NAME);
        }
        if (getActivity() != null) {
            mNavigationManager.showToolbar(getActivity(), "", true, false);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // Releases the WebView's resources along with the fragment's view.
        mWebView.destroy();
        super.onDestroyView();
    }

    private class WebViewInterface {
        @JavascriptInterface
        public void googleFormSubmitted() {
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        }
    }
}
