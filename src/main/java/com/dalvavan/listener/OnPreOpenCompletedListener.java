/*
 * Reports, as a boolean, the result once pre-opening completes.
 */
package com.dalvavan.listener;

public interface OnPreOpenCompletedListener {
    void onPreOpenCompleted(boolean isOpen);
}
