/*
 * Builds service and H5 URLs from a JSON config in the app's assets. Each lookup joins the
 * configured server with a path from the "hosts" or "h5" section. A system property may replace
 * the server's port. The config is parsed once, on first use, and cached in a static field for
 * later calls.
 */
package com.dalvavan.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.dalvavan.app.Application;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

/**
 * 服务地址配置：读取 assets/network_config.json（服务地址、各主机路径、H5 页面路径），
 * 系统属性 dalvavan.server.port 可覆盖其中的端口
 */
public class NetWorkConfigUtil {

    private static final String CONFIG_FILE = "network_config.json";
    private static final String PORT_PROPERTY = "dalvavan.server.port";

    /**
     * Cached parsed config, filled by getConfig.
     */
    private static JSONObject sConfig;

    /**
     * 按主机名取地址，如 "tms"、"file"；未配置的主机返回 null
     */
    public static String getBaseUrlByHostName(String name) {
        // The configured path is appended to the server address as is, so its slashes must fit the
        // server value.
        String path = getConfig().optJSONObject("hosts").optString(name, null);
        return path == null ? null : getServer() + path;
    }

    /**
     * 地址是否在 "tms" 主机上：会话令牌只发往这台主机
     */
    public static boolean isTmsHost(String url) {
        String trustedUrl = getBaseUrlByHostName("tms");
        // Compares only hosts, ignoring case. A URL with no host, or a missing "tms" entry, gives
        // false.
        String trustedHost = trustedUrl == null ? null : Uri.parse(trustedUrl).getHost();
        return trustedHost != null && trustedHost.equalsIgnoreCase(Uri.parse(url).getHost());
    }

    /**
     * 按页面编号取 H5 地址；未配置的编号返回 null
     */
    public static String getH5UrlByCode(int code) {
        // Codes are looked up as decimal strings: 12 reads the key "12".
        String path = getConfig().optJSONObject("h5").optString(String.valueOf(code), null);
        return path == null ? null : getServer() + path;
    }

    /**
     * 按页面编号取 H5 地址，与 getH5UrlByCode 相同
     */
    public static String getH5Path(int code) {
        return getH5UrlByCode(code);
    }

    private static String getServer() {
        String server = getConfig().optString("server");
        String port = System.getProperty(PORT_PROPERTY);
        if (TextUtils.isEmpty(port)) {
            return server;
        }
        // The URL is rebuilt from scheme, host and raw path. A port set in the config is replaced,
        // and any query or user info is dropped.
        URI uri = URI.create(server);
        return uri.getScheme() + "://" + uri.getHost() + ":" + port + uri.getRawPath();
    }

    /**
     * synchronized so concurrent first calls parse the asset only once.
     */
    private static synchronized JSONObject getConfig() {
        if (sConfig == null) {
            try (InputStream in = Application.getInstances().getAssets().open(CONFIG_FILE)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                // The whole asset is read into memory before decoding it as UTF-8.
                sConfig = new JSONObject(out.toString("UTF-8"));
            } catch (IOException | JSONException e) {
                // A missing or malformed config stops the app with an unchecked exception, since
                // no URL can be built without it.
                throw new IllegalStateException("Cannot read " + CONFIG_FILE, e);
            }
        }
        return sConfig;
    }
}
