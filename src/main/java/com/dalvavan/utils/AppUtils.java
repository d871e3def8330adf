/*
 * Gathers static helpers that the app's screens call for session state, app launching, WebView
 * cookies and offline H5 packages. Most account getters read the token and JSON objects stored
 * through PreferenceUtils, so they return "" or null until a login has stored them. appJump routes
 * a tapped app entry by its type, often through a tenant pop-up, a server environment lookup or a
 * login check, before it starts a WebView or native screen. The login and identity flows get their
 * results back through RxBus subscriptions kept in static fields, with one live subscription for
 * each flow. Offline packages are downloaded, unzipped under the app files folder and recorded in
 * the "offlineApps" preference, whose read-modify-write helpers are synchronized on the class.
 */
package com.dalvavan.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.thin.downloadmanager.DefaultRetryPolicy;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListenerV1;
import com.thin.downloadmanager.ThinDownloadManager;
import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.event.CheckNormsEvent;
import com.dalvavan.event.EditHomeAppEvent;
import com.dalvavan.event.IdentitySelectEvent;
import com.dalvavan.event.LoginSuccessEvent;
import com.dalvavan.event.SiteContactScanEvent;
import com.dalvavan.evisitWebview.EvisitActivity;
import com.dalvavan.listener.IdentityListener;
import com.dalvavan.listener.OnDialogDismissListener;
import com.dalvavan.listener.TenantSelectListener;
import com.dalvavan.listener.TimerCallback;
import com.dalvavan.listener.VideoQueryListener;
import com.dalvavan.mvp.entity.AccountInfoEntity;
import com.dalvavan.mvp.entity.ApplicationListEntity;
import com.dalvavan.mvp.entity.FileUploadEntity;
import com.dalvavan.mvp.entity.GrayReplaceConfigEntity;
import com.dalvavan.mvp.entity.OfflineCacheEntity;
import com.dalvavan.mvp.entity.PersonHomeEntity;
import com.dalvavan.mvp.entity.PersonInfoEntity;
import com.dalvavan.mvp.entity.SelectEnvironmentEntity;
import com.dalvavan.mvp.entity.TenantListEntity;
import com.dalvavan.mvp.entity.VideoApproveQueryEntity;
import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.entity.base.UpperBaseEntity;
import com.dalvavan.mvp.interactor.impl.AccountInfoInteractorImpl;
import com.dalvavan.mvp.interactor.impl.SelectEnvironmentInteractorImpl;
import com.dalvavan.mvp.interactor.impl.SendCustomNoticeInteractorImpl;
import com.dalvavan.mvp.interactor.impl.UpdatePersonInfoInteractorImpl;
import com.dalvavan.mvp.interactor.impl.VideoApproveQueryInteractorImpl;
import com.dalvavan.mvp.presenter.impl.AccountInfoPresenterImpl;
import com.dalvavan.mvp.presenter.impl.SelectEnvironmentPresenterImpl;
import com.dalvavan.mvp.presenter.impl.SendCustomNoticePresenterImpl;
import com.dalvavan.mvp.presenter.impl.UpdatePersonInfoPresenterImpl;
import com.dalvavan.mvp.presenter.impl.VideoApproveQueryPresenterImpl;
import com.dalvavan.mvp.ui.activity.mine.IdentityActivity;
import com.dalvavan.mvp.ui.activity.mine.ThirdBindActivity;
import com.dalvavan.mvp.ui.activity.rnActivity.TrialPalActivity;
import com.dalvavan.mvp.ui.activity.translation.TranslationActivity;
import com.dalvavan.mvp.ui.activity.webview.WebViewActivity;
import com.dalvavan.mvp.view.AccountInfoView;
import com.dalvavan.mvp.view.SelectEnvironmentView;
import com.dalvavan.mvp.view.SendCustomNoticeView;
import com.dalvavan.mvp.view.UpdatePersonInfoView;
import com.dalvavan.mvp.view.VideoApproveQueryView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.functions.Action1;

/**
 * @desc : APP工具类
 */
public class AppUtils {

    /**
     * Holds the single LoginSuccessEvent subscription opened by the login dialog. Each confirm
     * click cancels the previous one first, and the event handler cancels it after the first
     * event.
     */
    private static Subscription subscription;
    private static Subscription mWebViewFinishSubscription;
    private static boolean isChecked;
    /**
     * Single pending IdentitySelectEvent subscription for startIdentityActivity. It is replaced on
     * each call and cancelled after the first event arrives.
     */
    private static Subscription mIdentitySubscription;
    private static int tbsDownloadCount;

    /**
     * isLogin:判断用户是否登录.
     */
    public static boolean isLogin() {
        // Login state is judged only by a non-empty stored "token". The token is not checked with
        // the server here; checkLogin does that.
        if (TextUtils.isEmpty(PreferenceUtils.getPrefString(Application.getInstances(), "token", ""))) { // 没有token值
            return false;
        }
        return true;
    }

    /**
     * 获取用户token
     */
    public static String getToken() {
        // Returns "" when no token is stored, so callers that build URLs or headers with it still
        // get a string, never null.
        return PreferenceUtils.getPrefString(Application.getInstances(), "token", "");
    }


    public static String getBacImg(Context context) {
        return PreferenceUtils.getPrefString(context, "key_bac_img", "");
    }

    /**
     * 获取用户AccountId
     */
    public static String getAccountId() {
        // The account record is stored as a JSON object under "user_info". getMobile,
        // getAccountName, getUserName and getUserInfo read the same key, each with its own
        // preference read, and give ""/null until it is written.
        AccountInfoEntity.DataEntity user_info = PreferenceUtils.getPrefObject(Application.getInstances(), "user_info", AccountInfoEntity.DataEntity.class);
        if (user_info != null) {
            return user_info.getAccountId();
        }
        return "";
    }

    public static PersonInfoEntity.DataEntity getMasterPersonInfo() {
        // May be null before person info has been stored. setAvatarWxRegister writes the updated
        // object back under this same key.
        PersonInfoEntity.DataEntity user_info_detail = PreferenceUtils.getPrefObject(Application.getInstances(), "key_master_person_info", PersonInfoEntity.DataEntity.class);
        return user_info_detail;
    }

    /**
     * 获取用户头像
     */
    public static String getAvatar() {
        // The avatar is the fileUrl of the stored master person info, the field that
        // setAvatarWxRegister updates after an upload.
        PersonInfoEntity.DataEntity dataEntity = getMasterPersonInfo();
        if (dataEntity != null) {
            return dataEntity.getFileUrl();
        }
        return "";
    }

    /**
     * 获取用户手机号
     */
    public static String getMobile() {
        AccountInfoEntity.DataEntity user_info = PreferenceUtils.getPrefObject(Application.getInstances(), "user_info", AccountInfoEntity.DataEntity.class);
        if (user_info != null) {
            return user_info.getMobile();
        }
        return "";
    }

    /**
     * 获取用户NickName
     */
    public static String getNickName() {
        String nickName = PreferenceUtils.getPrefString(Application.getInstances(), "nick_name", "");
        return nickName;
    }

    /**
     * 获取用户Profile
     */
    public static String getProfile() {
        String profile = PreferenceUtils.getPrefString(Application.getInstances(), "key_profile", "");
        return profile;
    }

