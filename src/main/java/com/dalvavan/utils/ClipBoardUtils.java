/*
 * Copies text to the system clipboard as plain text and shows a short success toast.
 */
package com.dalvavan.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.dalvavan.R;

/**
 * 剪贴板
 */
public class ClipBoardUtils {

    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is fixed; only the text varies.
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", text));
        ToastUtils.showShortSafe(R.string.copy_succeed);
    }

}
