/*
 * Single argument-free callback fired when a timer finishes running.
 */
package com.dalvavan.listener;

public interface TimerCallback {
    void onTimerEnd();

}
