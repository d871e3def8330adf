/*
 * Uploads local files in one multipart request and reports the results through listener callbacks.
 * uploadFile and uploadFiles both build on upload, which builds the part map and hands it to the
 * file upload interactor. Failures show a toast with the error message and pass null to the
 * listener. A success with no data gives null for a single file and an empty list for several.
 */
package com.dalvavan.utils;

import android.net.Uri;

import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.FileUploadEntity;
import com.dalvavan.mvp.interactor.impl.FileUploadInteractorImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 文件工具类：文件名与上传
 */
public class FileUtils {

    public interface OnUploadListener {
        /**
         * The preview URLs in upload order, or null when the upload failed.
         */
        void onUploadCompleted(ArrayList<String> result);
    }

    public interface OnUploadSingleListener {
        /**
         * The uploaded file's record, or null when the upload failed.
         */
        void onUploadCompleted(FileUploadEntity.DataEntity data);
    }

    /**
     * The last path segment of a URL, query string included.
     */
    public static String getFileName(String url) {
        // When there is no '/', lastIndexOf gives -1 and the whole string comes back.
        return url.substring(url.lastIndexOf('/') + 1);
    }

    /**
     * One-file upload: only the first record of the response is passed on.
     */
    public static void uploadFile(File file, final OnUploadSingleListener listener) {
        List<File> files = new ArrayList<>();
        files.add(file);
        upload(files, new RequestCallBack<FileUploadEntity>() {
            @Override
            public void success(FileUploadEntity data) {
                ArrayList<FileUploadEntity.DataEntity> list = data.getData();
                // A missing or empty data list is reported as null, the same as a failure.
                listener.onUploadCompleted(list != null && list.size() > 0 ? list.get(0) : null);
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showShortSafe(errorMsg);
                listener.onUploadCompleted(null);
            }

            @Override
            public void onError(String msg, String errorMsg) {
                // The two-argument error form passes its first argument on to the one-argument
                // handler, so both paths show the same toast and report null.
                onError(msg);
            }
        });
    }

    public static void uploadFiles(List<File> files, final OnUploadListener listener) {
        upload(files, new RequestCallBack<FileUploadEntity>() {
            @Override
            public void success(FileUploadEntity data) {
                ArrayList<String> result = new ArrayList<>();
                // Null data yields an empty list. Callers can tell an upload with no results
                // (empty) apart from a failure (null).
                if (data.getData() != null) {
                    for (FileUploadEntity.DataEntity item : data.getData()) {
                        result.add(item.getPreviewUrl());
                    }
                }
                listener.onUploadCompleted(result);
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showShortSafe(errorMsg);
                listener.onUploadCompleted(null);
            }

            @Override
            public void onError(String msg, String errorMsg) {
                onError(msg);
            }
        });
    }

    /**
     * Sends every file as a "file" part in one request; the index keeps same-named files apart.
     */
    private static void upload(List<File> files, RequestCallBack<FileUploadEntity> callBack) {
        // LinkedHashMap keeps insertion order, so the parts go out in the order of the files list.
        Map<String, RequestBody> parts = new LinkedHashMap<>();
        // The index prefix makes each key unique. Two files named a.jpg become 0_a.jpg and
        // 1_a.jpg, where a shared key would make the second put replace the first.
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            // Header values must be ASCII (OkHttp refuses others), so the name goes percent-encoded.
            parts.put("file\"; filename=\"" + i + "_" + Uri.encode(file.getName()),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        // A new interactor for each upload; the callback gets the parsed response or the error.
        new FileUploadInteractorImpl().fileUpload(callBack, parts);
    }
}
