/*
 * Sends a join request for a given id to the RetrofitManager client chosen by this class's API
 * type and maps the BaseErrorEntity reply onto the caller's RequestCallBack. An isSuccess reply
 * goes to success. A failed reply is reported through onError with its own message, or with the
 * localized generic failure text when that message is null or empty.
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.StarJoinInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class StarJoinInteractorImpl implements StarJoinInteractor<BaseErrorEntity> {


    /**
     * Key for RetrofitManager.getInstance; it does not change after construction.
     */
    private final String API_TYPE;
    @Inject
    public StarJoinInteractorImpl(){
        API_TYPE = "joinStar";
    }

    @Override
    public Subscription starJoin(final RequestCallBack<BaseErrorEntity> callBack, String id) {
        return RetrofitManager.getInstance(API_TYPE).
                starJoin(id)
                .compose(TransformUtils.<BaseErrorEntity>defaultSchedulers())
                .subscribe(new Observer<BaseErrorEntity>() {
                    // Completion is ignored, so the caller learns the outcome only from success or
                    // onError.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage());   //handle errors
                    }

                    @Override
                    public void onNext(BaseErrorEntity data) {
                        if (data.isSuccess()) {   //request data success
                            callBack.success(data);
                        } else {   //request data failed
                            String msg = data.getMessage();
                            // Null and empty messages both fall through to the generic text.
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
