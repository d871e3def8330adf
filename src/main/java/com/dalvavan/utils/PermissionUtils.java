/*
 * Checks whether one runtime permission is granted and, if not, asks for it, reporting the outcome
 * through OnPermissionResultListener. A permission that is already granted calls allow at once.
 * From API 23, an overlay permission that Settings.canDrawOverlays reports as allowed also calls
 * allow at once. A permission with a known explanation string first gets a non-cancelable dialog.
 * Its confirm button starts the RxPermissions request, or the overlay settings screen, and its
 * cancel button calls cancel. Other permissions are requested directly with no dialog. In the
 * generic branch, a denial with no rationale to show is passed to checkTime, which may open the
 * app's settings page.
 */
package com.dalvavan.utils;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalvavan.R;

import java.util.Date;

public class PermissionUtils {

    /**
     * 判断是否有权限
     *
     * @param context
     * @param permission (1,相机:android.permission.CAMERA) (2,录音:android.permission.RECORD_AUDIO)
     */
    public static void checkRequestPermission(final Context context, final String permission, final RxPermissions rxPermissions, final OnPermissionResultListener listener) {
        // A null context returns silently, so the listener gets neither allow nor cancel.
        if (context == null) {
            return;
        }
        // SYSTEM_ALERT_WINDOW also counts as granted when Settings.canDrawOverlays says so, and
        // that call exists only from API 23.
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
                || (permission.equals(Manifest.permission.SYSTEM_ALERT_WINDOW) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(context))) {
            if (listener != null) {
                listener.allow();
            }
            return;
        }
        // The tip stays empty for any permission not listed in the switch, which sends it to the
        // direct request below instead of the dialog.
        String tip = "";
        switch (permission) {
            case Manifest.permission.RECORD_AUDIO:
                tip = context.getString(R.string.hint_permission_audio);
                break;
            case Manifest.permission.CAMERA:
                tip = context.getString(R.string.hint_permission_camera);
                break;
            case Manifest.permission.SYSTEM_ALERT_WINDOW:
                tip = context.getString(R.string.hint_permission_alert);
                break;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                tip = context.getString(R.string.hint_permission_read_write);
                break;
            case Manifest.permission.READ_PHONE_STATE:
                tip = context.getString(R.string.hint_permission_device);
                break;
            case Manifest.permission.READ_CONTACTS:
                tip = context.getString(R.string.hint_permission_contact);
                break;
            default:
                break;
        }

        // There is no dialog on this path, and a denial produces no callback at all.
        if (TextUtils.isEmpty(tip)) {
            rxPermissions.request(permission).subscribe(aBoolean -> {
                if (aBoolean) {
                    if (listener != null) {
                        listener.allow();
                    }
                }
            });
        } else {
            new AlertDialog.Builder(context)
                    .setTitle(context.getString(R.string.hint))
                    .setMessage(tip)
                    .setCancelable(false)
                    .setPositiveButton(context.getString(R.string.go_to_allow), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Records when the confirm button was tapped, so checkTime can measure
                            // how fast a denial came back.
                            final long beforTime = new Date().getTime();
                            // Storage asks for read and write together; a multi-permission
                            // RxPermissions request emits true only when every one is granted.
                            if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                                    if (aBoolean) {
                                        if (listener != null) {
                                            listener.allow();
                                        }
                                    }
                                });
                            } else if (permission.equals(Manifest.permission.CAMERA)) {
                                // The camera request also asks for both storage permissions, so
                                // allow needs all three granted.
                                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                                    if (aBoolean) {
                                        if (listener != null) {
                                            listener.allow();
                                        }
                                    }
                                });
                            } else if (permission.equals(Manifest.permission.SYSTEM_ALERT_WINDOW) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // Drawing over other apps is granted only from its own settings screen.
                                final Intent overlayIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                                // The "package:" URI points the overlay settings screen at this
                                // app. No callback fires on this path, so the caller has to check
                                // again later.
                                overlayIntent.setData(Uri.parse("package:" + context.getPackageName()));
                                context.startActivity(overlayIntent);
                            } else {
                                // requestEach emits a Permission object carrying both the granted
                                // flag and the shouldShowRequestPermissionRationale flag.
                                rxPermissions.requestEach(permission).subscribe(aBoolean -> {
                                    if (aBoolean.granted) {
                                        if (listener != null) {
                                            listener.allow();
                                        }
                                    } else if (!aBoolean.shouldShowRequestPermissionRationale) {
                                        //这里需要判断用户是否勾选了再也不提醒，若勾选了，则需要手动跳转到设置页面
                                        checkTime(beforTime, context);
                                    }
                                });
                            }
                        }
                    })
                    .setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // cancel comes only from this button; the dialog is not cancelable, so
                            // Back cannot dismiss it without a choice.
                            if (listener != null) {
                                listener.cancel();
                            }
                        }
                    }).show();
        }
    }

    /**
     * 判断从请求权限到申请回调的时间间隔
     *
     * @param b
     * @param context
     */
    private static void checkTime(long b, Context context) {
        // Wall-clock milliseconds since the confirm tap; b comes from beforTime.
        long currentTime = new Date().getTime();
        long time = currentTime - b;
        Log.i("permission", "间隔:" + time + "ms");
        // A result under 500 ms is treated as the system answering without showing its dialog. For
        // example, 200 ms opens the app details screen, while 1200 ms does nothing.
        if (time < 500) {
            final Intent localIntent = new Intent();
            // This action string is the value of Settings.ACTION_APPLICATION_DETAILS_SETTINGS, and
            // the package URI selects this app's page.
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.parse("package:" + context.getPackageName()));
            context.startActivity(localIntent);
        }
    }


    /**
     * 取得权限回调接口
     */
    public interface OnPermissionResultListener {
        /**
         * Called when the permission, or every permission in a grouped request, is granted.
         */
        void allow();

        /**
         * Called only from the explanation dialog's cancel button, never on a system denial.
         */
        void cancel();
    }
}
