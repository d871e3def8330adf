/*
 * Builds the taskFiles message the page reads from the three path lists.
 */
package com.quavebex.cameralibrary.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * 访视消息的 JSON 组装
 */
public class JsonUtil {

    /**
     * The current task files as the page reads them:
     * {"type":"taskFiles","picList":[...],"videoList":[...],"voiceList":[...]}.
     */
    public static String parseJson(List<String> picList, List<String> videoList, List<String> voiceList) {
        try {
            JSONObject json = new JSONObject();
            json.put("type", "taskFiles");
            // new JSONArray copies the list's current entries, so later list changes do not alter
            // the returned text.
            json.put("picList", new JSONArray(picList));
            json.put("videoList", new JSONArray(videoList));
            json.put("voiceList", new JSONArray(voiceList));
            return json.toString();
        } catch (JSONException e) {
            // put fails only for a null key or a non-finite number, neither possible with these
            // constant keys and arrays, so a failure becomes an unchecked error.
            throw new IllegalStateException(e);
        }
    }
}
