/*
 * Posts a custom notice message body through the RetrofitManager client chosen by this class's API
 * type and maps the reply onto the caller's RequestCallBack. This reply is judged by its code
 * string, not by an isSuccess flag. A stream error, a non-200 code with a message, and a non-200
 * code without one each end in a single-argument onError call.
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.base.UpperBaseEntity;
import com.dalvavan.mvp.interactor.SendCustomNoticeInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class SendCustomNoticeInteractorImpl implements SendCustomNoticeInteractor<UpperBaseEntity> {

    /**
     * Key for RetrofitManager.getInstance, fixed for the life of the instance.
     */
    private final String API_TYPE;

    @Inject
    public SendCustomNoticeInteractorImpl(){
        API_TYPE = "sendCustomNoticeMessage";
    }

    @Override
    public Subscription sendCustomNotice(final RequestCallBack<UpperBaseEntity> callBack, RequestBody requestBody) {
        return RetrofitManager.getInstance(API_TYPE).
                sendCustomNoticeMessage(requestBody)
                .compose(TransformUtils.<UpperBaseEntity>defaultSchedulers())
                .subscribe(new Observer<UpperBaseEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage());   //handle errors
                    }

                    @Override
                    public void onNext(UpperBaseEntity data) {
                        String code = data.getCode();
                        // Putting the literal first means a null code fails the test without
                        // throwing; the match is exact, so "200 " or "0200" also counts as a
                        // failure.
                        if ("200".equals(code)) {   //request data success
                            callBack.success(data);
                        } else {   //request data failed
                            // TextUtils.isEmpty treats null and "" alike, so both lead to the
                            // localized generic failure text.
                            if(!TextUtils.isEmpty(data.getMessage())){
                                callBack.onError(data.getMessage());
                            }else {
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
