/*
 * Bridges the visit web page and native capture: receiveH5Manager parses a JSON task and opens the
 * photo or video picker or the voice screen for a result, or answers at once with the file list or
 * an upload. The host activity must forward its onActivityResult here so picked paths join the
 * shared static lists in CacheUtil and VoiceManager and the page receives the updated list. Those
 * lists are the only file state; upload reads a snapshot on a worker thread and prunes them back
 * on the main thread. init must run before FileUtil can build paths.
 */
package com.quavebex.cameralibrary;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.quavebex.cameralibrary.util.CacheUtil;
import com.quavebex.cameralibrary.util.GlideEngine;
import com.quavebex.cameralibrary.util.JsonUtil;
import com.quavebex.cameralibrary.voice.VoiceActivity;
import com.quavebex.cameralibrary.voice.VoiceManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 访视 H5 与原生之间的任务管理。页面发来的任务（JSON，按 type 区分）：
 * "photo" 拍照或选图，"video" 录像或选视频，"voice" 录音，"files" 取当前文件列表，
 * "upload" 把全部文件上传到文件服务（可带 token）。结果以 JSON 文本经 TMH5Listener 回给页面：
 * 文件列表见 JsonUtil.parseJson，上传结果为 {"type":"uploadResult","files":[{"path","success","response"}]}
 */
public class TMH5Manager {

    /**
     * Receives every reply for the page as JSON text; the upload's replies are delivered on the
     * main thread.
     */
    public interface TMH5Listener {
        void postMessage(String message);
    }

    /**
     * These request codes tell the three screens apart in onActivityResult, so they must not clash
     * with other codes the host activity uses.
     */
    private static final int REQUEST_PHOTO = 2001;
    private static final int REQUEST_VIDEO = 2002;
    private static final int REQUEST_VOICE = 2003;
    /**
     * A limit per picker session, not a total: each further pick appends to the lists.
     */
    private static final int MAX_MEDIA_COUNT = 9;

    /**
     * Static, so set once per process by init and read by FileUtil.getPath; null until init runs.
     */
    private static Application sApplication;

    private final String mFileUrl;
    private final TMH5Listener mListener;
    private final int mMaxVideoSecond;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static void init(Application application) {
        sApplication = application;
    }

    public static Application getApplication() {
        return sApplication;
    }

    /**
     * @param h5BaseUrl      the visit pages' address; the pages talk to this manager only through
     *                       messages, so it is not needed here
     * @param fileUrl        the file service that "upload" posts to ({fileUrl}/fileUpload)
     * @param maxVideoSecond the longest video that can be recorded or chosen
     * @param maxVoiceSecond the longest voice recording
     */
    public TMH5Manager(String h5BaseUrl, String fileUrl, TMH5Listener listener, int maxVideoSecond, int maxVoiceSecond) {
        mFileUrl = fileUrl;
        mListener = listener;
        mMaxVideoSecond = maxVideoSecond;
        // The voice limit is global: it overwrites VoiceManager's static duration, e.g. 60 becomes
        // 60000 ms, so the last manager constructed decides it.
        VoiceManager.voiceDuration = maxVoiceSecond * 1000L;
    }

