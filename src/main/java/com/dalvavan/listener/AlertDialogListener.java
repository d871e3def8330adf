/*
 * Callback pair a dialog invokes when the user confirms or cancels.
 */
package com.dalvavan.listener;

public interface AlertDialogListener {
    void onConFirm();

    void onCancel();
}
