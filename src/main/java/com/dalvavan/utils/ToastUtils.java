/*
 * Shows short toasts from any thread by posting to the main looper, using the app-wide context
 * from Application.getInstances(), so callers need no context.
 */
package com.dalvavan.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.dalvavan.app.Application;

/**
 * 短提示工具类，可在任意线程调用
 */
public class ToastUtils {

    /**
     * An empty or null message shows nothing.
     */
    public static void showShortSafe(final CharSequence message) {
        // Checked on the caller's thread before posting, so an empty message costs no main-thread
        // work.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(Application.getInstances(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Resolves the string resource on the calling thread, then goes through the same empty check
     * and post.
     */
    public static void showShortSafe(int resId) {
        showShortSafe(Application.getInstances().getString(resId));
    }
}
