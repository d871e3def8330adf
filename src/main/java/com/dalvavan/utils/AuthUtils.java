/*
 * Runs the WeChat-based sign-in decision for a union id by first asking the server for the account
 * bound to it. With no bound account it opens ThirdBindActivity carrying the union id, open id and
 * wxUrl. If the bound account is the one already signed in, it shows a blocking notice and reports
 * onCancel. Otherwise it performs a third-party login and reports the returned token. The listener
 * is used without null checks, so callers must pass one.
 */
package com.dalvavan.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.mvp.entity.AccountInfoEntity;
import com.dalvavan.mvp.interactor.impl.AccountInfoUnionIdInteractorImpl;
import com.dalvavan.mvp.interactor.impl.ThirdLoginInteractorImpl;
import com.dalvavan.mvp.presenter.impl.AccountInfoUnionIdPresenterImpl;
import com.dalvavan.mvp.presenter.impl.ThirdLoginPresenterImpl;
import com.dalvavan.mvp.ui.activity.mine.ThirdBindActivity;
import com.dalvavan.mvp.view.AccountInfoUnionIdView;
import com.dalvavan.mvp.view.ThirdLoginView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AuthUtils {

    /**
     * Callbacks for the auth flow: the token on success, loading-indicator toggles, and
     * cancellation when the user is already signed in.
     */
    public interface OnAuthCompletedListener{
        void onCompleted(String token);
        void isShowLoading(boolean isShow);
        void onCancel();
    }

    /**
     * Starts the asynchronous lookup; results arrive only through the listener, and a null entity
     * response produces no callback at all.
     */
    public static void wxAuth(String uid, String openid, String wxUrl, Activity activity, OnAuthCompletedListener listener) {
        AccountInfoUnionIdPresenterImpl accountInfoUnionIdPresenter = new AccountInfoUnionIdPresenterImpl(new AccountInfoUnionIdInteractorImpl());
        accountInfoUnionIdPresenter.attachView(new AccountInfoUnionIdView() {
            @Override
            public void getAccountInfoByUnionCompleted(AccountInfoEntity entity) {
                if (entity != null) {
                    // No account data means the union id is not yet bound, so the user is sent to
                    // the bind screen with all three values.
                    if (entity.getData() == null) {
                        listener.isShowLoading(false);
                        Intent intent = new Intent(activity, ThirdBindActivity.class);
                        intent.putExtra("unionId", uid);
                        intent.putExtra("openId", openid);
                        intent.putExtra("wxUrl", wxUrl);
                        activity.startActivity(intent);
                    } else {
                        // Compares the current account id with the bound one; an empty current id
                        // always falls through to the login branch.
                        if (!TextUtils.isEmpty(AppUtils.getAccountId()) && AppUtils.getAccountId().equals(entity.getData().getAccountId())) {
                            listener.isShowLoading(false);
                            // The dialog is non-cancelable, so the only way out is the confirm
                            // button, which reports onCancel.
                            new AlertDialog.Builder(activity).setTitle(activity.getString(R.string.hint))
                                    .setMessage(String.format(activity.getString(R.string.third_already_login), AppUtils.getAccountName()))
                                    .setCancelable(false)
                                    .setPositiveButton(activity.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            listener.onCancel();
                                        }
                                    }).show();
                        } else {
                            // A separate presenter handles the login call, and its completion
                            // hides loading before checking the result.
                            ThirdLoginPresenterImpl thirdLoginPresenter = new ThirdLoginPresenterImpl(new ThirdLoginInteractorImpl());
                            thirdLoginPresenter.attachView(new ThirdLoginView() {
                                @Override
                                public void thirdLoginCompleted(AccountInfoEntity entity) {
                                    listener.isShowLoading(false);
                                    // wx_url is saved only after a login that returns data;
                                    // otherwise the listener gets no completion.
                                    if (entity != null && entity.getData() != null) {
                                        PreferenceUtils.setPrefString(Application.getInstances(), "wx_url", wxUrl);
                                        listener.onCompleted(entity.getData().getToken());
                                    }
                                }

                                @Override
                                public void showProgress(String tag) {

                                }

                                @Override
                                public void hideProgress(String tag) {

                                }

                                @Override
                                public void showErrorMsg(String tag, String msg) {
                                    // Errors only hide loading; neither onCompleted nor onCancel
                                    // is called.
                                    listener.isShowLoading(false);
                                }
                            });
                            Map<String, Object> map = new HashMap<>();
                            String accountId = entity.getData().getAccountId();
                            // The signature is Md5Utils.md5Decode applied to accountId, uid and
                            // accountId joined together; for accountId "A" and uid "U" its input
                            // is "AUA".
                            map.put("encryptedStr", Md5Utils.md5Decode(accountId + uid + accountId));
                            map.put("unionId", uid);
                            // Fixed app id and platform values; appId matches the one passed to
                            // the union-id lookup.
                            map.put("appId", "trialos");
                            map.put("openId", openid);
                            map.put("platform", "mobileapp");
                            map.put("accountId", accountId);
                            // Loading is shown just before the request and hidden by either login
                            // callback.
                            listener.isShowLoading(true);
                            // Sends the map as a JSON body with a UTF-8 content type, built with
                            // Gson and OkHttp.
                            thirdLoginPresenter.thirdLogin(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)));
                        }
                    }
                }
            }

            @Override
            public void showProgress(String tag) {

            }

            @Override
            public void hideProgress(String tag) {

            }

            @Override
            public void showErrorMsg(String tag, String msg) {
                // A failed lookup only hides loading.
                listener.isShowLoading(false);
            }
        });
        accountInfoUnionIdPresenter.getAccountInfoByUnionId(uid, "trialos");
    }


}
