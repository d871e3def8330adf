/*
 * A WebView that tells a host, through IWebViewPager, when a surrounding pager may take swipes. A
 * finger going down turns the pager off so the page can scroll, and an over-scroll at the
 * content's edge turns it back on. The host must be set with setFragment before any touch or
 * scroll reaches the view.
 */
package com.dalvavan.customerView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.webkit.WebView;

public class GalleryWebView extends WebView {
    GalleryWebView webView;

    public interface IWebViewPager {
        void setViewPager(boolean enable);
    }

    IWebViewPager webViewFragment;

    public GalleryWebView(Context context) {
        super(context);
        webView = this;
    }

    public GalleryWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GalleryWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置滑动状态回调
     */
    public void setFragment(IWebViewPager fragment) {
        webViewFragment = fragment;
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        Log.i("ViewPagerHHH", "onOverScrolled");
        webViewFragment.setViewPager(true);
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);

    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        Log.i("ViewPagerHHH", "onScrollChanged");
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        /**
         * 告诉父View是否拦截滑动事件
         */
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                webViewFragment.setViewPager(false);
                break;
        }
        // Returning true keeps every touch sequence with this view after the superclass has
        // handled it.
        return true;
    }
}
