/*
 * Stand-in for the ExoMedia library (not served by any registry): called once the video is ready
 * to play.
 */
package com.devbrackets.android.exomedia.listener;

public interface OnPreparedListener {
    void onPrepared();
}
