/*
 * Holds the recording's start time and manages the two floating windows of a voice recording
 * through one WindowManager: a short entry docked at the left edge and an expanded view placed
 * beside it. The static fields keep the window manager and the views currently added, so
 * showVoiceFloat must run before showVoiceDetailFloat can anchor to it, and hideVoiceFloat removes
 * both.
 */
package com.quavebex.cameralibrary.voice;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

/**
 * 录音悬浮窗与录音开始时间。悬浮窗需要“显示在其他应用上层”权限，没有权限时不显示，录音照常进行
 */
public class VoiceUtils {

    /**
     * The short view's screen position, stored by the view when it is tapped.
     */
    public static int[] mTempLocation = new int[2];

    /**
     * Changed only by saveCurrentVoiceStartTime, so whoever stops a recording must save 0 for
     * currentVoiceStartTime to report none.
     */
    private static long sStartTime;
    private static WindowManager sWindowManager;
    private static View sShortView;
    private static View sDetailView;

    /**
     * When the running recording started (ms), or 0 when none runs.
     */
    public static long currentVoiceStartTime() {
        return sStartTime;
    }

    public static void saveCurrentVoiceStartTime(long startTime) {
        sStartTime = startTime;
    }

    /**
     * Shows the short entry at the left edge of the screen, replacing any floating view.
     */
    public static void showVoiceFloat(Context context, VoiceShortView shortView) {
        // Cleared first so a repeated call never leaves an earlier view in the window manager, and
        // with no permission no stale view stays on screen.
        hideVoiceFloat();
        // Before Android 6 the overlay permission is granted at install, so only M and later are
        // checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
            return;
        }
        sWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = createParams();
        params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        sWindowManager.addView(shortView, params);
        sShortView = shortView;
    }

    /**
     * Opens the expanded view beside the short entry; when it is already open, closes it instead.
     */
    public static void showVoiceDetailFloat(Context context, VoiceShortView shortView, VoiceFloatingView floatingView) {
        // Acts as a toggle: a second tap on the entry closes the open detail view.
        if (sDetailView != null) {
            removeView(sDetailView);
            sDetailView = null;
            return;
        }
        // sWindowManager stays null until showVoiceFloat has added a view, e.g. when permission
        // was missing from the start, so there is nothing to anchor to.
        if (sWindowManager == null || shortView == null) {
            return;
        }
        WindowManager.LayoutParams params = createParams();
        params.gravity = Gravity.TOP | Gravity.START;
        // Placed right of the short entry: an entry at (0, 800) that is 120 px wide puts the
        // detail view at (120, 800); mTempLocation must have been filled by the entry's tap.
        params.x = mTempLocation[0] + shortView.getWidth();
        params.y = mTempLocation[1];
        sWindowManager.addView(floatingView, params);
        sDetailView = floatingView;
    }

    public static void hideVoiceFloat() {
        removeView(sDetailView);
        removeView(sShortView);
        sDetailView = null;
        sShortView = null;
    }

    private static void removeView(View view) {
        // The attachment check skips views already removed or never added, which
        // WindowManager.removeView would reject with an exception.
        if (view != null && sWindowManager != null && view.isAttachedToWindow()) {
            sWindowManager.removeView(view);
        }
    }

    private static WindowManager.LayoutParams createParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Android 8 and later accept only TYPE_APPLICATION_OVERLAY for app overlays, so TYPE_PHONE
        // is used only on older versions.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.TRANSLUCENT;
        // Not focusable, so keys and the keyboard stay with the app underneath; LAYOUT_IN_SCREEN
        // positions the window against the whole screen, matching the screen coordinates in
        // mTempLocation.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return params;
    }
}
