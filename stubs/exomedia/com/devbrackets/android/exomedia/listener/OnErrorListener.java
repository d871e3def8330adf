/*
 * Stand-in for the ExoMedia library (not served by any registry): called when the video cannot be
 * opened or played.
 */
package com.devbrackets.android.exomedia.listener;

public interface OnErrorListener {
    /** Returns true when the error was handled. */
    boolean onError(Exception e);
}
