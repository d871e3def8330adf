/*
 * Scans QR codes either by decoding camera preview frames one at a time until one yields text, or
 * by decoding an image picked from the gallery. The camera is opened in onResume and released in
 * onPause, while isSurfaceReady follows the surface callbacks. startPreview runs only when both
 * the camera and the surface are present, so whichever arrives second starts it. Each frame
 * request is one-shot: a failed decode posts mRequestFrame to try again after FRAME_INTERVAL, and
 * a successful one ends through finishWithResult.
 */
package com.dalvavan.mvp.ui.activity.scan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.dalvavan.R;
import com.dalvavan.mvp.ui.activity.base.BaseActivity;
import com.dalvavan.utils.ToastUtils;
import com.example.zxingqr.activity.ZXingLibrary;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 扫一扫：从相机预览或相册图片中识别二维码。识别成功时返回 RESULT_OK，extras 中
 * result_type 为 1、result_string 为码的内容；直接返回时不带数据。可选 extra "hintText" 为提示文字。
 */
public class ScanActivity extends BaseActivity implements SurfaceHolder.Callback {

    /**
     * Request code for the gallery pick, checked in onActivityResult.
     */
    private static final int REQUEST_ALBUM = 101;
    /** 两次取帧的间隔 */
    private static final long FRAME_INTERVAL = 300L;

    SurfaceView mPreview;
    TextView mHint;

    private Camera mCamera;
    /**
     * Set by surfaceCreated and cleared by surfaceDestroyed; startPreview needs it to be true.
     */
    private boolean isSurfaceReady = false;

    /**
     * Kept as one field so onPause can remove exactly this pending retry from the view's queue.
     */
    private final Runnable mRequestFrame = new Runnable() {
        @Override
        public void run() {
            requestFrame();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mIsStatusTranslucent = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    public void initInjector() {
        // Nothing to inject: this screen has no presenter.
    }

    @Override
    public void initViews() {
        String hint = getIntent().getStringExtra("hintText");
        if (!TextUtils.isEmpty(hint)) {
            mHint.setText(hint);
        }
        // The surface may already exist or come later, so startPreview is triggered from
        // surfaceCreated as well as onResume.
        mPreview.getHolder().addCallback(this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_album:
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ALBUM);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Camera.open() opens the first back-facing camera and returns null when there is
            // none, which startPreview then treats as no camera.
            mCamera = Camera.open();
        } catch (RuntimeException e) {
            mCamera = null;
            ToastUtils.showShortSafe(R.string.camera_open_failed);
        }
        startPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pending retries are dropped first so none runs against a released camera.
        mPreview.removeCallbacks(mRequestFrame);
        if (mCamera != null) {
            // The pending one-shot callback is removed before the camera is stopped and released.
            mCamera.setOneShotPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            // Nulled so requestFrame and startPreview stop until onResume opens the camera again.
            mCamera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        isSurfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        isSurfaceReady = false;
    }

    private void startPreview() {
        if (mCamera == null || !isSurfaceReady) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(mPreview.getHolder());
        } catch (IOException e) {
            ToastUtils.showShortSafe(R.string.camera_open_failed);
            return;
        }
        // Rotates only the on-screen preview to portrait; frames passed to the preview callback
        // keep the sensor orientation.
        mCamera.setDisplayOrientation(90);
        mCamera.startPreview();
        requestFrame();
    }

    private void requestFrame() {
        if (mCamera == null) {
            return;
        }
        // A one-shot callback receives only the next frame, so each failed decode has to ask
        // again.
        mCamera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera camera) {
                String text = decodeFrame(data, camera);
                if (text != null) {
                    finishWithResult(text);
                } else {
                    // Retries go through the view's message queue, which lets onPause cancel them.
                    mPreview.postDelayed(mRequestFrame, FRAME_INTERVAL);
                }
            }
        });
    }

    /**
     * Preview frames come as NV21; they are turned into a Bitmap for the decoder.
     */
    private String decodeFrame(byte[] data, Camera camera) {
        if (data == null) {
            return null;
        }
        // Width and height come from the current preview size, which must match the layout of the
        // NV21 data.
        Camera.Size size = camera.getParameters().getPreviewSize();
        YuvImage image = new YuvImage(data, ImageFormat.NV21, size.width, size.height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Compresses the whole frame to JPEG at quality 90 and decodes it back, giving the decoder
        // a Bitmap.
        image.compressToJpeg(new Rect(0, 0, size.width, size.height), 90, out);
        byte[] jpeg = out.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // A failed bitmap gives null, and the caller treats null as no code in this frame.
        return bitmap == null ? null : ZXingLibrary.decode(bitmap);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancelled picks and results without a uri are ignored.
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String text = null;
        Uri uri = data.getData();
        // A read error or an image that does not decode to text ends in the invalid-code toast,
        // and the screen stays open.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                text = ZXingLibrary.decode(bitmap);
            }
        } catch (IOException e) {
            text = null;
        }
        if (text != null) {
            finishWithResult(text);
        } else {
            ToastUtils.showShortSafe(R.string.invalid_qr_code);
        }
    }

    private void finishWithResult(String text) {
        Bundle bundle = new Bundle();
        // result_type 1 marks a decoded code, and result_string carries its text.
        bundle.putInt("result_type", 1);
        bundle.putString("result_string", text);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }
}
