/*
 * Notified with no arguments when a dialog is dismissed.
 */
package com.dalvavan.listener;

/**
 * Describe: 对话框dismiss监听
 */

public interface OnDialogDismissListener {
    void onDismiss();
}
