/*
 * Wipes signed-in state on logout. clearCache does everything clearLoginInfo does and also blanks
 * the stored privacy version and id keys, so those two keys survive only a plain clearLoginInfo.
 */
package com.dalvavan.utils;

import android.content.Context;

import com.dalvavan.event.PreferenceChangedEvent;

/**
 * CacheUtils
 */
public class CacheUtils {


    /**
     * 退出登录
     */
    public static void clearCache(Context context) {
        clearLoginInfo(context);
        PreferenceUtils.setPrefString(context, "key_privacy_version", "");
        PreferenceUtils.setPrefString(context, "key_privacy_id", "");
    }

    /**
     * 退出登录
     */
    public static void clearLoginInfo(Context context) {
        // Push alias and tags are removed before the token is blanked.
        PushHelper.deleteAlias(context);
        PushHelper.deleteTags(context);
        PreferenceUtils.setPrefString(context, "token", "");
        // Object entries are overwritten with null rather than removed.
        PreferenceUtils.setPrefObject(context, "user_info", null);
        PreferenceUtils.setPrefObject(context, "key_preference_530", null);
        PreferenceUtils.setPrefObject(context, "key_auth_apps", null);
        PreferenceUtils.setPrefObject(context, "key_master_person_info", null);
        PreferenceUtils.setPrefString(context, "nick_name", "");
        PreferenceUtils.setPrefString(context, "key_profile", "");
        PreferenceUtils.setPrefString(context, "key_bac_img", "");
        PreferenceUtils.setPrefBoolean(context, "key_is_admin", false);
        PreferenceUtils.setPrefString(context, "wx_url", "");
        AppUtils.setPersonHome(context, null);
        AppUtils.clearCookies(context);
        // Posted after every preference is reset, so subscribers that read preferences see the
        // cleared values.
        RxBus.getInstance().post(new PreferenceChangedEvent());
        MusicPlayerUtils.dismiss(context);
    }

}
