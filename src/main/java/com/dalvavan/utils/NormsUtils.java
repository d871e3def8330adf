/*
 * Shows the community norms dialog and reports the user's agreement.
 */
package com.dalvavan.utils;

import android.app.Activity;

import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.listener.OnNormsAgreeListener;

/**
 * 知情承诺（社区规范）工具类
 */
public class NormsUtils {

    /**
     * The dialog's only button reports agreement through onAgree.
     */
    public static void showNormsAlert(Activity activity, final OnNormsAgreeListener listener) {
        // The clicked position is ignored, and any click counts as agreement.
        DialogUtils.create(activity).showNormsAlert(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // With a null listener the click reports nothing.
                if (listener != null) {
                    listener.onAgree();
                }
            }
        });
    }
}
