/*
 * Hosts a web view with a progress bar, loads the given URL as soon as it is constructed, and
 * keeps the bar in step with page loading. The constructor must inflate and bind before init runs,
 * because init reads mWebView and mPgBar. Chrome-client progress updates set the bar's value. Page
 * start resets the bar to zero and shows it, and page finish or a load error hides it after a
 * short timer.
 */
package com.dalvavan.customerView;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvavan.R;
import com.dalvavan.listener.TimerCallback;
import com.dalvavan.utils.TimerUtils;

public class GalleryWebViewContainer extends LinearLayout {

    @BindView(R.id.gallery_webview)
    GalleryWebView mWebView;
    @BindView(R.id.wb_pgBar)
    ProgressBar mPgBar;
    private Context context;

    public GalleryWebViewContainer(Context context, String url) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_gallery_web_view_container, this);
        this.context = context;
        ButterKnife.bind(this);
        init(url);
    }

    /**
     * Passes the pager callback straight to the inner GalleryWebView, so it works only after
     * construction has bound mWebView.
     */
    public void setFragment(GalleryWebView.IWebViewPager fragment) {
        mWebView.setFragment(fragment);
    }

    private void init(String url) {
        WebSettings settings = mWebView.getSettings();
        // Keeps the platform's default user agent and adds a fixed suffix to it.
        settings.setUserAgentString(settings.getUserAgentString() + "; -trialos-app");
        mWebView.loadUrl(url);
        settings.setSupportZoom(false);
        settings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes each load go to the network instead of the WebView cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        // A text zoom of 100 keeps page text at its designed size whatever the system font scale
        // is.
        settings.setTextZoom(100);
        // setMixedContentMode exists only from API 21, hence the version check; compatibility mode
        // lets some HTTP content load inside HTTPS pages.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mPgBar.setProgress(0);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Log.i("进度", "progress:" + newProgress);
                mPgBar.setProgress(newProgress);
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                hideProgress();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mPgBar.setProgress(0);
                mPgBar.setVisibility(VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideProgress();
            }
        });
    }

    /**
     * Hides the bar after a delay of 200 handed to TimerUtils rather than at once; the null check
     * covers the case where the unbinder cleared mPgBar before the timer fired.
     */
    private void hideProgress() {
        TimerUtils.delay(200L, new TimerCallback() {
            @Override
            public void onTimerEnd() {
                if (mPgBar != null) {
                    mPgBar.setVisibility(GONE);
                }
            }
        });
    }
}
