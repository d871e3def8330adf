package com.dalvavan.customerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager for full-screen pictures and web previews. Zooming pictures send multi-touch events that
 * the plain ViewPager can reject, so those are ignored here; a web page inside turns paging off
 * while it scrolls itself (GalleryWebView.IWebViewPager).
 */
public class BigPhotoViewPager extends ViewPager implements GalleryWebView.IWebViewPager {

    private boolean scrollEnabled = true;

    public BigPhotoViewPager(Context context) {
        super(context);
    }

    public BigPhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * false while a web page handles the swipe, true again once it has reached its edge.
     */
    @Override
    public void setViewPager(boolean enable) {
        scrollEnabled = enable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!scrollEnabled) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // "pointerIndex out of range" from a pinch that started inside a zoomed picture.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollEnabled) {
            return false;
        }
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
