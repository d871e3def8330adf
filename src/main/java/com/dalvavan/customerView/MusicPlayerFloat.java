/*
 * Shows a floating audio control with a loading indicator, a play/pause icon and a dismiss button.
 * A status code drives it: 0 loading, 1 playing, 2 paused. Taps on ll_play switch between playing
 * and paused through MusicPlayerUtils, and updateStatus lets the owner set a new state. Either
 * way, checkStatus redraws the icons from status. The container stays invisible for 100 ms after
 * creation and is then shown.
 */
package com.dalvavan.customerView;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dalvavan.R;
import com.dalvavan.listener.TimerCallback;
import com.dalvavan.utils.MusicPlayerUtils;
import com.dalvavan.utils.TimerUtils;
import com.wang.avi.AVLoadingIndicatorView;

public class MusicPlayerFloat extends LinearLayout {
    private Context context;
    /**
     * checkStatus draws any value other than 0 and 2 as playing.
     */
    private int status = 0; //0 loading  1 playing 2pause
    private String audioUrl, pageUrl;
    @BindView(R.id.iv_play)
    SimpleDraweeView mPlay;
    @BindView(R.id.iv_progress)
    AVLoadingIndicatorView mProgress;
    @BindView(R.id.ll_container)
    LinearLayout mContainer;

    public MusicPlayerFloat(Context context, String audioUrl, String pageUrl) {
        super(context);
        status = 0;
        this.audioUrl = audioUrl;
        this.pageUrl = pageUrl;
        LayoutInflater.from(context).inflate(R.layout.layout_music_player, this);
        this.context = context;
        ButterKnife.bind(this);
        // Starts hidden; the TimerUtils.delay callback makes it visible after 100 ms.
        mContainer.setVisibility(INVISIBLE);
        TimerUtils.delay(100L, new TimerCallback() {
            @Override
            public void onTimerEnd() {
                mContainer.setVisibility(VISIBLE);
            }
        });
        // Draws the initial loading state, since status was set to 0 above.
        checkStatus();
    }

    @OnClick({R.id.ll_dismiss, R.id.ll_play})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_dismiss:
                MusicPlayerUtils.dismiss(context);
                break;
            case R.id.ll_play:
                // While loading (0) a tap changes nothing. From 1 it pauses and becomes 2; from 2
                // it plays and becomes 1. status changes at once without waiting for the player,
                // so tapping at 1 shows the play icon right away.
                if(status == 0) {
                    // still loading, nothing to toggle
                } else if(status == 1) {
                    MusicPlayerUtils.pause();
                    status = 2;
                } else {
                    MusicPlayerUtils.play();
                    status = 1;
                }
                // Redraws for the new status; in the loading case this just redraws the same
                // state.
                checkStatus();
                break;
        }
    }

    /**
     * Lets code outside this view set the state, for example 1 once playback starts, and redraws
     * to match.
     */
    public void updateStatus(int status) {
        this.status = status;
        checkStatus();
    }

    public void setUrl(String audioUrl, String pageUrl) {
        this.audioUrl = audioUrl;
        this.pageUrl = pageUrl;
    }

    private void checkStatus() {
        // Both views are hidden first so that exactly one ends up visible.
        mPlay.setVisibility(GONE);
        mProgress.setVisibility(GONE);
        if(status == 0) {
            mProgress.setVisibility(VISIBLE);
        } else if(status == 2) {
            mPlay.setVisibility(VISIBLE);
            mPlay.setImageResource(R.drawable.ico_music_player_play);
        } else {
            mPlay.setVisibility(VISIBLE);
            setPlayingImg(mPlay);
        }
    }

    /**
     * Builds a res: URI from the playing drawable's id and loads it through Fresco with auto-play
     * on, so the icon animates while status is playing. ResizeOptions(10, 10) asks the pipeline to
     * decode the image at a reduced size.
     */
    private void setPlayingImg(SimpleDraweeView gifImageView) {
        Uri gifUri = new Uri.Builder()
                .scheme("res")
                .path(String.valueOf(R.drawable.ico_music_playing))
                .build();
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(gifUri)
                .setResizeOptions(new ResizeOptions(10, 10))
                .setProgressiveRenderingEnabled(true)
                .setAutoRotateEnabled(true)
                .build();
        gifImageView.setController(
                Fresco.newDraweeControllerBuilder()
                        .setImageRequest(request)
                        .setAutoPlayAnimations(true)
                        .build());
    }
}
