/*
 * Reads the installed version name and code from PackageManager and decides whether to show an
 * update dialog for a server VersionCheckEntity. checkVersion compares the installed name with the
 * server's appVersionName through compareVersion. When forceDownload is "1", the dialog is
 * non-cancelable and has only an update button. Otherwise the dialog is cancelable and also has a
 * cancel button. Either update button calls onVersionUpdate with "1" and the package download URL;
 * the dialog starts no download itself.
 */
package com.dalvavan.utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.dalvavan.listener.VersionUpdateCallback;
import com.dalvavan.mvp.entity.VersionCheckEntity;

import java.util.Date;

public class VersionUtils {


    /**
     * 获取版本号名称
     *
     * @param context 上下文
     * @return
     */
    synchronized
    public static String getVersionName(Context context) {
        // Any failure, such as the package not being found, is printed and null is returned.
        // compareVersion then returns 0, so checkVersion shows nothing.
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 获取版本号
     *
     * @param context 上下文
     * @return
     */
    synchronized
    public static int getVersionCode(Context context) {
        try {
            // A failure returns 0 here instead of a real version code.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * 获取当前app版本号是最新版本
     */
    public static void checkVersion(final VersionCheckEntity data, Context context, final VersionUpdateCallback callback) {
        // The dialog appears only when the server version is newer than the installed version and the
        // current time has reached the parsed release date.
        VersionCheckEntity.DataEntity entity = data.getData();
        // The release date string is parsed with the pattern yyyy/MM/dd HH:mm:ss into epoch
        // milliseconds for the comparison below.
        long startTime = DateUtils.getDateByFormat(entity.getDevlopmentEditionDate(), "yyyy/MM/dd HH:mm:ss").getTime();
        long currentTime = new Date().getTime();

        if (compareVersion(getVersionName(context), entity.getAppVersionName()) < 0) {
            if (currentTime >= startTime) {
                // Only the exact string "1" forces the update; any other value gets the dialog
                // that can be dismissed.
                if (data.getData().getForceDownload().equals("1")) {
                    new AlertDialog.Builder(context)
                            .setTitle("药试圈有更新")
                            .setMessage(entity.getDescription())
                            .setCancelable(false)
                            .setNegativeButton("更新", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    callback.onVersionUpdate("1", entity.getAppPackageDownloadUrl());
                                }
                            }).show();
                } else {
                    new AlertDialog.Builder(context)
                            .setTitle("药试圈有更新")
                            .setMessage(entity.getDescription())
                            .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .setNegativeButton("更新", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    callback.onVersionUpdate("1", entity.getAppPackageDownloadUrl());
                                }
                            }).show();
                }
            }
        }
    }


    /**
     * 比较2个应用版本大小
     * <p/>
     * return version1＞version2，value＞0，否则＜0
     */
    public static int compareVersion(String version1, String version2) {
        // A null on either side counts as equal, returning 0.
        if (version1 == null || version2 == null) {
            return 0;
        }
        try {
            // A V or v anywhere is stripped, so "V1.2.3" compares as "1.2.3".
            version1 = version1.replace("V", "").replace("v", "");
            version2 = version2.replace("V", "").replace("v", "");

            String[] versionArr1 = version1.split("\\.");
            String[] versionArr2 = version2.split("\\.");
            int index = 0;
            int minLen = Math.min(versionArr1.length, versionArr2.length);
            int diff = 0;
            // The assignment inside the condition keeps the first non-zero part difference. For
            // "1.2.10" against "1.2.9", parts match until index 2 and the result is 10 - 9 = 1, so
            // the first is newer.
            while (index < minLen && (diff = Integer.parseInt(versionArr1[index]) - Integer.parseInt(versionArr2[index])) == 0) {
                index++;
            }
            if (diff != 0) {
                return diff;
            } else {
                // When all shared parts match, the longer version wins. For example, "1.2" against
                // "1.2.0" returns 2 - 3 = -1.
                diff = versionArr1.length - versionArr2.length;
                return diff;
            }

        } catch (Exception e) {
            // A non-numeric part such as "2-beta" throws NumberFormatException and is treated as
            // equal, so no update dialog appears.
            return 0;
        }


    }


}
