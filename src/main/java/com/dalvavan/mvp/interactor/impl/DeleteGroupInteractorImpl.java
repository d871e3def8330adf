/*
 * Deletes the group identified by hxGroupId and reports the outcome to a RequestCallBack.
 * deleteGroup sends the id through RetrofitManager, applies the TransformUtils default scheduler
 * transformer, and subscribes an Observer, returning its Subscription. Transport errors pass their
 * message to onError. A reply succeeds only when its code string equals "200".
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.base.UpperBaseEntity;
import com.dalvavan.mvp.interactor.DeleteGroupInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class DeleteGroupInteractorImpl implements DeleteGroupInteractor<UpperBaseEntity> {

    /**
     * Key passed to RetrofitManager.getInstance for the delete call.
     */
    private final String API_TYPE = "deleteGroup";

    @Inject
    public DeleteGroupInteractorImpl() {
    }

    @Override
    public Subscription deleteGroup(final RequestCallBack<UpperBaseEntity> callBack, String hxGroupId) {
        return RetrofitManager.getInstance(API_TYPE)
                .deleteGroup(hxGroupId)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<UpperBaseEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(UpperBaseEntity data) {
                        // Success depends on the code string, not a flag. Code "200" calls
                        // success, while any other value, or a null code, goes to the error branch
                        // without throwing.
                        if ("200".equals(data.getCode())) {
                            callBack.success(data);
                        } else {
                            // A null or empty server message is replaced by the localized
                            // request_failed string.
                            if (!TextUtils.isEmpty(data.getMessage())) {
                                callBack.onError(data.getMessage());
                            }else {
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
