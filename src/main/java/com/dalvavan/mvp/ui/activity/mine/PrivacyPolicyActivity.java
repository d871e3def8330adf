/*
 * Shows one of two privacy documents in a WebView, choosing the title and page from the boolean
 * isUser intent extra, and closes the screen from a back button. It also takes document-detail
 * view callbacks: a received HTML body replaces the WebView content, and the progress and error
 * callbacks drive the loading dialog and a toast.
 */
package com.dalvavan.mvp.ui.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalvavan.R;
import com.dalvavan.mvp.entity.DocConfigDetailEntity;
import com.dalvavan.mvp.presenter.impl.DocConfigDetailPresenterImpl;
import com.dalvavan.mvp.ui.activity.base.BaseActivity;
import com.dalvavan.mvp.view.DocConfigDetailView;
import com.dalvavan.utils.NetWorkConfigUtil;
import com.dalvavan.utils.ToastUtils;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

public class PrivacyPolicyActivity extends BaseActivity implements DocConfigDetailView {

    @BindView(R.id.midText)
    TextView mMidText;
    @BindView(R.id.webView)
    WebView mWebView;
    @Inject
    DocConfigDetailPresenterImpl mDocConfigDetailPresenterImpl;

    @OnClick({R.id.back})
    public void onClick(View view) {
        // Only the back id is bound, so any other id falls through the switch with no effect.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        // JavaScript and DOM storage are on and caching is off, so each visit fetches the page
        // afresh from the server.
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setSupportZoom(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        // A missing extra counts as false and gives the general privacy page; true adds type=FWXY
        // to the same path on the tms host and shows the user title.
        if (getIntent().getBooleanExtra("isUser", false)) {
            mMidText.setText(R.string.user_privacy);
            String url = NetWorkConfigUtil.getBaseUrlByHostName("tms") + "/app-tools-h5/privacyPolicy?type=FWXY";
            mWebView.loadUrl(url);
        } else {
            mMidText.setText(R.string.privacy);
            String url = NetWorkConfigUtil.getBaseUrlByHostName("tms") + "/app-tools-h5/privacyPolicy";
            mWebView.loadUrl(url);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void getDocConfigDetailCompleted(DocConfigDetailEntity docConfigDetailEntity) {
        // Nothing is loaded when the entity, its data or the document text is null or empty, so
        // the WebView keeps whatever it showed before.
        if (docConfigDetailEntity != null) {
            if (docConfigDetailEntity.getData() != null && !TextUtils.isEmpty(docConfigDetailEntity.getData().getDocmentCn())) {
                mWebView.loadDataWithBaseURL("", docConfigDetailEntity.getData().getDocmentCn(), "text/html", "UTF-8", null);
            }
        }
    }

    @Override
    public void showProgress(String reqType) {
        showLoadingDialog();
    }

    @Override
    public void hideProgress(String reqType) {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorMsg(String reqType, String msg) {
        // The loading dialog is dismissed whatever the request type.
        ToastUtils.showShortSafe(msg);
        dismissLoadingDialog();
    }


}
