/*
 * Shows the splash layout, then after a fixed delay opens MainActivity and closes itself, unless
 * the activity is destroyed first.
 */
package com.dalvavan.mvp.ui.activity.splash;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.dalvavan.R;
import com.dalvavan.mvp.ui.activity.MainActivity;
import com.dalvavan.mvp.ui.activity.base.BaseActivity;

/**
 * 启动页：短暂显示后进入首页并关闭自己
 */
public class SplashActivity extends BaseActivity {

    /**
     * The delay is in milliseconds, so 1500 keeps the splash on screen for one and a half seconds.
     */
    private static final long SPLASH_TIME = 1500L;

    /**
     * The handler is bound to the main looper, so the delayed jump runs on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * This is a single instance so that onDestroy can remove exactly this callback. Calling finish
     * after startActivity takes the splash off the back stack, so back from MainActivity does not
     * return to it.
     */
    private final Runnable mToMain = new Runnable() {
        @Override
        public void run() {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        mHandler.postDelayed(mToMain, SPLASH_TIME);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the splash early cancels the jump.
        mHandler.removeCallbacks(mToMain);
    }
}
