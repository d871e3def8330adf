/*
 * Converts dp to pixels and reads screen and status bar sizes from the application's display
 * metrics, then uses these to place a popup next to an anchor view. Everything is read from the
 * Application singleton, so no activity is needed, but the application must be created before any
 * call.
 */
package com.dalvavan.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

import com.dalvavan.app.Application;

/**
 * 尺寸工具类：dp 换算、屏幕与状态栏尺寸
 */
public class DimenUtil {

    /**
     * Application-level metrics, so values follow the application's resources rather than a
     * particular activity window.
     */
    private static DisplayMetrics getMetrics() {
        return Application.getInstances().getResources().getDisplayMetrics();
    }

    public static float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getMetrics());
    }

    public static int getScreenWidth() {
        return getMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return getMetrics().heightPixels;
    }

    /**
     * The whole display height, including the status and navigation bars.
     */
    public static int getScreenHeightFull() {
        WindowManager wm = (WindowManager) Application.getInstances().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int getStatusBarHeight() {
        Resources resources = Application.getInstances().getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the system has no such dimen, and the height then falls
        // back to 0.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * Screen position for a popup's top-left corner: flush with the right edge of the screen,
     * below the anchor, or above it when the space below is too small.
     */
    public static int[] calculatePopWindowPos(View anchorView, View contentView) {
        int[] windowPos = new int[2];
        int[] anchorLoc = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        int anchorHeight = anchorView.getHeight();
        // UNSPECIFIED lets the content take its natural size, because the popup is not attached
        // yet and has no real measurement.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int windowHeight = contentView.getMeasuredHeight();
        int windowWidth = contentView.getMeasuredWidth();
        // The popup goes above the anchor when it doesn't fit below. With a screen height of 2000,
        // an anchor at y 1700 and 100 tall, 200 px are left. A 300 px popup then goes above, at y
        // 1400.
        boolean showUp = getScreenHeight() - anchorLoc[1] - anchorHeight < windowHeight;
        windowPos[0] = getScreenWidth() - windowWidth;
        windowPos[1] = showUp ? anchorLoc[1] - windowHeight : anchorLoc[1] + anchorHeight;
        return windowPos;
    }
}
