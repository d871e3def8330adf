/*
 * Fetches tag data for an integer type through the client picked by "zmTag" and reports the reply
 * on the RequestCallBack, returning the Subscription so the caller can cancel. Success depends on
 * the reply's code string equalling "200" rather than on a flag. Any other code goes to onError
 * with the server message, or with the request_failed resource when that message is blank.
 * Transport failures report only the exception message.
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.ZmTagEntity;
import com.dalvavan.mvp.interactor.ZmTagInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class ZmTagInteractorImpl implements ZmTagInteractor<ZmTagEntity> {
    /**
     * Key passed to RetrofitManager.getInstance to choose the client for this request.
     */
    private final String API_TYPE = "zmTag";

    @Inject
    public ZmTagInteractorImpl() {
    }

    @Override
    public Subscription getZmTag(final RequestCallBack<ZmTagEntity> requestCallBack,
            int type) {
        return RetrofitManager
                .getInstance(API_TYPE)
                .getZmTag(type)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<ZmTagEntity>() {
                    @Override
                    public void onCompleted() {


                    }

                    @Override
                    public void onError(Throwable e) {
                        requestCallBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(ZmTagEntity entity) {
                        // The constant is on the left, so a null code goes to the error branch
                        // instead of throwing.
                        if ("200".equals(entity.getCode())) {
                            requestCallBack.success(entity);
                        } else {
                            String msg = entity.getMessage();
                            // TextUtils.isEmpty treats null and "" the same way, so either one
                            // leads to the generic failure text.
                            if (!TextUtils.isEmpty(msg)) {
                                requestCallBack.onError(msg);
                            } else {
                                requestCallBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
