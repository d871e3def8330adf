package com.dalvavan.utils;

import android.net.Uri;

/**
 * 链接参数工具类
 */
public class UriUtils {

    /**
     * The decoded value of a query parameter, or "" when absent. Text without "?" is read as a
     * bare query string ("a=1&b=2").
     */
    public static String getQuery(String url, String key) {
        if (url == null) {
            return "";
        }
        int start = url.indexOf('?');
        String query = start >= 0 ? url.substring(start + 1) : url;
        int hash = query.indexOf('#');
        if (hash >= 0) {
            query = query.substring(0, hash);
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq >= 0 ? pair.substring(0, eq) : pair;
            if (name.equals(key)) {
                return eq >= 0 ? Uri.decode(pair.substring(eq + 1)) : "";
            }
        }
        return "";
    }
}
