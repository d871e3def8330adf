/*
 * Downloads an update package into the app's external downloads folder with ThinDownloadManager
 * while a horizontal progress dialog shows, then opens the system installer on the file. The
 * dialog, the manager and the file are shared with the status callbacks: completion and failure
 * both dismiss the dialog and release the manager, then either install or toast the error message.
 */
package com.dalvavan.utils.install;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.StrictMode;

import com.dalvavan.R;
import com.dalvavan.utils.ToastUtils;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListenerV1;
import com.thin.downloadmanager.ThinDownloadManager;

import java.io.File;

/**
 * 新版本安装包下载与安装：下载时显示进度，完成后打开系统安装界面（下载回调在主线程）
 */
public class DownloadAndInstall {

    /**
     * Fixed name, so every download targets the same file in the downloads folder.
     */
    private static final String APK_NAME = "update.apk";

    /**
     * A forced update keeps the progress dialog up until the download ends; otherwise it can be
     * dismissed and the download goes on.
     */
    public static void start(String url, boolean force, final Activity activity) {
        final File apk = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), APK_NAME);
        // A package left by an earlier run is removed first, so only the new download can be
        // installed from this path.
        if (apk.exists()) {
            apk.delete();
        }
        final ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMessage(activity.getString(R.string.downloading_new_version));
        // The progress callback reports a percentage, so the bar runs from 0 to 100.
        dialog.setMax(100);
        // A non-forced dialog can be closed with back while the download continues; touching
        // outside never closes it in either case.
        dialog.setCancelable(!force);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // A new manager for each call; it is released in whichever of the completion or failure
        // callbacks runs.
        final ThinDownloadManager manager = new ThinDownloadManager();
        DownloadRequest request = new DownloadRequest(Uri.parse(url))
                .setDestinationURI(Uri.fromFile(apk))
                .setStatusListener(new DownloadStatusListenerV1() {
                    @Override
                    public void onDownloadComplete(DownloadRequest downloadRequest) {
                        dialog.dismiss();
                        manager.release();
                        install(activity, apk);
                    }

                    @Override
                    public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage) {
                        dialog.dismiss();
                        manager.release();
                        ToastUtils.showShortSafe(activity.getString(R.string.download_failed, errorMessage));
                    }

                    @Override
                    public void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress) {
                        dialog.setProgress(progress);
                    }
                });
        manager.add(request);
    }

    /**
     * The package is handed over as a file URI, so the VM policy is relaxed first, as the
     * e-visit screen also does for its camera files.
     */
    private static void install(Activity activity, File apk) {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        // NEW_TASK lets the installer screen start in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
