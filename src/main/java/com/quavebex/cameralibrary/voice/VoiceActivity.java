/*
 * Full-screen recording page that starts and stops the shared VoiceManager recorder and shows the
 * elapsed time and the saved-clip count. On create it hides the floating widget. If a recording is
 * already running, it resumes the display from the stored start time; otherwise it resets the UI
 * through stopRecorder. While recording, the manager's timer broadcasts REFRESH_VOICE_ACTIVITY
 * every second, and the local receiver redraws the time. Leaving by the back key, the back arrow
 * or confirm goes through validToBackVoice, which offers to keep recording in a floating widget.
 */
package com.quavebex.cameralibrary.voice;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quavebex.cameralibrary.R;

/**
 * 语音录制
 */
public class VoiceActivity extends AppCompatActivity {
    private TextView tvCountTime;
    private Button btnConfirm;
    private RelativeLayout rlPlay;
    private ImageView imagePlay;

    /**
     * The result carries no data; the recorded clip paths are kept in the static
     * VoiceManager.voiceList.
     */
    public static void startSoundActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, VoiceActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound);
        VoiceUtils.hideVoiceFloat();

        tvCountTime = findViewById(R.id.tv_count_time);
        btnConfirm = findViewById(R.id.video_confirm);
        rlPlay = findViewById(R.id.video_play);
        ImageView back = findViewById(R.id.back);
        imagePlay = findViewById(R.id.img_play);

        long currentVoiceStartTime = VoiceUtils.currentVoiceStartTime();
        // A stored start time above zero with isStart set means a recording began before this page
        // was created. The elapsed time shown is now minus that start.
        if (currentVoiceStartTime > 0 && VoiceManager.isStart) {
            long startTime = System.currentTimeMillis() - currentVoiceStartTime;
            tvCountTime.setText(TimeUtils.formatTime(startTime, VoiceManager.voiceDuration));
            rlPlay.setBackgroundResource(R.drawable.confirm_play_bg);
            imagePlay.setBackgroundResource(R.drawable.play_stop);
        } else {
            // With no recorder present, VoiceManager.stopRecorder only clears the stored start
            // time and the timer, so this mainly resets the time, icons and count label.
            stopRecorder();
        }

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm stops any recording first, so isStart is normally false and
                // validToBackVoice finishes without asking.
                stopRecorder();
                validToBackVoice();
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validToBackVoice();
            }
        });
        rlPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (VoiceManager.isStart) {
                    stopRecorder();
                } else {
                    // The icons switch only when startRecorder returns true. It returns false at
                    // the nine-clip limit, when a recorder already exists, or when preparing
                    // fails.
                    boolean isStart = VoiceManager.newInstance().startRecorder(VoiceActivity.this);
                    if (isStart) {
                        rlPlay.setBackgroundResource(R.drawable.confirm_play_bg);
                        imagePlay.setBackgroundResource(R.drawable.play_stop);
                    }
                }
            }
        });

        // 注册定时刷新广播
        LocalBroadcastManager.getInstance(this).registerReceiver(mLocalBroadcastReceiver,
                new IntentFilter(VoiceManager.REFRESH_VOICE_ACTIVITY));
    }

    public void stopRecorder() {
        VoiceManager.newInstance().stopRecorder(this);
        this.tvCountTime.setText(TimeUtils.formatTime(0, VoiceManager.voiceDuration));
        rlPlay.setBackgroundResource(R.drawable.confirm_bg);
        imagePlay.setBackgroundResource(R.drawable.confirm);
        // The button shows the count only once at least one clip exists, e.g. "确定(2)".
        if (VoiceManager.voiceList.size() > 0) {
            btnConfirm.setText("确定(" + VoiceManager.getVoiceSize() + ")");
        }
    }

    private final BroadcastReceiver mLocalBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (VoiceManager.REFRESH_VOICE_ACTIVITY.equals(intent.getAction())) {
                if (tvCountTime != null) {
                    long recordTime = intent.getLongExtra("recordTime", 0);
                    // After a stop, a tick broadcast that arrives late still renders as zero
                    // because isStart is checked here.
                    tvCountTime.setText(TimeUtils.formatTime(VoiceManager.isStart ? recordTime : 0, VoiceManager.voiceDuration));
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // finishActivity also unregisters this receiver, so on a normal exit both calls run.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mLocalBroadcastReceiver);
        super.onDestroy();
    }

    public void validToBackVoice() {
        if (VoiceManager.isStart) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The positive button hands the recording to the short floating widget and leaves the
            // page. The negative button stops the recording, which saves the clip or drops it if
            // under 3 s, then leaves.
            builder.setMessage("录音进行中, 是否在后台运行?")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            VoiceManager.newInstance().showShortFloat(VoiceActivity.this);
                            finishActivity();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            stopRecorder();
                            finishActivity();
                        }
                    })
                    .create();
            builder.show();
        } else {
            finishActivity();
        }
    }

    public void finishActivity() {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mLocalBroadcastReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so that a running recording always gets the keep-or-stop
        // prompt.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            validToBackVoice();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
