/*
 * Posts a request body for the star account list to the RetrofitManager client chosen by this
 * class's API type and turns the reply into one RequestCallBack call. The shared default scheduler
 * transform is applied before subscribing. A successful entity goes to success. A failed one
 * reports its first TenantError's message and code, or the localized generic failure string when
 * the errors list is null or empty.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.StarAccountEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.StarAccountInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class StarAccountInteractorImpl implements StarAccountInteractor<StarAccountEntity> {

    /**
     * Key for RetrofitManager.getInstance, assigned once in the constructor.
     */
    private final String API_TYPE;

    @Inject
    public StarAccountInteractorImpl(){
        API_TYPE = "starAccountList";
    }

    @Override
    public Subscription getStarAccount(final RequestCallBack<StarAccountEntity> callBack,
                         RequestBody body) {
        return RetrofitManager.getInstance(API_TYPE)
                .starAccountList(body)
                .compose(TransformUtils.<StarAccountEntity>defaultSchedulers())
                .subscribe(new Observer<StarAccountEntity>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures end here, and the message may be null.
                        callBack.onError(e.getMessage()); //handle errors
                    }

                    @Override
                    public void onNext(StarAccountEntity data) {
                        if (data.isSuccess()) {
                            callBack.success(data);
                        } else { //report the first error returned by the server
                            ArrayList<TenantError> errorsInfo = data.getErrors();
                            // Checking null before size keeps a reply without an errors list from
                            // throwing. Example: errors of size 1 sends that entry's message and
                            // code through the two-argument onError.
                            if (null != errorsInfo && errorsInfo.size() > 0) {
                                callBack.onError(errorsInfo.get(0).getMessage(), errorsInfo.get(0).getCode());
                            } else {
                                // The generic text carries no error code, unlike the branch above.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
