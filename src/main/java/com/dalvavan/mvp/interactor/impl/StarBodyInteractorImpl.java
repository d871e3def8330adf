/*
 * Posts a request body for the star body list to the RetrofitManager client chosen by this class's
 * API type and reports the reply to the caller's RequestCallBack. The response passes through the
 * shared default scheduler transform before it is subscribed. isSuccess decides between success
 * and error. On error only the first TenantError is reported, falling back to the localized
 * generic failure text when there is none.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.StarBodyEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.StarBodyInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class StarBodyInteractorImpl implements StarBodyInteractor<StarBodyEntity> {

    /**
     * Key for RetrofitManager.getInstance, fixed per instance.
     */
    private final String API_TYPE;

    @Inject
    public StarBodyInteractorImpl(){
        API_TYPE = "starBodyList";
    }

    @Override
    public Subscription getStarBody(final RequestCallBack<StarBodyEntity> callBack,
                         RequestBody body) {
        return RetrofitManager.getInstance(API_TYPE)
                .starBodyList(body)
                .compose(TransformUtils.<StarBodyEntity>defaultSchedulers())
                .subscribe(new Observer<StarBodyEntity>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable's message, which may be null, is passed straight to the
                        // callback.
                        callBack.onError(e.getMessage()); //handle errors
                    }

                    @Override
                    public void onNext(StarBodyEntity data) {
                        if (data.isSuccess()) {
                            callBack.success(data);
                        } else { //report the first error returned by the server
                            ArrayList<TenantError> errorsInfo = data.getErrors();
                            if (null != errorsInfo && errorsInfo.size() > 0) {
                                // For example, a reply with two errors reports only the first
                                // entry's message and code; a null or empty list takes the else
                                // branch instead.
                                callBack.onError(errorsInfo.get(0).getMessage(), errorsInfo.get(0).getCode());
                            } else {
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
