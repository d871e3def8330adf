/*
 * Requests the norms data through the RetrofitManager client chosen by this class's API type, with
 * no request body, and reports the reply to the caller's RequestCallBack. A reply whose isSuccess
 * is true goes to success whole. A failed reply is reduced to its first TenantError's message and
 * code, or to the localized generic failure string when the server sent no errors.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.ShowNormsEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.ShowNormsInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class ShowNormsInteractorImpl implements ShowNormsInteractor<ShowNormsEntity> {

    /**
     * Key for RetrofitManager.getInstance, set once in the constructor.
     */
    private final String API_TYPE;

    @Inject
    public ShowNormsInteractorImpl() {
        API_TYPE = "showNorms";
    }

    @Override
    public Subscription showNorms(final RequestCallBack<ShowNormsEntity> callBack) {
        // Unsubscribing the returned Subscription stops any further callbacks for this call.
        return RetrofitManager.getInstance(API_TYPE)
                .showNorms()
                .compose(TransformUtils.<ShowNormsEntity>defaultSchedulers())
                .subscribe(new Observer<ShowNormsEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage());   //handle errors
                    }

                    @Override
                    public void onNext(ShowNormsEntity data) {
                        if (data.isSuccess()) {
                            callBack.success(data);
                        } else { //report the first error returned by the server
                            ArrayList<TenantError> errorsInfo = data.getErrors();
                            // The null check covers a reply that omits the errors list. For
                            // example, one error entry yields onError with that entry's message
                            // and code.
                            if (null != errorsInfo && errorsInfo.size() > 0) {
                                callBack.onError(errorsInfo.get(0).getMessage(), errorsInfo.get(0).getCode());
                            } else {
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
