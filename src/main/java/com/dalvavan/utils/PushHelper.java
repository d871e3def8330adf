/*
 * Push entry points. preInit, setAlias, deleteAlias, addTags and deleteTags are empty, and init
 * only writes a log line. resolveOfflineMsg parses a JSON push message with Gson. When the custom
 * payload asks for action "view" on page "webView", it opens WebViewActivity with the payload's
 * url.
 */
package com.dalvavan.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvavan.mvp.entity.PushCustomEntity;
import com.dalvavan.mvp.entity.PushEntity;
import com.dalvavan.mvp.ui.activity.webview.WebViewActivity;

public class PushHelper {


    public static void preInit(Context context) {

    }


    public static void init(Context context) {


        Log.i("UPush", "init");
    }

    public static void setAlias(Context context) {


    }

    public static void deleteAlias(Context context) {


    }

    public static void addTags(final Context context) {


    }

    public static void deleteTags(Context context) {


    }


    public static void resolveOfflineMsg(Context context, String msg) {


        Log.i("UPush", "resolveOfflineMsg start:" + msg);

        // Any parsing or startActivity failure is caught, logged with its message and otherwise
        // ignored.
        try {
            Gson gson = new Gson();
            PushEntity entity = gson.fromJson(msg, new TypeToken<PushEntity>() {
            }.getType());
            // Messages without a body or a custom payload are dropped without a log line.
            if (entity == null || entity.getBody() == null || entity.getBody().getCustom() == null) {
                return;
            }
            PushCustomEntity payload = entity.getBody().getCustom();

            // Both string checks must match exactly; any other action or page is ignored.
            if ("view".equals(payload.getAction()) && "webView".equals(payload.getPage())) {
                Log.i("UPush", "remote url:" + payload.getUrl());

                // An empty or missing url opens nothing even when action and page match.
                if (!TextUtils.isEmpty(payload.getUrl())) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", payload.getUrl());
                    context.startActivity(intent);
                }
            }
        } catch (Exception e) {
            Log.i("UPush", "remote err:" + e.getMessage());
        }

    }
}
