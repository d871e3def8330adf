/*
 * initViews reads the intent extras to set up the title bar and status bar, subscribes to
 * WebViewFinishEvent, and then configures the WebView and loads the page. Page progress drives
 * mPgBar until the first load finishes, and back steps through the WebView history before leaving.
 * Calls from the page arrive on Bridge and are moved to the main thread. A login token is accepted
 * only while the page shown has the same scheme, host and port as the starting url. onDestroy
 * cancels the subscription and destroys the WebView.
 */
package com.dalvavan.mvp.ui.activity.webview;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvavan.R;
import com.dalvavan.event.LoginCompletedEvent;
import com.dalvavan.event.WebViewFinishEvent;
import com.dalvavan.mvp.presenter.impl.CrcBindPresenterImpl;
import com.dalvavan.mvp.presenter.impl.TestUrlPresenterImpl;
import com.dalvavan.mvp.ui.activity.base.BaseActivity;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.PreferenceUtils;
import com.dalvavan.utils.RxBus;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 打开 H5 页面（extra "url"，可选 "title"、"statusBarColor"），登录后带上 token。
 * 页面通过 JS 对象 android 调用：loginSuccess(token) 保存登录 token 并关闭页面，closePage() 关闭页面。
 */
public class WebViewActivity extends BaseActivity {

    @Inject
    TestUrlPresenterImpl mTestUrlPresenterImpl;
    @Inject
    CrcBindPresenterImpl mCrcBindPresenterImpl;

    RelativeLayout mTitleBar;
    TextView mMidText;
    ProgressBar mPgBar;
    WebView mWebView;

    private Subscription mFinishSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The page starts below the status bar.
        mIsStatusTranslucent = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        String title = getIntent().getStringExtra("title");
        // A missing or empty title hides the bar instead of showing a blank one.
        if (TextUtils.isEmpty(title)) {
            mTitleBar.setVisibility(View.GONE);
        } else {
            mMidText.setText(title);
        }
        String statusBarColor = getIntent().getStringExtra("statusBarColor");
        if (!TextUtils.isEmpty(statusBarColor)) {
            // Color.parseColor takes forms such as #RRGGBB, #AARRGGBB or a colour name and throws
            // IllegalArgumentException on anything else, so a malformed extra stops initViews
            // here.
            getWindow().setStatusBarColor(Color.parseColor(statusBarColor));
        }
        // The third-party login screen closes the login page once it has logged in.
        mFinishSubscription = RxBus.getInstance().toObservable(WebViewFinishEvent.class)
                .subscribe(new Action1<WebViewFinishEvent>() {
                    @Override
                    public void call(WebViewFinishEvent event) {
                        // Every open WebViewActivity subscribes to the bus, so one event closes
                        // all of them.
                        finish();
                    }
                });
        initWebView();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void initWebView() {
        WebSettings settings = mWebView.getSettings();
        // JavaScript must be on for the page to reach the android bridge added below.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(false);
        // Zoom is off and text zoom is fixed at 100 percent, so the page lays out at its own
        // sizes.
        settings.setTextZoom(100);
        // LOAD_NO_CACHE makes each load go to the network, so the page is fetched fresh every
        // time.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The bridge is exposed to the page as window.android. Only methods annotated with
        // JavascriptInterface are callable from the page.
        mWebView.addJavascriptInterface(new Bridge(), "android");
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // newProgress runs from 0 to 100, which matches the ProgressBar's default maximum.
                mPgBar.setProgress(newProgress);
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The bar is never made visible again, so navigations inside the page that come
                // after the first load show no progress.
                mPgBar.setVisibility(View.GONE);
            }
        });
        String url = getIntent().getStringExtra("url");
        // With no url the WebView is still configured, but nothing is loaded.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The page reads the login token from its cookie, as AppUtils.setCookies sets it.
        if (AppUtils.isLogin()) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // The cookie is set before loadUrl, so the first request already carries it.
            cookieManager.setCookie(url, "token=" + AppUtils.getToken());
        }
        mWebView.loadUrl(url);
    }

    /**
     * The H5 login page hands over the token: it is stored where AppUtils.isLogin/getToken read it,
     * and LoginCompletedEvent makes the account be fetched, which then posts LoginSuccessEvent.
     */
    private void onLogin(String token) {
        // getUrl is the page shown now, so a token is ignored once the user has navigated to
        // another origin. An empty token is ignored as well.
        if (TextUtils.isEmpty(token) || !isStartOrigin(mWebView.getUrl())) {
            return;
        }
        PreferenceUtils.setPrefString(this, "token", token);
        AppUtils.setCookies(this);
        RxBus.getInstance().post(new LoginCompletedEvent());
        // A caller that started this activity for a result sees RESULT_OK. The event is posted
        // before finish.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Compares origins only, so paths and queries may differ. Example: with a start url on host a
     * over https, a page on host A over https at any path matches, because the host comparison
     * ignores case, but the same host over http does not. getPort is -1 when no port is written,
     * so an explicit default port counts as different. A page with no host, such as about:blank,
     * never matches.
     */
    private boolean isStartOrigin(String pageUrl) {
        String startUrl = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(startUrl) || TextUtils.isEmpty(pageUrl)) {
            return false;
        }
        Uri start = Uri.parse(startUrl);
        Uri page = Uri.parse(pageUrl);
        return start.getHost() != null
                && start.getHost().equalsIgnoreCase(page.getHost())
                && TextUtils.equals(start.getScheme(), page.getScheme())
                && start.getPort() == page.getPort();
    }

    public void onClick(View view) {
        // The binder wires only the back view to this method.
        if (view.getId() == R.id.back) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Walks back through the pages visited inside the WebView before closing the activity.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the subscription stops this activity from reacting to later
        // WebViewFinishEvent posts.
        RxBus.cancelSubscription(mFinishSubscription);
        // destroy releases the WebView's resources, and the view must not be used after this.
        mWebView.destroy();
    }

    /**
     * Bridge is an inner class so its methods can call the activity's onLogin and finish.
     */
    private class Bridge {
        /**
         * Called from a WebView thread, so the work is moved to the main thread.
         */
        @JavascriptInterface
        public void loginSuccess(final String token) {
            // JavascriptInterface methods are called on a WebView thread, and onLogin touches the
            // WebView and the activity, so the work is moved to the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onLogin(token);
                }
            });
        }

        /**
         * closePage finishes without calling setResult, so a caller waiting for a result gets
         * RESULT_CANCELED.
         */
        @JavascriptInterface
        public void closePage() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }
    }
}