    /**
     * Runs one task from the page. A message that is not JSON, or of an unknown type, is ignored.
     */
    public void receiveH5Manager(Activity activity, String message) {
        JSONObject task;
        try {
            task = new JSONObject(message);
        } catch (JSONException e) {
            return;
        }
        // optString yields an empty string for a missing type, which falls through to default with
        // no reply.
        switch (task.optString("type")) {
            case "photo":
                // Gallery with a camera entry; the selection returns through the host activity's
                // onActivityResult under REQUEST_PHOTO.
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .isCamera(true)
                        .maxSelectNum(MAX_MEDIA_COUNT)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(REQUEST_PHOTO);
                break;
            case "video":
                // The same limit in seconds caps both newly recorded and chosen existing videos.
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofVideo())
                        .isCamera(true)
                        .maxSelectNum(MAX_MEDIA_COUNT)
                        .recordVideoSecond(mMaxVideoSecond)
                        .videoMaxSecond(mMaxVideoSecond)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(REQUEST_VIDEO);
                break;
            case "voice":
                VoiceActivity.startSoundActivity(activity, REQUEST_VOICE);
                break;
            case "files":
                postFiles();
                break;
            case "upload":
                // A missing token becomes an empty string, and upload then sends no token header.
                upload(task.optString("token"));
                break;
            default:
                break;
        }
    }

    /**
     * Adds the chosen pictures or videos to the task files and sends the page the new list; a
     * returning voice page only sends the list (its clips are already in VoiceManager.voiceList).
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled screen sends nothing, not even the unchanged list.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_PHOTO) {
            addPaths(CacheUtil.picList, data);
        } else if (requestCode == REQUEST_VIDEO) {
            addPaths(CacheUtil.videoList, data);
        } else if (requestCode != REQUEST_VOICE) {
            return;
        }
        postFiles();
    }

    private void addPaths(List<String> list, Intent data) {
        for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
            // Prefers the real path and falls back to getPath when it is empty, so each entry is
            // whichever path PictureSelector reported.
            list.add(TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath());
        }
    }

    private void postFiles() {
        // Sends the whole current contents of all three lists each time, not just the new entries.
        mListener.postMessage(JsonUtil.parseJson(CacheUtil.picList, CacheUtil.videoList, VoiceManager.voiceList));
    }

    /**
     * Posts every task file on a worker thread, one multipart request ("file" part) each. Files the
     * service accepted leave the task lists; the page then gets the results and the new list.
     */
    private void upload(final String token) {
        // Copied on the calling thread before the worker starts, so files picked while the upload
        // runs wait for the next upload.
        final List<String> paths = new ArrayList<>();
        paths.addAll(CacheUtil.picList);
        paths.addAll(CacheUtil.videoList);
        paths.addAll(VoiceManager.voiceList);
        new Thread() {
            @Override
            public void run() {
                // A fresh client per upload; execute runs the requests one after another, so the
                // total time is the sum over all files.
                OkHttpClient client = new OkHttpClient();
                final JSONArray results = new JSONArray();
                final List<String> uploaded = new ArrayList<>();
                for (String path : paths) {
                    File file = new File(path);
                    RequestBody body = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("file", file.getName(),
                                    RequestBody.create(MediaType.parse("application/octet-stream"), file))
                            .build();
                    Request.Builder request = new Request.Builder().url(mFileUrl + "/fileUpload").post(body);
                    if (!TextUtils.isEmpty(token)) {
                        request.header("token", token);
                    }
                    JSONObject result = new JSONObject();
                    // try-with-resources closes the response; a non-2xx answer still records its
                    // body, with success false, and keeps the file in the lists.
                    try (Response response = client.newCall(request.build()).execute()) {
                        String text = response.body() == null ? "" : response.body().string();
                        result.put("path", path);
                        result.put("success", response.isSuccessful());
                        result.put("response", text);
                        if (response.isSuccessful()) {
                            uploaded.add(path);
                        }
                    } catch (IOException | JSONException e) {
                        // A failed call, such as no connection or an unreadable file, records the
                        // exception message; String.valueOf turns a null message into "null".
                        try {
                            result.put("path", path);
                            result.put("success", false);
                            result.put("response", String.valueOf(e.getMessage()));
                        } catch (JSONException ignored) {
                            // keys and values are plain strings
                        }
                    }
                    results.put(result);
                }
                // List changes and replies happen on the main thread, the thread onActivityResult
                // adds paths on.
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // removeAll drops every occurrence of each uploaded path from all three
                        // lists, e.g. two of five files accepted leaves three for the next upload.
                        CacheUtil.picList.removeAll(uploaded);
                        CacheUtil.videoList.removeAll(uploaded);
                        VoiceManager.voiceList.removeAll(uploaded);
                        JSONObject message = new JSONObject();
                        try {
                            message.put("type", "uploadResult");
                            message.put("files", results);
                        } catch (JSONException e) {
                            throw new IllegalStateException(e);
                        }
                        // The page gets the result message first, then the pruned list.
                        mListener.postMessage(message.toString());
                        postFiles();
                    }
                });
            }
        }.start();
    }
}
