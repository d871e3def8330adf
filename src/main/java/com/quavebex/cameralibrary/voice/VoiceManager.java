/*
 * Controls recording through one lazily created instance that owns the MediaRecorder, a one-second
 * Timer and both floating views. The clip list, the isStart flag, the nine-clip limit and the
 * 30-minute duration are static fields that the screens read directly. startRecorder prepares an
 * AAC recorder, stores the start time through VoiceUtils and starts the timer. Each tick either
 * stops at the duration limit or broadcasts the elapsed time and refreshes the floating views.
 * stopRecorder cancels the timer, releases the recorder and adds the file path to voiceList unless
 * the clip is too short.
 */
package com.quavebex.cameralibrary.voice;

import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quavebex.cameralibrary.util.FileUtil;
import com.quavebex.cameralibrary.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 语音录制功能管理类
 */
public class VoiceManager {
    private static VoiceManager voiceManager;
    private VoiceFloatingView floatingView;
    private VoiceShortView shortView;
    private MediaRecorder mediaRecorder;
    private String filePath;
    public static List<String> voiceList = new ArrayList<>();
    public static boolean isStart;
    public static int maxCount = 9;
    /**
     * 30 min × 60 s × 1000 = 1,800,000 ms; the timer stops recording once elapsed time reaches
     * this.
     */
    public static long voiceDuration = 30 * 60 * 1000;
    public static String REFRESH_VOICE_ACTIVITY = "REFRESH_VOICE_ACTIVITY";

    /**
     * Every call after the first returns the same instance.
     */
    public static VoiceManager newInstance() {
        if (voiceManager == null) {
            synchronized (VoiceManager.class) {
                if (voiceManager == null) {
                    voiceManager = new VoiceManager();
                }
            }
        }
        return voiceManager;
    }

    public synchronized boolean startRecorder(Context context) {
        if (voiceList.size() >= maxCount) {
            ToastUtils.showToast(context, "语音最大数量为9");
            return false;
        }
        // If a recorder already exists, nothing new is started and the method returns false.
        if (mediaRecorder == null) {
            mediaRecorder = new MediaRecorder();
            try {
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);//从麦克风采集声音数据
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);//设置保存文件格式为AAC_ADTS
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

                filePath = FileUtil.getPath("eVisit", "mp3");
                mediaRecorder.setOutputFile(filePath);
                mediaRecorder.prepare();
                mediaRecorder.start();

                isStart = true;
                VoiceUtils.saveCurrentVoiceStartTime(System.currentTimeMillis());
                startTimer(context);
                Log.e("VoiceHelper----------", "开始录音");
                return true;
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
                // 准备失败时释放录音器，以便下次可以重新开始
                mediaRecorder.release();
                mediaRecorder = null;
            }
        }
        return false;
    }

    public synchronized void stopRecorder(Context context) {
        // The start time is read before it is reset to 0 because the duration check below needs
        // it.
        long currentVoiceStartTime = VoiceUtils.currentVoiceStartTime();
        // 结束计数器，重置录制开始时间
        VoiceUtils.saveCurrentVoiceStartTime(0);
        destroyTimer();

        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mediaRecorder.release();
            mediaRecorder = null;
            long duration = System.currentTimeMillis() - currentVoiceStartTime;
            // Example: a stop 2500 ms after the start with a context shows the toast and does not
            // keep the path. A timer stop passes null, so its clip is always added.
            if (duration < 3 * 1000 && context != null) {
                ToastUtils.showToast(context, "录制时间小于3秒");
            } else {
                voiceList.add(filePath);
            }
            // isStart is cleared only when a recorder existed.
            isStart = false;
            if (context != null) {
                // Skipped for the null-context stop from the timer, so reaching the duration limit
                // sends no "REFRESH_CURRENT_VOICE".
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("REFRESH_CURRENT_VOICE"));
            }
            Log.e("VoiceHelper---------->", "结束录音");
        }
    }

    public void showShortFloat(Context context) {
        shortView = new VoiceShortView(context.getApplicationContext());
        VoiceUtils.showVoiceFloat(context.getApplicationContext(), shortView);
    }

    public void showDetailFloat(Context context) {
        floatingView = new VoiceFloatingView(context.getApplicationContext());
        // The existing short view is passed along with the new expanded panel.
        VoiceUtils.showVoiceDetailFloat(context.getApplicationContext(), shortView, floatingView);
    }

    public static String getVoiceSize() {
        return String.valueOf(voiceList.size());
    }

    private Timer timer;
    private TimerTask mTask;
    private boolean taskIsCancel;

    /**
     * Ticks start immediately and repeat every 1000 ms on the Timer's background thread.
     * taskIsCancel lets a tick that is already running return early after destroyTimer.
     */
    public void startTimer(Context context) {
        taskIsCancel = false;
        mTask = new TimerTask() {
            @Override
            public void run() {
                if (taskIsCancel) {
                    return;
                }
                long currentVoiceStartTime = VoiceUtils.currentVoiceStartTime();
                if (currentVoiceStartTime > 0) {
                    long duration = System.currentTimeMillis() - currentVoiceStartTime;
                    if (duration >= VoiceManager.voiceDuration) {
                        // 停止录制
                        stopRecorder(null);
                    } else {
                        // 通知语音录制页面或语音转后台录制计数
                        Intent intent = new Intent(REFRESH_VOICE_ACTIVITY);
                        intent.putExtra("recordTime", duration);
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    }
                    // This also runs on the stopping tick, so the floating views pick up the
                    // stopped state.
                    refreshCount(duration);
                }
            }
        };
        timer = new Timer();
        timer.schedule(mTask,  0,1000);
    }

    public void refreshCount(long duration) {
        if (shortView != null) {
            shortView.refreshCount();
        }
        if (floatingView != null) {
            floatingView.refreshCount();
            if (duration > 0) {
                floatingView.refreshCurrentTime(duration);
            }
        }
    }

    /**
     * The flag is set first so a tick in progress bails out, then both the task and its Timer
     * thread are cancelled.
     */
    public void destroyTimer() {
        taskIsCancel = true;
        if (mTask != null) {
            mTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
    }
}
