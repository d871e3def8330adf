package com.dalvavan.evisitWebview.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 访视模块的 SharedPreferences
 */
public class SPUtil {

    private static SharedPreferences sPreferences;

    /**
     * Opens the module's preference file once, on the application context.
     */
    public static void initSP(Context context) {
        if (sPreferences == null) {
            sPreferences = context.getApplicationContext().getSharedPreferences("evisit", Context.MODE_PRIVATE);
        }
    }
}
