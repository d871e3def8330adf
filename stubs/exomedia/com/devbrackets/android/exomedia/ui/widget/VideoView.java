/*
 * Stand-in for the ExoMedia library (not served by any registry): a video view on the platform's
 * android.widget.VideoView and MediaPlayer, with ExoMedia's listener types.
 */
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnErrorListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;

/** Centres a platform VideoView, which keeps the video's aspect ratio. */
public class VideoView extends FrameLayout {
    private final android.widget.VideoView mVideo;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideo = new android.widget.VideoView(context);
        addView(mVideo, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setVideoURI(Uri uri) {
        mVideo.setVideoURI(uri);
    }

    public void setOnPreparedListener(final OnPreparedListener listener) {
        mVideo.setOnPreparedListener(mp -> {
            if (listener != null) {
                listener.onPrepared();
            }
        });
    }

    public void setOnCompletionListener(final OnCompletionListener listener) {
        mVideo.setOnCompletionListener(mp -> {
            if (listener != null) {
                listener.onCompletion();
            }
        });
    }

    public void setOnErrorListener(final OnErrorListener listener) {
        mVideo.setOnErrorListener((mp, what, extra) -> {
            if (listener != null) {
                listener.onError(new Exception("MediaPlayer error " + what + ", extra " + extra));
            }
            // Handled here either way: no platform "cannot play" dialog.
            return true;
        });
    }

    public boolean isPlaying() {
        return mVideo.isPlaying();
    }

    public void start() {
        mVideo.start();
    }

    public void pause() {
        mVideo.pause();
    }

    /** Plays again from the beginning. */
    public void restart() {
        mVideo.seekTo(0);
        mVideo.start();
    }

    /** Plays again from the beginning; before the video is prepared, once it is. */
    public void restartOverridePosition() {
        restart();
    }

    public void stopPlayback() {
        mVideo.stopPlayback();
    }

    /** Frees the player; the view plays nothing more until a new URI is set. */
    public void release() {
        mVideo.stopPlayback();
        mVideo.setOnPreparedListener(null);
        mVideo.setOnCompletionListener(null);
        mVideo.setOnErrorListener(null);
    }
}
