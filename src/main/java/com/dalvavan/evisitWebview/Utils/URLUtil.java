package com.dalvavan.evisitWebview.Utils;

import android.content.Context;

import com.dalvavan.utils.NetWorkConfigUtil;

/**
 * 访视模块的服务地址，取自应用的服务地址配置。只有生产环境（"product"）
 */
public class URLUtil {

    private static final String ENV_PRODUCT = "product";

    /**
     * The address named key ("hostUrl": the visit pages' host) without a trailing slash; "" for
     * another environment or an unknown name.
     */
    public static String getUrlByEnv(Context context, String key, String env) {
        if (!ENV_PRODUCT.equals(env) || !"hostUrl".equals(key)) {
            return "";
        }
        return trimSlash(NetWorkConfigUtil.getBaseUrlByHostName("tms"));
    }

    /**
     * The file service address without a trailing slash; "" for another environment.
     */
    public static String getFileUrlByEnv(String env) {
        if (!ENV_PRODUCT.equals(env)) {
            return "";
        }
        return trimSlash(NetWorkConfigUtil.getBaseUrlByHostName("file"));
    }

    private static String trimSlash(String url) {
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
