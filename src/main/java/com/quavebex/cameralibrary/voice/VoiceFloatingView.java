/*
 * Expanded floating panel that shows whether a recording is running, its elapsed time and the clip
 * count, and lets the user pause or resume. All state comes from VoiceManager's static fields; the
 * view holds only widget references. VoiceManager.refreshCount calls refreshCount and
 * refreshCurrentTime from its timer thread, which is why both post their work to the UI thread.
 * The close button is shown only while paused and broadcasts "CLOSE_TOAST_DIALOG" locally.
 */
package com.quavebex.cameralibrary.voice;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quavebex.cameralibrary.R;

/**
 * 语音展开页面
 */
public class VoiceFloatingView extends RelativeLayout {

    private ImageView ivPlayer;
    private TextView tvCount;
    private TextView tvTimer;
    private CountDownTimer countDownTimer;
    private boolean taskIsCancel;
    private long voiceDuration;

    public VoiceFloatingView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Inflated with no parent, then added as this panel's child by addView at the end of init.
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.voice_floating, null);
        RelativeLayout btnVoice = mView.findViewById(R.id.btn_voice);
        ivPlayer = mView.findViewById(R.id.iv_play);
        tvTimer = mView.findViewById(R.id.tv_timer);
        tvCount = mView.findViewById(R.id.tv_voice_count);
        RelativeLayout rlClose = mView.findViewById(R.id.rl_close);

        rlClose.setVisibility(INVISIBLE);
        // getVoiceSize returns a String, so this calls the text overload of setText, not the
        // resource-id one.
        tvCount.setText(VoiceManager.getVoiceSize());

        if (VoiceManager.isStart) {
            ivPlayer.setBackgroundResource(R.drawable.voice_stop);
            long currentVoiceStartTime = VoiceUtils.currentVoiceStartTime();
            long startTime = System.currentTimeMillis() - currentVoiceStartTime;
            refreshCurrentTime(startTime);
        } else {
            ivPlayer.setBackgroundResource(R.drawable.voice_start);
            tvTimer.setText("暂停中");
            rlClose.setVisibility(VISIBLE);
        }
        btnVoice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (VoiceManager.isStart) {
                    // Stopping saves the clip or drops it if it is under 3 s. refreshCount(0)
                    // updates the short widget as well, and the zero skips the time update.
                    VoiceManager.newInstance().stopRecorder(getContext());
                    tvTimer.setText("暂停中");
                    ivPlayer.setBackgroundResource(R.drawable.voice_start);
                    rlClose.setVisibility(VISIBLE);
                    VoiceManager.newInstance().refreshCount(0);
                } else {
                    // The boolean result is ignored and isStart is checked instead. isStart stays
                    // false when the limit is reached or the recorder fails to start.
                    VoiceManager.newInstance().startRecorder(getContext());
                    if (VoiceManager.isStart) {
                        ivPlayer.setBackgroundResource(R.drawable.voice_stop);
                        rlClose.setVisibility(INVISIBLE);
                    }
                }
                refreshCount();
            }
        });
        rlClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("CLOSE_TOAST_DIALOG"));
                refreshCount();
            }
        });
        addView(mView);
    }

    public void refreshCount() {
        post(new Runnable() {
            @Override
            public void run() {
                if (tvCount != null) {
                    tvCount.setText(VoiceManager.getVoiceSize());
                }
            }
        });
    }

    /**
     * The work runs later on the UI thread and rechecks isStart there, since recording may stop
     * between posting and running.
     */
    public void refreshCurrentTime(long startTime) {
        post(new Runnable() {
            @Override
            public void run() {
                // 当前正在录制语音
                if (VoiceManager.isStart) {
                    if (ivPlayer == null || tvTimer == null) {
                        return;
                    }
                    ivPlayer.setBackgroundResource(R.drawable.voice_stop);
                    tvTimer.setText(getCountTime(startTime));
                } else {
                    if (ivPlayer == null || tvTimer == null) {
                        return;
                    }
                    ivPlayer.setBackgroundResource(R.drawable.voice_start);
                    tvTimer.setText("暂停中");
                }
            }
        });
    }

    /**
     * Worked example: 3725000 ms gives totalv 3725, one hour "01:", 125 s left, two minutes "02:",
     * then 5 s "05", so the result is "01:02:05". 65000 ms gives "01:05" with no hour part. Zero
     * or negative input gives "00:00".
     */
    public String getCountTime(long time) {
        if (time > 0) {
            StringBuilder builder = new StringBuilder();

            long totalv = time / 1000;
            double counth = Math.floor(1.0 * totalv / 3600);
            long total = totalv;
            if (counth > 0) {
                total = (long)(totalv - counth * 3600);
                builder.append(counth < 10 ? "0" : "").append((int)counth).append(":");
            }

            double countm = Math.floor(1.0 * total / 60);
            if (countm > 0) {
                total = (long) (total - countm * 60);
                builder.append(countm < 10 ? "0" : "").append((int)countm).append(":");
            } else {
                builder.append("00:");
            }
            builder.append(total < 10 ? "0" : "").append(total);
            return builder.toString();
        }
        return "00:00";
    }
}
