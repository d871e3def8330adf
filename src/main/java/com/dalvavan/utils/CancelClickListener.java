/*
 * Dialog click listener that ignores the click and runs no action of its own.
 */
package com.dalvavan.utils;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
