/*
 * Loads star content for a given id string from the RetrofitManager client chosen by this class's
 * API type and reports the reply to the caller's RequestCallBack. Success is read from isSuccess.
 * A failure is reported with the reply's message, or with the localized generic failure string
 * when that message is null or empty. Stream errors go to onError with the Throwable's message.
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.StarContentEntity;
import com.dalvavan.mvp.interactor.StarContentInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class StarContentInteractorImpl implements StarContentInteractor<StarContentEntity> {


    /**
     * Key for RetrofitManager.getInstance, set once in the constructor.
     */
    private final String API_TYPE;
    @Inject
    public StarContentInteractorImpl(){
        API_TYPE = "starContent";
    }

    @Override
    public Subscription getStarContent(final RequestCallBack<StarContentEntity> callBack, String id) {
        return RetrofitManager.getInstance(API_TYPE).
                starContent(id)
                .compose(TransformUtils.<StarContentEntity>defaultSchedulers())
                .subscribe(new Observer<StarContentEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage());   //handle errors
                    }

                    @Override
                    public void onNext(StarContentEntity data) {
                        if (data.isSuccess()) {   //request data success
                            callBack.success(data);
                        } else {   //request data failed
                            String msg = data.getMessage();
                            // Both null and "" count as empty here and lead to the fallback text.
                            if(!TextUtils.isEmpty(msg)){
                                callBack.onError(msg);
                            }else {
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
