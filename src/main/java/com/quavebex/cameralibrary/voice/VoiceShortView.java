/*
 * Small floating entry widget that shows the clip count and a record/stop icon, with the count on
 * one side or the other. Tapping it stores its screen position in VoiceUtils.mTempLocation and
 * opens the expanded panel through VoiceManager. After 300 ms it picks the side from that
 * position: x under 10 px selects setBackgroundRight, and anything else selects setBackgroundLeft.
 * refreshCount posts its work to the UI thread because VoiceManager calls it from its timer
 * thread.
 */
package com.quavebex.cameralibrary.voice;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavebex.cameralibrary.R;

/**
 * 语音录制入口界面
 */
public class VoiceShortView extends RelativeLayout {

    private TextView tvLeftCount;
    private TextView tvRightCount;
    private ImageView ivPlayer;
    private LinearLayout llVoice;
    private LinearLayout llLeft;
    private LinearLayout llRight;
    public boolean isLeft;

    public VoiceShortView(Context context) {
        super(context);
        init();
    }

    private void init() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.voice_floating_short, null);
        llVoice = mView.findViewById(R.id.ll_voice);
        ivPlayer = mView.findViewById(R.id.iv_short_play);
        RelativeLayout rlShortPlayer = mView.findViewById(R.id.rl_short_player);
        tvLeftCount = mView.findViewById(R.id.left_count);
        tvRightCount = mView.findViewById(R.id.right_count);
        llLeft = mView.findViewById(R.id.ll_left);
        llRight = mView.findViewById(R.id.ll_right);
        // Starts in the right-shaped layout, with the left count visible and isLeft true.
        setBackgroundRight();

        if (VoiceManager.isStart) {
            ivPlayer.setBackgroundResource(R.drawable.voice_stop);
        } else {
            ivPlayer.setBackgroundResource(R.drawable.voice_start);
        }
        rlShortPlayer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VoiceUtils.mTempLocation = new int[2];
                getLocationOnScreen(VoiceUtils.mTempLocation);
                VoiceManager.newInstance().showDetailFloat(getContext());
                // The Handler is created in the click callback, so the delayed side switch runs on
                // the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (VoiceUtils.mTempLocation[0] < 10) {
                            setBackgroundRight();
                        } else {
                            setBackgroundLeft();
                        }
                    }
                }, 300);
            }
        });
        refreshCount();
        addView(mView);
    }

    /**
     * Both count labels are updated even though only one is visible at a time, so switching sides
     * never shows a stale number.
     */
    public void refreshCount() {
        post(new Runnable() {
            @Override
            public void run() {
                if (tvLeftCount != null) {
                    tvLeftCount.setText(VoiceManager.getVoiceSize());
                }
                if (tvRightCount != null) {
                    tvRightCount.setText(VoiceManager.getVoiceSize());
                }
                if (ivPlayer != null) {
                    if (VoiceManager.isStart) {
                        ivPlayer.setBackgroundResource(R.drawable.voice_stop);
                    } else {
                        ivPlayer.setBackgroundResource(R.drawable.voice_start);
                    }
                }
            }
        });
    }

    /**
     * Applies equal 20-px margins without changing which count is visible or isLeft.
     */
    public void setBackgroundNormal() {
        if (llVoice != null) {
            llVoice.setBackgroundResource(R.drawable.floating_voice_short_normal_bg);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(20, 20, 20, 20);
            llVoice.setLayoutParams(layoutParams);
        }
    }

    /**
     * With the left margin at 0, the left count visible and the right one gone, isLeft is set
     * true.
     */
    public void setBackgroundRight() {
        if (llVoice != null) {
            llVoice.setBackgroundResource(R.drawable.floating_voice_short_right_bg);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 20, 20, 20);
            llVoice.setLayoutParams(layoutParams);
            llLeft.setVisibility(VISIBLE);
            llRight.setVisibility(GONE);
            isLeft = true;
        }
    }

    /**
     * Mirror of setBackgroundRight: the right margin is 0, only the right count shows, and isLeft
     * is set false.
     */
    public void setBackgroundLeft() {
        if (llVoice != null) {
            llVoice.setBackgroundResource(R.drawable.floating_voice_short_left_bg);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(20, 20, 0, 20);
            llVoice.setLayoutParams(layoutParams);
            llLeft.setVisibility(GONE);
            llRight.setVisibility(VISIBLE);
            isLeft = false;
        }
    }
}
