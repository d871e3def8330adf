/*
 * Screen that shows whether the app holds six runtime permissions and lets the user act on each.
 * getStatus reads the grant state into the has* flags and the status texts. It runs when the views
 * are set up, after every permission request result, and in onResume, so returning from the system
 * settings page shows fresh state. Tapping the row of a permission already held opens this app's
 * settings page; otherwise RxPermissions requests it. A denial without rationale that arrives
 * within 500 ms is taken to mean no dialog was shown, and settings are opened instead.
 */
package com.dalvavan.mvp.ui.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalvavan.R;
import com.dalvavan.mvp.ui.activity.base.BaseActivity;

import java.util.Date;

import static android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS;

public class PermissionActivity extends BaseActivity {


    TextView mMidText;
    TextView mStatusContact;
    TextView mStatusGallery;
    TextView mStatusCamera;
    TextView mStatusDevice;
    TextView mStatusAudio;
    TextView mStatusLocation;
    /**
     * Cached grant flags, written only by getStatus. onClick reads them to choose between opening
     * settings and requesting the permission.
     */
    private boolean hasContact;
    private boolean hasGallery;
    private boolean hasCamera;
    private boolean hasDevice;
    private boolean hasAudio;

    private boolean hasLocation;
    /**
     * Created in initViews, which must run before any row click, since every request goes through
     * it.
     */
    private RxPermissions rxPermissions;

    public void onClick(View view) {
        // Taken at the click, before the request starts, so checkTime can measure how quickly the
        // answer came back.
        long startTime=new Date().getTime();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_contact:
                if (hasContact) {
                    goToSetting();
                } else {
                    Log.i("permission","before");
                    // requestEach emits one result per permission. Only granted false together
                    // with shouldShowRequestPermissionRationale false goes to checkTime, and the
                    // status is refreshed for every result.
                    rxPermissions.requestEach(Manifest.permission.READ_CONTACTS).subscribe(permission->{
                        if ((!permission.granted)&&(!permission.shouldShowRequestPermissionRationale)){
                            checkTime(startTime);
                        }
                        getStatus();
                    });
                }
                break;
            case R.id.ll_galley:
                if (hasGallery) {
                    goToSetting();
                } else {
                    rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
                        if ((!permission.granted)&&(!permission.shouldShowRequestPermissionRationale)){
                            checkTime(startTime);
                        }
                       getStatus();
                    });
                }
                break;
            case R.id.ll_camera:
                if (hasCamera) {
                    goToSetting();
                } else {
                    rxPermissions.requestEach(Manifest.permission.CAMERA).subscribe(permission -> {
                        if ((!permission.granted)&&(!permission.shouldShowRequestPermissionRationale)){
                            checkTime(startTime);
                        }
                        getStatus();
                    });
                }
                break;
            case R.id.ll_device:
                if (hasDevice) {
                    goToSetting();
                } else {
                    rxPermissions.requestEach(Manifest.permission.READ_PHONE_STATE).subscribe(permission -> {
                        if ((!permission.granted)&&(!permission.shouldShowRequestPermissionRationale)){
                            checkTime(startTime);
                        }
                        getStatus();
                    });
                }
                break;
            case R.id.ll_audio:
                if (hasAudio) {
                    goToSetting();
                } else {
                    rxPermissions.requestEach(Manifest.permission.RECORD_AUDIO).subscribe(permission -> {
                        if ((!permission.granted)&&(!permission.shouldShowRequestPermissionRationale)){
                            checkTime(startTime);
                        }
                        getStatus();
                    });
                }
                break;
            case R.id.ll_location:
                if (hasLocation) {
                    goToSetting();
                } else {
                    // Only fine location is requested, although hasLocation is also true when
                    // coarse alone is granted.
                    rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(permission -> {
                        if ((!permission.granted)&&(!permission.shouldShowRequestPermissionRationale)){
                            checkTime(startTime);
                        }
                        getStatus();
                    });
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_permission;
    }

    @Override
    public void initInjector() {

        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        // RxPermissions is built from this activity before getStatus runs and before any click can
        // request through it.
        rxPermissions=new RxPermissions(this);
        mMidText.setText(R.string.system_permission);
        getStatus();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 获取权限状态
     */
    private void getStatus() {
        hasContact = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
        hasGallery = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        hasCamera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        hasDevice = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
        hasAudio = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
        // Location counts as granted with either fine or coarse access, since a single row covers
        // both.
        hasLocation = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        // Each text shows has_promised when the permission is granted and go_to_setting otherwise.
        mStatusContact.setText(hasContact ? R.string.has_promised : R.string.go_to_setting);
        mStatusGallery.setText(hasGallery ? R.string.has_promised : R.string.go_to_setting);
        mStatusCamera.setText(hasCamera ? R.string.has_promised : R.string.go_to_setting);
        mStatusDevice.setText(hasDevice ? R.string.has_promised : R.string.go_to_setting);
        mStatusAudio.setText(hasAudio ? R.string.has_promised : R.string.go_to_setting);
        mStatusLocation.setText(hasLocation ? R.string.has_promised : R.string.go_to_setting);
    }

    /**
     * 跳转到设置页面
     */
    private void goToSetting() {
        Intent settingsIntent = new Intent();
        settingsIntent.setAction(ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI points the details screen at this app rather than at the general
        // settings list.
        settingsIntent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(settingsIntent);
    }

    /**
     * 权限请求被立即拒绝（间隔小于500ms）时跳转到设置页面
     * @param startTime  开始请求权限的时间
     */
    private void checkTime(long startTime){
        long space=new Date().getTime()-startTime;
        Log.i("permission","间隔:"+space+"ms");
        // A denial at 120 ms opens settings. One at 1500 ms, after the user answered a dialog,
        // does not.
        if(space<500){
            goToSetting();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the flags and texts when the user comes back, for example from the settings
        // page opened by goToSetting.
        getStatus();
    }
}
