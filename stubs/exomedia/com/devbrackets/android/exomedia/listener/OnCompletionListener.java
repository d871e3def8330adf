/*
 * Stand-in for the ExoMedia library (not served by any registry): called when playback reaches
 * the end.
 */
package com.devbrackets.android.exomedia.listener;

public interface OnCompletionListener {
    void onCompletion();
}