    /**
     * 获取用户AccountName
     */
    public static String getAccountName() {
        AccountInfoEntity.DataEntity user_info = PreferenceUtils.getPrefObject(Application.getInstances(), "user_info", AccountInfoEntity.DataEntity.class);
        if (user_info != null) {
            return user_info.getAccountName();
        }
        return "";
    }

    /**
     * 获取用户UserName
     */
    public static String getUserName() {
        AccountInfoEntity.DataEntity user_info = PreferenceUtils.getPrefObject(Application.getInstances(), "user_info", AccountInfoEntity.DataEntity.class);
        if (user_info != null) {
            return user_info.getUserName();
        }
        return "";
    }

    /**
     * 获取用户显示名称
     * 当userName为空时，显示accountName
     *
     * @return
     */
    public static String getShowName() {
        // An empty or missing user name falls back to the account name; for example, userName ""
        // and accountName "abc" give "abc".
        if (!TextUtils.isEmpty(getUserName())) {
            return getUserName();
        } else {
            return getAccountName();
        }
    }

    /**
     * 获取用户信息
     */
    public static AccountInfoEntity.DataEntity getUserInfo() {
        AccountInfoEntity.DataEntity user_info = PreferenceUtils.getPrefObject(Application.getInstances(), "user_info", AccountInfoEntity.DataEntity.class);
        if (user_info != null) {
            return user_info;
        }
        return null;
    }


    /**
     * appJump:(推送点击,点击app应用，跳转的时候使用).
     *
     * @param item
     */
    public static void appJump(Context context, ApplicationListEntity.DataEntity item) {
        // Null items are ignored. An appId of "-1" marks the edit entry and only posts
        // EditHomeAppEvent for the home screen.
        if (null == item) {
            return;
        }
        if ("-1".equals(item.getAppId())) {
            RxBus.getInstance().post(new EditHomeAppEvent());
            return;
        }
        // appType 1 opens in-app pages, 2 and 3 open web links or native screens, and 4 opens a
        // project list. Any other value falls through the switch and does nothing.
        int appType = item.getAppType();
        switch (appType) {
            case 1://站内链接
                if (!TextUtils.isEmpty(item.getIndexUrl())) {
                    // needTenantId 1 makes the user pick a tenant from the item's own list. The
                    // server then resolves the environment for that tenant before the page opens
                    // with all tenant fields as query parameters.
                    if (1 == item.getNeedTenantId()) {
                        // 选择项目后跳转
                        PopUtils.showTenantWindow((Activity) context, new TenantSelectListener() {
                            @Override
                            public void onTenantSelect(TenantListEntity.DataEntity tenant) {
                                // 选择对应的环境
                                selectEnvironment((Activity) context, item.getAppId(), tenant.getTenantId(), tenant.getTenantName(), new SelectEnvironmentEvent() {
                                    @Override
                                    public void onSelectEnvironment(SelectEnvironmentEntity.DataEntity data) {
                                        Intent intent = new Intent(context, WebViewActivity.class);
                                        // The page URL is the "tms" host base plus the item's
                                        // relative indexUrl; appendParams then URL-encodes each
                                        // value before adding it.
                                        String url = NetWorkConfigUtil.getBaseUrlByHostName("tms") + item.getIndexUrl();
                                        HashMap<String, Object> params = new HashMap<>();
                                        params.put("token", getToken());
                                        params.put("accountId", getAccountId());
                                        params.put("tenantId", data.getTenantId());
                                        params.put("userId", data.getUserId());
                                        params.put("environmentToken", data.getEnvironmentToken());
                                        params.put("tenantName", data.getTenantName());
                                        url = appendParams(url, params);
                                        intent.putExtra("url", url);
                                        context.startActivity(intent);
                                    }
                                });
                            }
                        }, item.getTenantList());
                    } else if ("eVisit".equals(item.getAppId())) {
                        // The "eVisit" app has its own activity and receives the token as an
                        // intent extra instead of a URL parameter.
                        Intent intent = new Intent(context, EvisitActivity.class);
                        intent.putExtra("token", AppUtils.getToken());
                        context.startActivity(intent);
                    } else {
                        String url = NetWorkConfigUtil.getBaseUrlByHostName("tms") + item.getIndexUrl();
                        Intent intent = new Intent(context, WebViewActivity.class);
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("token", getToken());
                        url = appendParams(url, params);
                        intent.putExtra("url", url);
                        context.startActivity(intent);
                    }
                } else if (item.getAppId().equals("trialpal")) {
                    // TrialPal
                    // 选择项目后跳转
                    PopUtils.showTenantWindow((Activity) context, new TenantSelectListener() {
                        @Override
                        public void onTenantSelect(TenantListEntity.DataEntity tenant) {
                            // 选择对应的环境
                            selectEnvironment((Activity) context, item.getAppId(), tenant.getTenantId(), tenant.getTenantName(), new SelectEnvironmentEvent() {
                                @Override
                                public void onSelectEnvironment(SelectEnvironmentEntity.DataEntity data) {
                                    // The "trialpal" app runs in its own activity, so the account,
                                    // tenant and user ids travel as intent extras rather than in a
                                    // URL.
                                    Intent intent = new Intent(context, TrialPalActivity.class);
                                    intent.putExtra("token", AppUtils.getToken());
                                    intent.putExtra("accountId", AppUtils.getAccountId());
                                    intent.putExtra("accountName", AppUtils.getAccountName());
                                    intent.putExtra("tenantId", data.getTenantId());
                                    intent.putExtra("userId", data.getUserId());
                                    context.startActivity(intent);
                                }
                            });
                        }
                    }, item.getTenantList());
                }
                break;
            case 2://站外自建链接
            case 3://站外统建场外链接
                // Only items whose category is "native" use appCode as a native screen code.
                // Others get "" and open as a web page instead.
                String nativeCode = "native".equals(item.getAppCategory()) ? item.getAppCode() : "";
                // needLogin 1 defers the launch until checkLogin confirms a valid session, which
                // may include the login dialog and a login page round trip.
                if (1 == item.getNeedLogin()) { // 需要登录
                    checkLogin(context, new CheckLoginEvent() {
                        @Override
                        public void onCheckLoginCompleted() { // 验证登录成功
                            if (TextUtils.isEmpty(nativeCode)) {
                                // This form always starts the query with "?", so indexUrl is
                                // expected to carry no query of its own. Both the token and the
                                // accountId are added.
                                String url = NetWorkConfigUtil.getBaseUrlByHostName("tms") + item.getIndexUrl() + "?token=" + getToken() + "&accountId=" + getAccountId();
                                Intent intent = new Intent(context, WebViewActivity.class);
                                intent.putExtra("url", url);
                                context.startActivity(intent);
                            } else {
                                // 原生打开其他页面
                                startNativeActivity(context, nativeCode);
                            }
                        }
                    });
                } else {
                    if (TextUtils.isEmpty(nativeCode)) {
                        String url = NetWorkConfigUtil.getBaseUrlByHostName("tms") + item.getIndexUrl() + "?token=" + getToken() + "&accountId=" + getAccountId();
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("url", url);
                        context.startActivity(intent);
                    } else {
                        // 原生打开其他页面
                        startNativeActivity(context, nativeCode);
                    }
                }
                break;
            case 4:// 项目列表
                // Project list apps always need a tenant and a resolved environment before either
                // branch below runs.
                PopUtils.showTenantWindow((Activity) context, new TenantSelectListener() {
                    @Override
                    public void onTenantSelect(TenantListEntity.DataEntity tenant) {
                        // 选择对应的环境
                        selectEnvironment((Activity) context, item.getAppId(), tenant.getTenantId(), tenant.getTenantName(), new SelectEnvironmentEvent() {
                            @Override
                            public void onSelectEnvironment(SelectEnvironmentEntity.DataEntity data) {
                                // "new-site-assist-subject" opens a web page with the environment
                                // fields. "new-site-contract-check" instead posts
                                // SiteContactScanEvent with the tenant and user ids for a listener
                                // to handle. Other appIds do nothing after the lookup.
                                if (item.getAppId().equals("new-site-assist-subject")) {
                                    String url = NetWorkConfigUtil.getBaseUrlByHostName("tms") + item.getIndexUrl();
                                    HashMap<String, Object> params = new HashMap<>();
                                    params.put("token", getToken());
                                    params.put("accountId", getAccountId());
                                    params.put("tenantId", data.getTenantId());
                                    params.put("userId", data.getUserId());
                                    params.put("environmentToken", data.getEnvironmentToken());
                                    url = AppUtils.appendParams(url, params);
                                    Intent intent = new Intent(context, WebViewActivity.class);
                                    intent.putExtra("url", url);
                                    context.startActivity(intent);
                                } else if (item.getAppId().equals("new-site-contract-check")) {
                                    RxBus.getInstance().post(new SiteContactScanEvent(data.getTenantId(), data.getUserId()));
                                }
                            }
                        });
                    }
                }, item.getTenantList());
                break;

        }
    }

