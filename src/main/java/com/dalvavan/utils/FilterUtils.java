/*
 * Sends text or a list of image URLs to a moderation service before content is submitted, and
 * reports pass or fail to a listener. Both public methods build a type/content map and share
 * filter, which makes the request and turns errors into a toast plus onFilterFailed.
 */
package com.dalvavan.utils;

import android.text.TextUtils;

import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.TextFilterEntity;
import com.dalvavan.mvp.interactor.impl.TextFilterInteractorImpl;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 内容审核工具类：文字与图片先经审核服务检查，通过后再提交
 */
public class FilterUtils {

    /**
     * onFilterCompleted is called when the content passes; onFilterFailed after a rejection or a
     * failed request.
     */
    public interface onFilterCompletedListener {
        void onFilterCompleted();

        void onFilterFailed();
    }

    public static void textFilter(String text, onFilterCompletedListener listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "text");
        map.put("content", text);
        filter(map, listener);
    }

    /**
     * The image URLs go to the service as one comma-separated content value.
     */
    public static void pictureFilter(ArrayList<String> images, onFilterCompletedListener listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "image");
        // ["a", "b"] becomes "a,b"; an empty list sends an empty string.
        map.put("content", TextUtils.join(",", images));
        filter(map, listener);
    }

    /**
     * A rejection or a failed request shows the service's message and reports onFilterFailed.
     */
    private static void filter(HashMap<String, Object> map, final onFilterCompletedListener listener) {
        new TextFilterInteractorImpl().textFilter(new RequestCallBack<TextFilterEntity>() {
            @Override
            public void success(TextFilterEntity data) {
                // Any successful response counts as a pass; the returned entity is not inspected.
                listener.onFilterCompleted();
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showShortSafe(errorMsg);
                listener.onFilterFailed();
            }

            @Override
            public void onError(String msg, String errorMsg) {
                // The first argument is the message that gets shown.
                onError(msg);
            }
        }, map);
    }
}
