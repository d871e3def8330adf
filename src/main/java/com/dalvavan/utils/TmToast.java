/*
 * Shows a short toast centred on screen, built from the given context's application context, so
 * any context can be passed.
 */
package com.dalvavan.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 操作成功提示：屏幕居中显示的短提示
 */
public class TmToast {

    public static void showSuccess(Context context, String message) {
        Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
