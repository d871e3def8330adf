/*
 * Looks up HuanXin account records for the account ids carried in the request body, and reports
 * the result through a RequestCallBack. The request gets the default schedulers and is subscribed
 * at once, and the returned Subscription is how the caller cancels it. A response whose isSuccess
 * is false reports the first TenantError's message and code, or a generic resource string when the
 * list is null or empty.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.HuanXinAccountEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.HuanXingAccountInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class HuanXingAccountInteractorImpl implements HuanXingAccountInteractor<HuanXinAccountEntity> {

    @Inject
    public HuanXingAccountInteractorImpl() {
    }
    /**
     * Key that picks the RetrofitManager instance used for getHuanxinAccountsByAccountIds.
     */
    private final String API_TYPE = "getHuanxinAccountsByAccountIds";

    @Override
    public Subscription getHuanXinAccount(final RequestCallBack<HuanXinAccountEntity> callback, RequestBody body) {
        // The body is sent as is, so the caller must encode the account ids in the form the
        // service expects.
        return RetrofitManager.getInstance(API_TYPE).getHuanxinAccountsByAccountIds(body)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<HuanXinAccountEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors forward only the exception text, which Throwable allows to
                        // be null, with no code.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(HuanXinAccountEntity entity) {
                        // A delivered entity may still carry a server-side failure, so isSuccess
                        // chooses between success and onError.
                        if (entity.isSuccess()) {
                            callback.success(entity);
                        } else {
                            ArrayList<TenantError> errors = entity.getErrors();
                            // Only the first error is reported; for example, three errors yield
                            // the first one's message and code, and a null or empty list yields
                            // request_failed.
                            if (errors != null && errors.size() > 0){
                                callback.onError(errors.get(0).getMessage(),errors.get(0).getCode());
                            }else {
                                callback.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