    /**
     * Two-stage check. With no local token it goes straight to the login prompt. With a token it
     * fetches account info, and callback runs only when that call succeeds and the token status is
     * not "kick".
     */
    public static void checkLogin(final Context context, final CheckLoginEvent callback) {
        if (AppUtils.isLogin()) {
            AccountInfoPresenterImpl presenter = new AccountInfoPresenterImpl(new AccountInfoInteractorImpl());
            presenter.attachView(new AccountInfoView() {
                @Override
                public void getAccountInfoCompleted(AccountInfoEntity data) {
                    // A null body, missing data, an unsuccessful result or a "kick" status all
                    // count as an expired session.
                    if (data != null && data.getData() != null && data.isSuccess() && !"kick".equals(data.getData().getTokenStatus())) {
                        callback.onCheckLoginCompleted();
                    } else {
                        // 登录状态失效，清除登录信息并重新登录
                        CacheUtils.clearLoginInfo(context);
                        // Tells listeners the user is logged out before asking them to log in
                        // again. This event is posted before the dialog subscribes, so the
                        // dialog's own subscription never sees it.
                        RxBus.getInstance().post(new LoginSuccessEvent(false));
                        AppUtils.showLoginAlert(context, callback);
                    }
                }

                @Override
                public void showProgress(String reqType) {
                }

                @Override
                public void hideProgress(String reqType) {
                }

                @Override
                public void showErrorMsg(String reqType, String errMsg) {
                    // Request errors only show a toast. The callback is not called, so the action
                    // that needed the login is dropped.
                    ToastUtils.showShortSafe(errMsg);
                }
            });
            // The result arrives later through the attached view, so checkLogin returns before the
            // check has completed.
            presenter.getAccountInfo();

        } else {
            AppUtils.showLoginAlert(context, callback);
        }
    }

    public static void showLoginAlert(final Context context, final CheckLoginEvent callback) {
        // Uses the default prompt text and no dismiss listener.
        showLoginAlert(context, "", callback, null);
    }

    public static void showLoginAlert(final Context context, String message, final CheckLoginEvent callback, final OnDialogDismissListener dismiss) {
        // The context is cast to Activity, so callers must pass an Activity. A finishing or
        // destroyed one gets no dialog, and its callback never runs.
        if (null == context || ((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
            return;
        }
        // Cancel only closes the dialog. Only the positive button starts waiting for a login
        // result.
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.hint))
                .setMessage(TextUtils.isEmpty(message) ? context.getString(R.string.to_login_first) : message)
                .setCancelable(true)
                .setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton(context.getString(R.string.to_login), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling first keeps a single login listener alive even when the
                        // dialog is confirmed more than once.
                        RxBus.cancelSubscription(subscription);
                        subscription = RxBus.getInstance().toObservable(LoginSuccessEvent.class).subscribe(new Action1<LoginSuccessEvent>() {
                            @Override
                            public void call(LoginSuccessEvent event) {
                                // Only a successful login runs the callback, 300 ms later and only
                                // if the activity is still alive. A false event just ends the
                                // wait.
                                if (event.isLogin()) {
                                    TimerUtils.delay(300, new TimerCallback() {
                                        @Override
                                        public void onTimerEnd() {
                                            if (null != context && !((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                                                if (callback != null) {
                                                    callback.onCheckLoginCompleted();
                                                }
                                            }
                                        }
                                    });
                                }
                                // The subscription ends on the first LoginSuccessEvent of either
                                // value, so a later login does not run this callback again.
                                RxBus.cancelSubscription(subscription);
                            }
                        });
                        // The subscription above is created before the login page opens, so the
                        // result event cannot arrive before anyone is listening.
                        AppUtils.doLogin(context);
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Dismiss fires for cancel, back and the positive button alike, so the
                        // listener also runs when the user goes on to log in.
                        if (dismiss != null) {
                            dismiss.onDismiss();
                        }
                    }
                })
                .show();
    }

    public interface CheckLoginEvent {
        public void onCheckLoginCompleted();
    }

    /**
     * Extracts the code after "native#": "native#translation" gives "translation", "x/native#a#b"
     * gives "a", and a URL without the marker gives "".
     */
    public static String getNativeCode(String indexUrl) {
        if (TextUtils.isEmpty(indexUrl)) {
            return "";
        }
        String nativeCode = "";
        if (indexUrl.contains("native#")) { // native页面
            String[] hrefs = indexUrl.split("#");
            if (hrefs.length > 1) {
                nativeCode = hrefs[1];
            }
        }
        return nativeCode;
    }

