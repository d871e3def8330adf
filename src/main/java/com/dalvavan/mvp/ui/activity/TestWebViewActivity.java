/*
 * Screen that shows a web page in a WebView. onCreate() reads the url extra from the launching
 * intent, adds a navigatorEnv=app parameter through AppUtils.appendParams, sets up the WebView and
 * then loads the resulting address.
 */
package com.dalvavan.mvp.ui.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalvavan.R;
import com.dalvavan.utils.AppUtils;

import java.util.HashMap;

public class TestWebViewActivity extends AppCompatActivity {

    WebView mWebview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_web_view);
        mWebview = (WebView) findViewById(R.id.webView);
        HashMap<String,Object> map=new HashMap<>();
        map.put("navigatorEnv","app");
        String url= getIntent().getStringExtra("url");
        url= AppUtils.appendParams(url,map);
        WebSettings webSettings = mWebview.getSettings();//得到webview设置

        //设置属性
        webSettings.setSupportZoom(false);                  //不支持缩放
        webSettings.setJavaScriptEnabled(true);//设置JavaScript可用
        // With LOAD_NO_CACHE the WebView fetches the page from the network instead of its cache
        // each time.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);             //开启 DOM storage API 功能
        mWebview.loadUrl(url);
    }
}
