/*
 * Shows DialogUtils' zm alert for a url and forwards its confirm and cancel events to the caller's
 * OnZmConfirmListener. Events are dropped when that listener is null. Confirm passes on the type
 * string together with the Dialog object itself.
 */
package com.dalvavan.utils;

import android.app.Activity;
import android.app.Dialog;

import com.dalvavan.listener.OnZmConfirmListener;

public class ZmUtils {


    /**
     * 显示zm跳转窗口
     *
     * @param activity
     * @param url
     * @param listener
     */
    public static void showZmAlert(Activity activity, String url, final OnZmConfirmListener listener) {
        DialogUtils.create(activity).showZmAlert(url, new OnZmConfirmListener() {
            @Override
            public void onConFirm(String type, Dialog dialog) {
                if (listener != null) {
                    listener.onConFirm(type, dialog);
                }
            }

            @Override
            public void onCancel() {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

}
