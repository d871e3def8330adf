/*
 * Confirm passes the psw string together with the Dialog; cancel passes nothing.
 */
package com.dalvavan.listener;

import android.app.Dialog;

public interface OnZmConfirmListener {
    void onConFirm(String psw, Dialog dialog);

    void onCancel();
}