    /**
     * 选择项目环境
     *
     * @param context
     * @param appId
     * @param tenantId
     * @param tenantName
     * @param callback
     */
    private static void selectEnvironment(final Activity context, final String appId, final String tenantId, final String tenantName, final SelectEnvironmentEvent callback) {
        // The loading dialog follows the presenter's progress calls and is dismissed only while
        // the activity still exists.
        final DialogUtils mLoadDialog = DialogUtils.create(context);
        SelectEnvironmentPresenterImpl presenter = new SelectEnvironmentPresenterImpl(new SelectEnvironmentInteractorImpl());
        presenter.attachView(new SelectEnvironmentView() {
            @Override
            public void selectEnvironmentCompleted(SelectEnvironmentEntity data) {
                // A null response or a null callback skips the step. Errors are ignored in
                // showErrorMsg, so a failed lookup leaves the tap without any result.
                if (null != data && null != callback) {
                    callback.onSelectEnvironment(data.getData());
                }
            }

            @Override
            public void showProgress(String reqType) {
                mLoadDialog.showLoadingDialog();
            }

            @Override
            public void hideProgress(String reqType) {
                if (null != context && !context.isDestroyed()) {
                    mLoadDialog.dismiss();
                }
            }

            @Override
            public void showErrorMsg(String reqType, String errMsg) {

            }
        });
        // The request body is JSON with appId, tenantId and tenantName, the same format that
        // createRequestBody produces.
        HashMap<String, Object> params = new HashMap<>();
        params.put("appId", appId);
        params.put("tenantId", tenantId);
        params.put("tenantName", tenantName);
        presenter.beforeRequest();
        presenter.selectEnvironment(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(params)));
    }

    public interface SelectEnvironmentEvent {
        public void onSelectEnvironment(SelectEnvironmentEntity.DataEntity data);
    }


    /**
     * 获取地址或者文本内容中的参数值
     *
     * @param url
     * @param key
     * @return
     */
    public static String getUrlParams(String url, String key) {
        // Reads one query value: for "a?x=1&y=2" and key "y" it returns "2". It returns "" when
        // there is no "?", no matching key, or a pair without a value such as "y=" or "y".
        String value = "";
        if (TextUtils.isEmpty(url)) {
            return value;
        }
        if (!url.contains("?")) {
            return value;
        }
        // Only the text between the first and second "?" is searched, and values are returned
        // without URL decoding.
        String[] params = url.split("\\?");

        if (params.length > 1) {
            String content = params[1];
            params = content.split("&");
            for (int i = 0; i < params.length; i++) {
                String tempParams = params[i];
                // A value that itself contains "=" is cut there: "k=a=b" yields "a".
                String[] key_values = tempParams.split("=");
                if (key_values.length > 1) {
                    String k = key_values[0];
                    String v = key_values[1];
                    // When a key repeats, the first match wins.
                    if (k.equals(key)) {
                        value = v;
                        break;
                    }
                }
            }
        }
        return value;
    }

    /**
     * 追加参数
     *
     * @param url
     * @param params
     * @return
     */
    public static String appendParams(String url, HashMap<String, Object> params) {
        Log.i("appendParams", "before url:" + url);
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (params != null) {
            if (!url.contains("?")) { // 判断参数组装
                url += "?";
            } else {
                url += "&";
            }
            Set<String> keys = params.keySet();
            for (String key : keys) {
                url += key + "=" + Uri.encode(String.valueOf(params.get(key))) + "&";
            }
            // Removes the separator left after the last pair. With an empty map on a URL without
            // "?", the added "?" stays.
            if (url.endsWith("&")) {
                url = url.substring(0, url.length() - 1);
            }
        }
        // 参数中含有token，日志只输出不带参数的地址
        int queryIndex = url.indexOf("?");
        Log.i("appendParams", "after url:" + (queryIndex >= 0 ? url.substring(0, queryIndex) : url));
        return url;
    }

    /**
     * 原生打开其他页面
     *
     * @param context
     * @param nativeCode (翻译：translation)
     */
    public static void startNativeActivity(Context context, String nativeCode) {
        Log.i("NativeCode", "native:" + nativeCode);
        // Only "translation" is recognised, and any other code starts nothing. A null code throws,
        // because a switch on a String needs a non-null value.
        switch (nativeCode) {
            case "translation": // 翻译
                Intent translationIntent = new Intent(context, TranslationActivity.class);
                context.startActivity(translationIntent);
                break;
        }
    }

    /**
     * setCookies:(设置cookie).
     *
     * @param context
     */
    public static void setCookies(final Context context) {
        Log.i("ManagerCookies", "setCookies");
        // Cookie writing waits 300 ms and then runs in the timer callback, so callers return
        // before the cookies exist.
        TimerUtils.delay(300, new TimerCallback() {
            @Override
            public void onTimerEnd() {
                /** 设置网页Cookie */
                CookieSyncManager.createInstance(context);
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);

                String tms = NetWorkConfigUtil.getBaseUrlByHostName("tms");
                // Each of the "tms", "file" and "newDomain" hosts gets the same three setCookie
                // calls, so pages loaded from any of them see the current token.
                String cookie = "token=" + AppUtils.getToken();
                cookieManager.setCookie(tms, cookie);
                cookie = "Domain=" + tms;
                cookieManager.setCookie(tms, cookie);
                cookie = "Path=/";
                cookieManager.setCookie(tms, cookie);

                String file = NetWorkConfigUtil.getBaseUrlByHostName("file");
                cookie = "token=" + AppUtils.getToken();
                cookieManager.setCookie(file, cookie);
                cookie = "Domain=" + file;
                cookieManager.setCookie(file, cookie);
                cookie = "Path=/";
                cookieManager.setCookie(file, cookie);

                String newDomain = NetWorkConfigUtil.getBaseUrlByHostName("newDomain");
                cookie = "token=" + AppUtils.getToken();
                cookieManager.setCookie(newDomain, cookie);
                cookie = "Domain=" + newDomain;
                cookieManager.setCookie(newDomain, cookie);
                cookie = "Path=/";
                cookieManager.setCookie(newDomain, cookie);

                // Persisting differs by API level: before Lollipop the sync manager pushes cookies
                // to storage, and later versions use CookieManager.flush.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                    CookieSyncManager.getInstance().sync();
                else
                    cookieManager.flush();
            }
        });

    }

    /**
     * 清除Cookie
     *
     * @param context
     */
    public static void clearCookies(Context context) {
        Log.i("ManagerCookies", "clearCookies");
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        // Removes every cookie in the WebView store, not only the token cookies written by
        // setCookies.
        cookieManager.removeAllCookie();
    }

    /**
     * 检测应用是否已安装
     *
     * @param context
     * @param packageName
     * @return
     */
    public static boolean isAppAvailable(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        // Builds a list of all installed package names and then checks membership. On newer
        // Android versions, package visibility rules can limit what getInstalledPackages returns.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<>();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);
    }

    /**
     * 字符串中是否含有中文
     *
     * @param str
     * @return
     */
    public static boolean isContainChinese(String str) {
        // Matches one character from the common CJK ideograph range or the listed full-width
        // punctuation. find stops at the first hit, so "abc，" is true because of the full-width
        // comma.
        Pattern pattern = Pattern.compile("[\\u4e00-\\u9fa5|\\！|\\，|\\。|\\（|\\）|\\《|\\》|\\“|\\”|\\？|\\：|\\；|\\【|\\】]");
        Matcher matcher = pattern.matcher(str);
        if (matcher.find()) {
            return true;
        }
        return false;
    }


    /**
     * Completion callback for downloadOfflineH5. onSuccess and unzip failures are reported from
     * the unzip worker thread, not from the thread that started the download.
     */
    public interface DownloadOfflineCompletedEvent {
        public void onSuccess();

        public void onFailed(String errMsg);
    }

    /**
     * downloadOfflineH5:(h5离线包下载).
     *
     * @param url
     * @param context
     * @param event
     */
    public static void downloadOfflineH5(String url, final Context context, final DownloadOfflineCompletedEvent event) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String zipName = "";
        String[] zipNames = url.split("/");
        if (zipNames.length > 0) {
            zipName = zipNames[zipNames.length - 1];
        }
        final String fileName = zipName;
        String offlineFolderName = "";
        zipNames = fileName.split("\\.");
        if (zipNames.length > 0) {
            // A name with no dot yields an empty folder name, because the loop stops before the
            // last and only part.
            for (int i = 0; i < zipNames.length - 1; i++) {
                offlineFolderName += zipNames[i];
            }
        }
        final String unzipFolderName = offlineFolderName;
        // The app's own files folder: no other app can change the pages kept there.
        final String folderPath = context.getFilesDir().getAbsolutePath() + "/OfflineH5";
        File desFile = new File(folderPath);
        if (!desFile.exists()) {
            desFile.mkdirs();
        }
        // The zip is saved beside its unzip folder inside OfflineH5. Any earlier copy is deleted
        // first, so the download writes a fresh file.
        final String destinationFilePath = folderPath + "/" + fileName;

        // The stored token is sent both as a cookie and as the TM-Header-Token header on the
        // package request.
        String token = PreferenceUtils.getPrefString(Application.getInstances(), "token", "");
        Uri downloadUri = Uri.parse(url);
        final Uri destinationUri = Uri.parse(destinationFilePath);
        File desFileZip = new File(destinationFilePath);
        if (desFileZip.exists()) { // 离线H5已下载
            AppUtils.deleteFile(desFileZip);
        }

        Log.i("Offline", "downloadUri:" + downloadUri);
        final ThinDownloadManager downloadManager = new ThinDownloadManager();
        // The retry policy is a 60 second timeout, one retry and a backoff multiplier of 1.
        DownloadRequest downloadRequest = new DownloadRequest(downloadUri)
                .setRetryPolicy(new DefaultRetryPolicy(60 * 1000, 1, 1))
                .addCustomHeader("Cookie", "token=" + token)
                .addCustomHeader("TM-Header-Token", token)
                .setDestinationURI(destinationUri)
                .setPriority(DownloadRequest.Priority.HIGH)
                .setDownloadContext(context)
                .setStatusListener(new DownloadStatusListenerV1() {
                    @Override
                    public void onDownloadComplete(DownloadRequest downloadRequest) {
                        Log.i("Offline", "下载成功");
                        // Unzipping runs on a new thread. The old folder is removed first so that
                        // files dropped from the new package do not linger.
                        new Thread() {
                            @Override
                            public void run() {
                                try {
                                    File desFile = new File(folderPath + "/" + unzipFolderName);
                                    if (desFile.exists()) {
                                        AppUtils.deleteFile(desFile);
                                    }
                                    AppUtils.unzipFile(destinationFilePath, folderPath + "/" + unzipFolderName);
                                    File file = new File(folderPath + "/" + unzipFolderName);
                                    // onSuccess is reported only when the target folder exists
                                    // after extraction; otherwise neither callback runs.
                                    if (file.exists()) {
                                        if (null != event) {
                                            event.onSuccess();
                                        }
                                    }
                                } catch (Exception e) {
                                    Log.i("Offline", "解压异常:" + e.getMessage());
                                    if (null != event) {
                                        event.onFailed(e.getMessage());
                                    }
                                } finally {
                                    // The manager is released after each outcome, because a new
                                    // one is created for every download.
                                    if (null != downloadManager) {
                                        downloadManager.release();
                                    }
                                }
                            }
                        }.start();
                    }

                    @Override
                    public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage) {
                        Log.i("H5Offline", "失败:" + errorMessage);
                        downloadManager.release();
                        if (null != event) {
                            event.onFailed(errorMessage);
                        }
                    }

                    @Override
                    public void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress) {
                    }
                });

        try {
            // Errors while queuing are only logged. The event is not told, so a caller waiting on
            // it gets no callback.
            downloadManager.add(downloadRequest);
        } catch (Exception e) {
            Log.i("H5Offline", "err:" + e.getMessage());
        }
    }


    /**
     * Extracts every entry of the archive at zipPath into folderPath, copying file data in 1 MB
     * chunks straight from the zip stream.
     */
    public static void unzipFile(String zipPath, String folderPath) throws IOException {

        // Create the output folder
        File folder = new File(folderPath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // 解压目标必须位于输出目录之内
        String canonicalFolder = folder.getCanonicalPath() + File.separator;

        // The trailing separator on the canonical folder path matters. Without it, an entry
        // resolving to "OfflineH5/shop2/x" would pass a prefix check against "OfflineH5/shop".
        FileInputStream inputStream = new FileInputStream(zipPath);
        ZipInputStream zipStream = new ZipInputStream(inputStream);
        ZipEntry zEntry = null;
        try {
            while ((zEntry = zipStream.getNextEntry()) != null) {
                if (zEntry.isDirectory()) {// 文件夹
                    Log.i("Offline", "folder name:" + zEntry.getName());
                    // if the entry is a directory, make the directory
                    File tmpFolder = new File(folderPath + File.separator + zEntry.getName());
                    // Entries whose canonical path falls outside the output folder, such as
                    // "../x", are skipped rather than created.
                    if (!tmpFolder.getCanonicalPath().startsWith(canonicalFolder)) {
                        continue;
                    }
                    if (!tmpFolder.exists()) {
                        Log.i("Offline", "folder create");
                        tmpFolder.mkdirs();
                    }
                } else {// 文件
                    String file = zEntry.getName();
                    Log.i("Offline", "file name:" + file);
                    // if the entry is a file, extract it
                    File unzipFile = new File(folderPath + File.separator + file);
                    // File entries get the same containment check before anything is written.
                    if (!unzipFile.getCanonicalPath().startsWith(canonicalFolder)) {
                        continue;
                    }
                    String fileName = folderPath + File.separator + file;
                    Log.i("Offline", "file path full:" + fileName);
                    // Parent directories are not created here, so a file entry relies on its
                    // folder already existing, either from an earlier directory entry or as the
                    // output folder itself.
                    unzipFile.createNewFile();
                    FileOutputStream fileOut = new FileOutputStream(unzipFile);
                    try {
                        int bufferSize = 1024 * 1024;
                        byte[] buffer = new byte[bufferSize];
                        int bufferRead;
                        // ZipInputStream.read returns data only for the current entry and stops
                        // when that entry ends, so each loop writes exactly one file.
                        while ((bufferRead = zipStream.read(buffer)) > 0) {
                            fileOut.write(buffer, 0, bufferRead);
                        }
                    } finally {
                        fileOut.close();
                    }
                }
            }
        } finally {
            // Closing the zip stream also closes the underlying file stream.
            zipStream.close();
        }
    }

    /**
     * 收起键盘
     *
     * @param context
     * @param et
     */
    public static void hideKeyBoard(Context context, EditText et) {
        // Uses the EditText's window token, so the field must be attached to a window for the
        // keyboard to be hidden.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        //隐藏软键盘
        imm.hideSoftInputFromWindow(et.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 根据url获取应用名
     *
     * @param url
     * @return
     */
    public static String getAppNameByUrl(String url, Context context) {
        // Returns the first cached offline app whose name occurs anywhere in the URL, or "" if
        // none does. List order decides between names that both match.
        String name = "";
        ArrayList<OfflineCacheEntity.DataEntity> offlineApps = AppUtils.getCachedOfflineAppList(context);
        if (offlineApps != null && offlineApps.size() > 0) {
            for (int i = 0; i < offlineApps.size(); i++) {
                String appName = offlineApps.get(i).getAppName();
                if (url.contains(appName)) {
                    name = appName;
                    break;
                }
            }
        }
        return name;
    }

    /**
     * 获取已地缓存的应用列表
     *
     * @param context
     * @return
     */
    public synchronized static ArrayList<OfflineCacheEntity.DataEntity> getCachedOfflineAppList(Context context) {
        // Returns null for a missing or empty list, never an empty list, so callers must check for
        // null.
        OfflineCacheEntity offlineCacheApp = PreferenceUtils.getPrefObject(context, "offlineApps", OfflineCacheEntity.class);
        if (offlineCacheApp != null && offlineCacheApp.getList() != null && offlineCacheApp.getList().size() > 0) {
            return offlineCacheApp.getList();
        }
        return null;
    }

    /**
     * 获取已地缓存的应用
     *
     * @param name
     * @param context
     * @return
     */
    public synchronized static OfflineCacheEntity.DataEntity getCachedOfflineApp(String name, Context context) {
        // Exact name match. Returns null when nothing is cached or no entry matches.
        OfflineCacheEntity offlineCacheApp = PreferenceUtils.getPrefObject(context, "offlineApps", OfflineCacheEntity.class);
        if (offlineCacheApp != null && offlineCacheApp.getList() != null && offlineCacheApp.getList().size() > 0) {
            for (int i = 0; i < offlineCacheApp.getList().size(); i++) {
                if (name.equals(offlineCacheApp.getList().get(i).getAppName())) {
                    return offlineCacheApp.getList().get(i);
                }
            }
        }
        return null;
    }

    /**
     * 移除已缓存的应用
     *
     * @param name
     * @param context
     */
    public static synchronized void deleteCachedOfflineApp(String name, Context context) {
        // Removes only the first entry with that name and writes the list back. Nothing is written
        // when no entry matches.
        OfflineCacheEntity offlineCacheApp = PreferenceUtils.getPrefObject(context, "offlineApps", OfflineCacheEntity.class);
        if (offlineCacheApp != null && offlineCacheApp.getList() != null && offlineCacheApp.getList().size() > 0) {
            for (int i = 0; i < offlineCacheApp.getList().size(); i++) {
                if (name.equals(offlineCacheApp.getList().get(i).getAppName())) {
                    offlineCacheApp.getList().remove(i);
                    PreferenceUtils.setPrefObject(context, "offlineApps", offlineCacheApp);
                    break;
                }
            }
        }
    }

    /**
     * 检测并且更新缓存的应用
     *
     * @param offlineCache
     * @param context
     */
    public synchronized static void updateCachedOfflineApp(OfflineCacheEntity.DataEntity offlineCache, Context context) {
        // Upsert keyed by app name. An existing entry takes the new version and update time, a new
        // name is appended, and a missing or empty list is replaced by a one-entry list. Being
        // synchronized on the class, it never runs at the same time as the other synchronized
        // offline-cache methods.
        OfflineCacheEntity offlineCacheApp = PreferenceUtils.getPrefObject(context, "offlineApps", OfflineCacheEntity.class);
        if (offlineCacheApp != null && offlineCacheApp.getList() != null && offlineCacheApp.getList().size() > 0) {
            for (int i = 0; i < offlineCacheApp.getList().size(); i++) {
                OfflineCacheEntity.DataEntity app = offlineCacheApp.getList().get(i);
                if (offlineCache.getAppName().equals(app.getAppName())) {
                    app.setAppVersion(offlineCache.getAppVersion());
                    app.setUpdateTime(offlineCache.getUpdateTime());
                    PreferenceUtils.setPrefObject(context, "offlineApps", offlineCacheApp);
                    return;
                }
            }
            offlineCacheApp.getList().add(offlineCache);
            PreferenceUtils.setPrefObject(context, "offlineApps", offlineCacheApp);
        } else {
            OfflineCacheEntity cacheApp = new OfflineCacheEntity();
            ArrayList<OfflineCacheEntity.DataEntity> list = new ArrayList<>();
            list.add(offlineCache);
            cacheApp.setList(list);
            PreferenceUtils.setPrefObject(context, "offlineApps", cacheApp);
        }
    }

    /**
     * 离线H5获取文件相对返回Path
     *
     * @param url
     * @return
     */
    public static String getFilePathByUrl(String offlineBasePath, String url) {
        // Maps a resource URL to a relative path in the offline package. "a.css" gives
        // "style/a.css", other non-script files go under "media/", and any "?" in the name becomes
        // "-".
        String path = "";
        if (TextUtils.isEmpty(url)) {
            return path;
        }
        String fileName = FileUtils.getFileName(url);
        fileName = fileName.replace("?", "-");
        if (!TextUtils.isEmpty(fileName)) {
            if (fileName.endsWith(".css")) {//css 文件
                path = "style/" + fileName;
            } else if (fileName.endsWith(".js")) {// js文件
                // offlineBasePath is joined without a separator, so it must end with one. A script
                // bundled in lib/ is preferred when present.
                File file = new File(offlineBasePath + "lib/" + fileName);
                if (file.exists()) {
                    path = "lib/" + fileName;
                } else {
                    String currentUrl = new String(url);
                    if (!currentUrl.startsWith("http://")) {
                        currentUrl = currentUrl.replace("https://", "");
                    } else {

                        currentUrl = currentUrl.replace("http://", "");
                    }
                    path = "webstatic/" + currentUrl;
                }
            } else {// 图片等文件
                path = "media/" + fileName;
            }
        }
        return path;
    }

    /**
     * 删除文件
     *
     * @param file
     */
    public static void deleteFile(File file) {
        // Children are deleted first because File.delete only removes empty directories. A path
        // that does not exist is left alone.
        if (file.isDirectory()) {
            File files[] = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                deleteFile(files[i]);
            }
            file.delete(); //如要保留文件夹，只删除文件，请注释这行
        } else if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 文件base64编码
     *
     * @param file
     * @return
     */
    public static String fileToBase64(File file) {
        String base64 = null;
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            // Reads the file in a single read, with the buffer sized by available(), and encodes
            // only the bytes actually read. Base64.DEFAULT wraps lines in the output. Returns null
            // when the file cannot be opened or read.
            byte[] bytes = new byte[in.available()];
            int length = in.read(bytes);
            base64 = Base64.encodeToString(bytes, 0, length, Base64.DEFAULT);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return base64;
        } catch (IOException e) {
            e.printStackTrace();
            return base64;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return base64;
    }

    public static String getVersionName() {
        // The version text is a constant with its dots removed: "5.5.5" becomes "555".
        if (!TextUtils.isEmpty("5.5.5")) {
            return "5.5.5".replace(".", "");
        }
        return "";
    }

    public static int getUnReadCount() {
        return 0;
    }

    public static boolean isAdmin() {
        // The admin flag as last stored under "key_is_admin", or false when it was never set.
        return PreferenceUtils.getPrefBoolean(Application.getInstances(), "key_is_admin", false);
    }

    public static String getUserAgent() {
        String userAgent = "";
        try {
            // WebSettings.getDefaultUserAgent is used from API 17. The JVM http.agent property is
            // the fallback, including when the WebView call throws a RuntimeException.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                userAgent = WebSettings.getDefaultUserAgent(Application.getInstances());
            } else {
                userAgent = System.getProperty("http.agent");
            }
        } catch (RuntimeException e) {
            userAgent = System.getProperty("http.agent");
        }
        return userAgent;
    }

    public static void doLogin(Context context) {
        try {
            startLoginPage(context);
        } catch (Exception e) {
            startLoginPage(context);
        }
    }

    /**
     * Serialises the map with Gson into a JSON body marked as UTF-8; sendCustomerMessage builds
     * its request this way.
     */
    public static RequestBody createRequestBody(HashMap<String, Object> params) {
        String json = new Gson().toJson(params);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    public static void checkNorms() {
        // Posts CheckNormsEvent(false) after 300 ms. checkNormsRegister posts the true variant the
        // same way, so listeners tell the two callers apart by that flag.
        TimerUtils.delay(300, new TimerCallback() {
            @Override
            public void onTimerEnd() {
                RxBus.getInstance().post(new CheckNormsEvent(false));
            }
        });
    }

    public static void checkNormsRegister() {
        TimerUtils.delay(300, new TimerCallback() {
            @Override
            public void onTimerEnd() {
                RxBus.getInstance().post(new CheckNormsEvent(true));
            }
        });
    }

    private static void startLoginPage(Context context) {
        // The login page is a web page whose address comes from the "H5LoginURL" host entry and is
        // shown in WebViewActivity.
        String url = NetWorkConfigUtil.getBaseUrlByHostName("H5LoginURL");
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * 检查手机上是否安装了微信
     *
     * @return 安装true  未安装false
     */
    public static boolean isWeixinAvilible(Context context) {
        // Scans installed packages for one fixed package name and returns true at the first match.
        PackageManager pm = context.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> pinfo = pm.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断是否要审批
     */
    public static void isVideoQuery(final VideoQueryListener listener) {
        // The listener is called only for a non-null response. Progress and error callbacks do
        // nothing, so on failure it is never called.
        VideoApproveQueryPresenterImpl presenter = new VideoApproveQueryPresenterImpl(new VideoApproveQueryInteractorImpl());
        presenter.attachView(new VideoApproveQueryView() {
            @Override
            public void videoApproveQueryCompleted(VideoApproveQueryEntity data) {
                if (null != data) {
                    listener.onVideoQuery(data.getData());
                }
            }

            @Override
            public void showProgress(String reqType) {

            }

            @Override
            public void hideProgress(String reqType) {

            }

            @Override
            public void showErrorMsg(String reqType, String errMsg) {

            }
        });
        presenter.videoApproveQuery();
    }


    public static void startIdentityActivity(Context context, String identityId, final IdentityListener listener) {
        // Subscribes before starting IdentityActivity so the selection event cannot be missed.
        // Cancelling first keeps only one pending listener.
        RxBus.cancelSubscription(mIdentitySubscription);
        mIdentitySubscription = RxBus.getInstance().toObservable(IdentitySelectEvent.class).subscribe(new Action1<IdentitySelectEvent>() {
            @Override
            public void call(IdentitySelectEvent event) {
                // The event's identity id shadows the parameter here. The listener gets the
                // selected values 300 ms later, and the subscription ends after the first event.
                final String identityId = event.getIdentityId();
                final String identityName = event.getIdentityName();
                TimerUtils.delay(300, new TimerCallback() {
                    @Override
                    public void onTimerEnd() {
                        if (listener != null) {
                            listener.onIdentitySelected(identityId, identityName);
                        }
                    }
                });
                RxBus.cancelSubscription(mIdentitySubscription);
            }
        });
        Intent intent = new Intent(context, IdentityActivity.class);
        intent.putExtra("identityId", identityId);
        context.startActivity(intent);
    }

    public static void setPersonHome(Context context, PersonHomeEntity data) {
        // Stores the person home data as a JSON object under "user_home". getPersonHome reads it
        // back and returns null when it is absent.
        PreferenceUtils.setPrefObject(context, "user_home", data);
    }


    public static PersonHomeEntity getPersonHome(Context context) {
        PersonHomeEntity dataEntity = PreferenceUtils.getPrefObject(context, "user_home", PersonHomeEntity.class);
        return dataEntity;
    }

    public static boolean isShowDebug() {
        return false;
    }


    public static boolean isGray(Context context) {
        // isShowDebug returns false, so this returns false and the stored "isGray" flag is not
        // read.
        if (isShowDebug()) {
            boolean isGray = PreferenceUtils.getPrefBoolean(context, "isGray", false);
            return isGray;
        }

        return false;
    }

    public static String replaceGrayUrl(Context context, String url) {
        if (isGray(context)) {
            String result = url;
            GrayReplaceConfigEntity replaceConfig = PreferenceUtils.getPrefObject(context, "key_gray_replace_config", GrayReplaceConfigEntity.class);
            if (replaceConfig != null && replaceConfig.getReplaceList() != null) {
                for (int i = 0; i < replaceConfig.getReplaceList().size(); i++) {
                    GrayReplaceConfigEntity.DataEntity item = replaceConfig.getReplaceList().get(i);
                    if (result.contains(item.getLocation())) {
                        result = result.replace(item.getLocation(), item.getReplaceValue());
                    }
                }
            }
            return result;
        }
        return url;
    }

    public static ApplicationListEntity.DataEntity findAppById(Context context, String appId) {
        // Linear search of the cached full app list under "key_all_apps". Returns null when
        // nothing is cached or no appId matches.
        ApplicationListEntity application_list = PreferenceUtils.getPrefObject(context, "key_all_apps", ApplicationListEntity.class);
        if (application_list != null && application_list.getData() != null) {
            for (int i = 0; i < application_list.getData().size(); i++) {
                ApplicationListEntity.DataEntity item = application_list.getData().get(i);
                if (appId.equals(item.getAppId())) {
                    return item;
                }
            }
        }
        return null;
    }

    public static void umentReport(Context context, String eventId, Map<String, Object> map) {
    }

    public static void setAvatarWxRegister(File file, final Context context, final ThirdBindActivity.OnHeaderSetListener listener) {
        // Avatar flow: upload the file, run the preview URL through the picture filter, then store
        // and send the new fileId and fileUrl. headerSetCompleted is called on filter failure, an
        // empty URL, a missing file, missing person info and either server result, so the listener
        // cannot tell success from failure.
        if (file != null && file.exists()) {
            FileUtils.uploadFile(file, new FileUtils.OnUploadSingleListener() {
                @Override
                public void onUploadCompleted(FileUploadEntity.DataEntity data) {
                    // A null upload result returns without calling the listener.
                    if (data == null) {
                        return;
                    }
                    String imgUrl = data.getPreviewUrl();
                    final String imgId = data.getId();
                    if (!TextUtils.isEmpty(imgUrl)) {
                        ArrayList<String> images = new ArrayList<>();
                        images.add(imgUrl);
                        FilterUtils.pictureFilter(images, new FilterUtils.onFilterCompletedListener() {
                            @Override
                            public void onFilterCompleted() {
                                // The stored person info is updated locally before the server
                                // call, so getAvatar shows the new URL even if the update request
                                // fails.
                                PersonInfoEntity.DataEntity user_info_detail = getMasterPersonInfo();
                                if (user_info_detail != null) {
                                    user_info_detail.setFileId(imgId);
                                    user_info_detail.setFileUrl(imgUrl);
                                    PreferenceUtils.setPrefObject(context, "key_master_person_info", user_info_detail);
                                    UpdatePersonInfoPresenterImpl presenter = new UpdatePersonInfoPresenterImpl(new UpdatePersonInfoInteractorImpl());
                                    presenter.attachView(new UpdatePersonInfoView() {
                                        @Override
                                        public void updatePersonInfoCompleted(BaseErrorEntity data) {
                                            if (listener != null) {
                                                listener.headerSetCompleted();
                                            }
                                        }

                                        @Override
                                        public void showProgress(String reqType) {
                                        }

                                        @Override
                                        public void hideProgress(String reqType) {
                                        }

                                        @Override
                                        public void showErrorMsg(String reqType, String errMsg) {
                                            if (listener != null) {
                                                listener.headerSetCompleted();
                                            }
                                        }
                                    });
                                    presenter.updatePersonInfo(user_info_detail);
                                } else {
                                    if (listener != null) {
                                        listener.headerSetCompleted();
                                    }
                                }
                            }

                            @Override
                            public void onFilterFailed() {
                                // 头像审核失败，不保存上传的头像
                                if (listener != null) {
                                    listener.headerSetCompleted();
                                }
                            }
                        });
                    } else {
                        if (listener != null) {
                            listener.headerSetCompleted();
                        }
                    }
                }
            });
        } else {
            if (listener != null) {
                listener.headerSetCompleted();
            }
        }
    }

    public static String getWxUrl() {
        // The value stored under "wx_url", or "" when it is unset.
        return PreferenceUtils.getPrefString(Application.getInstances(), "wx_url", "");
    }

    public static void setIdentityName(String identityName) {
    }

    /**
     * 设置消息是否接收
     *
     * @param hxGroupId
     * @param isSilence
     */
    public static void setGroupSilence(String hxGroupId, boolean isSilence) {
        // The key combines the current account id with the group id, so each account keeps its own
        // setting. Account "42" and group "g1" use "key_group_silence_42g1".
        PreferenceUtils.setPrefBoolean(Application.getInstances(), "key_group_silence_" + getAccountId() + hxGroupId, isSilence);
    }

    /**
     * 获取消息接收状态
     *
     * @param hxGroupId
     * @return
     */
    public static boolean groupIsSilence(String hxGroupId) {
        boolean result = false;
        result = PreferenceUtils.getPrefBoolean(Application.getInstances(), "key_group_silence_" + getAccountId() + hxGroupId, false);
        return result;
    }

    /**
     * 获取会话置顶状态
     *
     * @param hxGroupId
     * @return
     */
    public static long groupIsTop(String hxGroupId) {
        long regTime = 0;
        // The stored pin value as a long, 0 when it was never set. setGroupTop writes the same
        // per-account key.
        regTime = PreferenceUtils.getPrefLong(Application.getInstances(), "key_group_top_" + getAccountId() + hxGroupId, 0);
        return regTime;
    }

    /**
     * 设置会话置顶状态
     *
     * @param hxGroupId
     * @param regTime
     */
    public static void setGroupTop(String hxGroupId, long regTime) {
        PreferenceUtils.setPrefLong(Application.getInstances(), "key_group_top_" + getAccountId() + hxGroupId, regTime);
    }


    public static void viewSaveToImage(View v) {
        // Captures the view as a bitmap, writes it as a PNG named by the current time in
        // milliseconds under Download on external storage, then asks the media scanner to index
        // it. The quality value 90 has no effect on PNG, which is lossless.
        Bitmap bm = loadBitmapFromView(v);
        try {
            // Unmounted storage throws into the catch below, so a failure only prints a stack
            // trace and no toast is shown.
            if (!Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                throw new Exception("创建文件失败!");
            }

            String fileName = Environment.getExternalStorageDirectory()
                    .getAbsolutePath()
                    + "/Download/"
                    + (new Date()).getTime()
                    + ".png"; // 保存的文件路径
            File file = new File(fileName);
            FileOutputStream fos = new FileOutputStream(file);
            String absolutePath = file.getAbsolutePath();
            bm.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();

            // 保存后使媒体库更新相册
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(new File(absolutePath)));
            v.getContext().sendBroadcast(intent);

            ToastUtils.showShortSafe(R.string.save_success);
        } catch (Exception e) {
            e.printStackTrace();
        }
        v.destroyDrawingCache();
    }

    public static Bitmap loadBitmapFromView(View view) {
        // The drawing cache is copied with createBitmap before destroyDrawingCache, because the
        // cache bitmap is released when the cache is destroyed.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap b = Bitmap.createBitmap(view.getDrawingCache());
        view.destroyDrawingCache();
        return b;
    }

    public static void sendCustomerMessage(String customEvent, String hxGroupId, HashMap<String, String> customExts) {
        // Fire-and-forget: success is ignored and errors become a toast. The JSON body carries
        // customEvent, hxGroupId and the customExts map nested as an object.
        SendCustomNoticePresenterImpl presenter = new SendCustomNoticePresenterImpl(new SendCustomNoticeInteractorImpl());
        presenter.attachView(new SendCustomNoticeView() {
            @Override
            public void sendCustomNoticeCompleted(UpperBaseEntity data) {
            }

            @Override
            public void showProgress(String reqType) {
            }

            @Override
            public void hideProgress(String reqType) {
            }

            @Override
            public void showErrorMsg(String reqType, String errMsg) {
                ToastUtils.showShortSafe(errMsg);

            }
        });
        HashMap<String, Object> params = new HashMap<>();
        params.put("customEvent", customEvent);
        params.put("hxGroupId", hxGroupId);
        params.put("customExts", customExts);
        RequestBody requestBody = createRequestBody(params);
        presenter.sendCustomNotice(requestBody);
    }

    public static Map<String, Object> setScreenOrientation(Activity activity, String screenOrientation){
        String currentOrientation = null;
        // Returns null for a null activity or an empty value. "landscape" or "portrait" set the
        // orientation and return success true with that value. Anything else, or an exception from
        // setRequestedOrientation, returns success false with an empty orientation.
        if (activity != null && !TextUtils.isEmpty(screenOrientation)) {
            try {
                if ("landscape".equals(screenOrientation)) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if ("portrait".equals(screenOrientation)){
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    Map<String, Object> result = new HashMap<>();
                    result.put("success", false);
                    result.put("currentOrientation", "");
                    return result;
                }
                currentOrientation = screenOrientation;
                Map<String, Object> result = new HashMap<>();
                result.put("success", true);
                result.put("currentOrientation", currentOrientation);
                return result;
            } catch (Exception e){
                Log.i("AppUtils", "setScreenOrientation Exception:" + e.getMessage());
                Map<String, Object> result = new HashMap<>();
                result.put("success", false);
                result.put("currentOrientation", "");
                return result;
            }
        } else {
            return null;
        }
    }
}
