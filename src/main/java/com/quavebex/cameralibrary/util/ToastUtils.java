/*
 * Shows a short toast with the given context; call it on a thread that has a looper, normally the
 * main thread.
 */
package com.quavebex.cameralibrary.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 访视模块的短提示
 */
public class ToastUtils {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
