/*
 * Plays one streamed audio at a time with a floating control added to the current activity. The
 * static player and float are shared state. showAlertAndPlay always dismisses the previous pair
 * first, and dismiss releases both and sets them to null. Player callbacks forward state changes
 * to the float through updateStatus.
 */
package com.dalvavan.utils;

import android.app.Activity;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalvavan.customerView.MusicPlayerFloat;

import java.io.IOException;

/**
 * 音频播放工具类：一个播放器和一个悬浮控制条，同一时间只播放一个音频
 */
public class MusicPlayerUtils {

    /**
     * Shared by all static methods; null when nothing is loaded.
     */
    private static MediaPlayer sPlayer;
    /**
     * The floating control in the current activity's content view; null after dismiss.
     */
    private static MusicPlayerFloat sFloat;

    /**
     * Stops whatever plays, puts the floating control at the bottom right of the activity and
     * streams the audio. The control shows loading until the audio starts.
     */
    public static void showAlertAndPlay(final Context context, String audioUrl, String pageUrl) {
        // Dismissing first keeps only one audio playing. An empty URL or a non-Activity context
        // therefore just stops what was playing.
        dismiss(context);
        if (TextUtils.isEmpty(audioUrl) || !(context instanceof Activity)) {
            return;
        }
        // The content frame under the activity's own layout, so the float draws over the page.
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        sFloat = new MusicPlayerFloat(context, audioUrl, pageUrl);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        // 15 dp from the right edge and 80 dp from the bottom.
        params.setMargins(0, 0, (int) DimenUtil.dp2px(15), (int) DimenUtil.dp2px(80));
        content.addView(sFloat, params);

        sPlayer = new MediaPlayer();
        sPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build());
        sPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // prepareAsync returns before the stream is ready, so playback starts here.
                mp.start();
                // Status codes are passed through to the float, which decides how to show them.
                updateStatus(1);
            }
        });
        sPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                updateStatus(2);
            }
        });
        sPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // the completion listener.
                dismiss(context);
                return true;
            }
        });
        try {
            sPlayer.setDataSource(audioUrl);
            sPlayer.prepareAsync();
        } catch (IOException e) {
            // A data source that cannot be set removes the float and the player, as a playback
            // error would.
            dismiss(context);
        }
    }

    public static void play() {
        if (sPlayer != null) {
            sPlayer.start();
        }
    }

    public static void pause() {
        // The isPlaying check keeps pause from being called on a player that is not playing.
        if (sPlayer != null && sPlayer.isPlaying()) {
            sPlayer.pause();
        }
    }

    /**
     * Stops and releases the player and removes the floating control. Safe when nothing plays.
     */
    public static void dismiss(Context context) {
        if (sPlayer != null) {
            // release frees the native player; it is set to null so play and pause become no-ops.
            sPlayer.release();
            sPlayer = null;
        }
        if (sFloat != null) {
            // The parent is checked because the float may never have been attached or may already
            // be detached.
            if (sFloat.getParent() != null) {
                ((ViewGroup) sFloat.getParent()).removeView(sFloat);
            }
            sFloat = null;
        }
    }

    private static void updateStatus(int status) {
        // The null check covers callbacks that arrive after dismiss has cleared the float.
        if (sFloat != null) {
            sFloat.updateStatus(status);
        }
    }
}
