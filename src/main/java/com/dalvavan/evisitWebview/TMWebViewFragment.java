package com.dalvavan.evisitWebview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 访视 H5 页面容器。页面通过 window.TMNative.postMessage(json) 把任务交给宿主 Activity；
 * 原生结果通过页面的 window.nativeTaskMessage(message) 送回页面
 */
public class TMWebViewFragment extends Fragment {

    /**
     * The activity that hosts this fragment receives the page's task messages.
     */
    public interface FragmentInActivity {
        void receiveWebViewMessage(JSONObject taskData);
    }

    private WebView mWebView;
    private FragmentInActivity mHost;
    private String mPendingUrl;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentInActivity) {
            mHost = (FragmentInActivity) context;
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mWebView = new WebView(inflater.getContext());
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.addJavascriptInterface(new Bridge(), "TMNative");
        if (mPendingUrl != null) {
            mWebView.loadUrl(mPendingUrl);
            mPendingUrl = null;
        }
        return mWebView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mWebView.destroy();
        mWebView = null;
    }

    /**
     * Before the view exists the address is kept and loaded when the view is made.
     */
    public void loadUrl(String url) {
        if (mWebView == null) {
            mPendingUrl = url;
        } else {
            mWebView.loadUrl(url);
        }
    }

    /**
     * Hands a native message to the page; a page without the handler ignores it.
     */
    public void nativeTaskMessage(String message) {
        if (mWebView == null) {
            return;
        }
        mWebView.evaluateJavascript("window.nativeTaskMessage && window.nativeTaskMessage("
                + JSONObject.quote(message) + ")", null);
    }

    /**
     * Goes back in the page history when it can and reports whether it did.
     */
    public boolean onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    private class Bridge {
        /**
         * Runs on a WebView thread, so the message is handed to the host on the main thread. Text
         * that is not a JSON object is dropped.
         */
        @JavascriptInterface
        public void postMessage(String message) {
            final JSONObject taskData;
            try {
                taskData = new JSONObject(message);
            } catch (JSONException e) {
                return;
            }
            final WebView webView = mWebView;
            final FragmentInActivity host = mHost;
            if (webView == null || host == null) {
                return;
            }
            webView.post(new Runnable() {
                @Override
                public void run() {
                    host.receiveWebViewMessage(taskData);
                }
            });
        }
    }
}
