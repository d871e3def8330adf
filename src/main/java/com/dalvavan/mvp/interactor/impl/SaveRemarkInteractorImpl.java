/*
 * Posts a remark RequestBody to the remarkSave service and reports the UpperBaseEntity result to a
 * RequestCallBack. saveRemark chains the RetrofitManager call, the TransformUtils default
 * schedulers and an anonymous observer. It returns the Subscription for cancellation. Success
 * means the response code string equals "200"; any other code produces an error with the server
 * message or a generic string.
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.base.UpperBaseEntity;
import com.dalvavan.mvp.interactor.SaveRemarkInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class SaveRemarkInteractorImpl implements SaveRemarkInteractor<UpperBaseEntity> {
    /**
     * Key passed to RetrofitManager.getInstance for this request.
     */
    private final String API_TYPE = "remarkSave";

    @Inject
    public SaveRemarkInteractorImpl() {
    }

    @Override
    public Subscription saveRemark(final RequestCallBack<UpperBaseEntity> callback, RequestBody body) {
        return RetrofitManager.getInstance(API_TYPE)
                .saveRemark(body)
                .compose(TransformUtils.<UpperBaseEntity>defaultSchedulers()).subscribe(new Observer<UpperBaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures forward only the exception message.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(UpperBaseEntity upperBaseEntity) {
                        // The literal-first equals makes a null code a failure; for example, code
                        // "200" reaches success, and "400" reaches the message branch.
                        if ("200".equals(upperBaseEntity.getCode())) {
                            callback.success(upperBaseEntity);
                        } else {
                            // A null or empty message is replaced by the request_failed resource
                            // string.
                            if (!TextUtils.isEmpty(upperBaseEntity.getMessage())) {
                                callback.onError(upperBaseEntity.getMessage());
                            } else {
                                callback.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
