/*
 * Shows the privacy alert built by DialogUtils. The first handler finishes the given activity and
 * the second reports agreement. The click position is ignored in both.
 */
package com.dalvavan.utils;

import android.app.Activity;

import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.listener.OnPrivacyAgreeListener;

/**
 * 隐私政策工具类
 */
public class PrivacyUtils {

    public static void showPrivacyAlert(final Activity activity, final OnPrivacyAgreeListener listener) {
        DialogUtils.create(activity).showPrivacyAlert(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                activity.finish();
            }
        }, new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // onAgree is called only when a listener was supplied; otherwise agreeing only
                // closes whatever the dialog itself closes.
                if (listener != null) {
                    listener.onAgree();
                }
            }
        });
    }
}
