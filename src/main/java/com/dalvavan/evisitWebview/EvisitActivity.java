/*
 * Hosts a web page in TMWebViewFragment and relays messages between it and a TMH5Manager. onCreate
 * prepares preferences, the status bar, a local broadcast receiver, the SDK and permissions, then
 * loads the home page with the token from the launching intent and builds the manager, whose
 * outgoing messages go straight back to the fragment. Messages from the page arrive through
 * receiveWebViewMessage, activity results go to the manager, and the back key is offered to the
 * web view first. The receiver, registered in onCreate and removed in onDestroy, either pushes the
 * current media lists to the page or asks before hiding the floating voice window.
 */
package com.dalvavan.evisitWebview;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quavebex.cameralibrary.TMH5Manager;
import com.quavebex.cameralibrary.util.CacheUtil;
import com.quavebex.cameralibrary.util.JsonUtil;
import com.quavebex.cameralibrary.view.NormalDialog;
import com.quavebex.cameralibrary.voice.VoiceManager;
import com.quavebex.cameralibrary.voice.VoiceUtils;
import com.dalvavan.R;
import com.dalvavan.evisitWebview.Utils.SPUtil;
import com.dalvavan.evisitWebview.Utils.URLUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class EvisitActivity extends AppCompatActivity implements TMWebViewFragment.FragmentInActivity {

    /**
     * Appended to baseH5Url in onCreate to form h5Url, the first page loaded.
     */
    private static final String h5Path = "/evisit/home";
    private static final int REQUEST_CODE = 1009;
    /**
     * Static and empty until onCreate runs, so other classes see the URLs set by the most recently
     * created instance.
     */
    public static String baseH5Url = "";
    public static String h5Url = "";
    private static final int NOT_NOTICE = 2;

    /**
     * Created at the end of onCreate; receiveWebViewMessage and onActivityResult use it without a
     * null check, so they rely on onCreate having finished.
     */
    public TMH5Manager tmh5Manager;

    private TMWebViewFragment tmWebViewFragment;
    private AlertDialog alertDialog;
    private AlertDialog mDialog;

    /**
     * Handles only the two actions added to the filter in onCreate; any other action matches
     * neither branch and is ignored.
     */
    private final BroadcastReceiver mLocalBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("REFRESH_CURRENT_VOICE".equals(intent.getAction())) { //更新当前访视任务
                if (tmWebViewFragment == null) {
                    return;
                }
                if (!(tmh5Manager == null)) {
                    // Builds one JSON message from CacheUtil.picList, CacheUtil.videoList and
                    // VoiceManager.voiceList and sends it to the page; nothing is sent until both
                    // the fragment and the manager exist.
                    tmWebViewFragment.nativeTaskMessage(JsonUtil.parseJson(CacheUtil.picList, CacheUtil.videoList, VoiceManager.voiceList));
                }
            } else if ("CLOSE_TOAST_DIALOG".equals(intent.getAction())) {
                final NormalDialog dialog = NormalDialog.newInstance("确认关闭吗？", "请到访视任务附件列表页上传已保存的录音");
                // commitAllowingStateLoss lets the dialog be added even after the activity state
                // is saved, where commit would throw IllegalStateException.
                getSupportFragmentManager().beginTransaction().add(dialog, "close_voice").commitAllowingStateLoss();
                dialog.setOnConfirmListener(new NormalDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        VoiceUtils.hideVoiceFloat();
                    }
                });
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evisitwebview);

        SPUtil.initSP(this);

        setStatusBarTranslucent();

        IntentFilter intentFilter = new IntentFilter("REFRESH_CURRENT_VOICE");
        intentFilter.addAction("CLOSE_TOAST_DIALOG");
        // The receiver only sees intents sent through LocalBroadcastManager in this process, and
        // the registration is undone in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(mLocalBroadcastReceiver, intentFilter);

        // 初始化sdk
        TMH5Manager.init(this.getApplication());

        adapterCamera();

        myRequestPermission();


        // getStringExtra returns null when no token was passed, and the concatenation below then
        // sends the text null as the token.
        String tokenFromWebViewFragment = getIntent().getStringExtra("token");
        baseH5Url = URLUtil.getUrlByEnv(EvisitActivity.this, "hostUrl", "product");
        // The layout must declare this fragment with id webFragment; otherwise the lookup gives
        // null and loadUrl throws NullPointerException.
        tmWebViewFragment = (TMWebViewFragment) getSupportFragmentManager().findFragmentById(R.id.webFragment);
        h5Url = baseH5Url + h5Path;
        Log.d("URL===", h5Url);
        // For example, a base URL B and token abc give B/evisit/home?token=abc.
        tmWebViewFragment.loadUrl(h5Url + "?token=" + tokenFromWebViewFragment);// 加载访视首页
        Log.d("URL===2", baseH5Url + h5Path);
        // Built after the page load starts; each message the manager posts is forwarded unchanged
        // to the fragment's nativeTaskMessage.
        tmh5Manager = new TMH5Manager(baseH5Url, URLUtil.getFileUrlByEnv("product"), new TMH5Manager.TMH5Listener() {
            @Override
            public void postMessage(String message) {
                tmWebViewFragment.nativeTaskMessage(message);
            }
        }, 60, 30 * 60);
    }

    private void adapterCamera() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    public void setStatusBarTranslucent() {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23, so older devices fall back to the
        // translucent flag alone.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Clearing the translucent flag after enabling system bar backgrounds lets
            // setStatusBarColor take effect, leaving a fully transparent bar with dark icons.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        }
    }

    /**
     * Collects each listed permission not yet granted and asks for all of them in one request with
     * code 1; if every one is granted the list stays empty and no request is made.
     */
    private void myRequestPermission() {
        List<String> lacksPermissionList = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.INTERNET}, 1);
            lacksPermissionList.add(Manifest.permission.INTERNET);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            lacksPermissionList.add(Manifest.permission.CAMERA);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            lacksPermissionList.add(Manifest.permission.RECORD_AUDIO);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            lacksPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            lacksPermissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (lacksPermissionList.size() > 0) {
            ActivityCompat.requestPermissions(this, lacksPermissionList.toArray(new String[lacksPermissionList.size()]), 1);
        }
    }

    @Override
    public void receiveWebViewMessage(JSONObject taskData) {
        tmh5Manager.receiveH5Manager(this, taskData.toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that carry no Intent stop here, so the manager only sees results with data.
        if (data == null) {
            return;
        }
        tmh5Manager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mLocalBroadcastReceiver);
    }

    /**
     * 返回键优先交给webView处理
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When the fragment reports it handled the back key, the event is consumed; otherwise
            // super.onKeyUp applies the default back handling.
            if (tmWebViewFragment != null && tmWebViewFragment.onBackPressed()) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }
}
