/*
 * Reads and writes primitives and objects in one private SharedPreferences file. Objects are
 * stored as Gson JSON strings, so they share the key space with plain strings.
 */
package com.dalvavan.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * SharedPreferences 工具类；对象以 Gson 的 JSON 形式保存
 */
public class PreferenceUtils {

    /**
     * One Gson instance for all calls.
     */
    private static final Gson GSON = new Gson();

    private static SharedPreferences getPrefs(Context context) {
        // The file name is the same one that Android's default shared preferences use.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static String getPrefString(Context context, String key, String defaultValue) {
        return getPrefs(context).getString(key, defaultValue);
    }

    public static void setPrefString(Context context, String key, String value) {
        // apply writes to disk in the background; reads see the new value at once.
        getPrefs(context).edit().putString(key, value).apply();
    }

    public static boolean getPrefBoolean(Context context, String key, boolean defaultValue) {
        return getPrefs(context).getBoolean(key, defaultValue);
    }

    public static void setPrefBoolean(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }

    public static long getPrefLong(Context context, String key, long defaultValue) {
        return getPrefs(context).getLong(key, defaultValue);
    }

    public static void setPrefLong(Context context, String key, long value) {
        getPrefs(context).edit().putLong(key, value).apply();
    }

    /**
     * Null removes the key.
     */
    public static void setPrefObject(Context context, String key, Object value) {
        if (value == null) {
            getPrefs(context).edit().remove(key).apply();
        } else {
            // Stored as a JSON string, so getPrefString on this key returns the raw JSON.
            getPrefs(context).edit().putString(key, GSON.toJson(value)).apply();
        }
    }

    /**
     * The stored object read back as the given type, or null when the key is absent.
     */
    public static <T> T getPrefObject(Context context, String key, Class<T> type) {
        String json = getPrefs(context).getString(key, null);
        // The JSON must match the requested type; Gson maps the fields by name.
        return json == null ? null : GSON.fromJson(json, type);
    }
}
