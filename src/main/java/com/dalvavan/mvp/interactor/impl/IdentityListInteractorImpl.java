/*
 * Loads the identity list from the network and turns the response into RequestCallBack calls.
 * RetrofitManager is looked up with API_TYPE, and the identityList() observable is composed with
 * TransformUtils.defaultSchedulers() before subscribing. onNext splits server replies into success
 * or a message-bearing error, and onError forwards transport exceptions. The caller owns the
 * returned Subscription and can unsubscribe to stop further callbacks.
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.IdentityListEntity;
import com.dalvavan.mvp.interactor.IdentityListInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class IdentityListInteractorImpl implements IdentityListInteractor<IdentityListEntity>{

    /**
     * Selector passed to RetrofitManager.getInstance; it is constant for the life of the object.
     */
    private final String API_TYPE;

    @Inject
    public IdentityListInteractorImpl() {
        API_TYPE = "identityList";
    }

    @Override
    public Subscription getIdentityList(final RequestCallBack<IdentityListEntity> callback) {
        Subscription s = RetrofitManager.getInstance(API_TYPE).identityList()
                .compose(TransformUtils.<IdentityListEntity>defaultSchedulers())
                .subscribe(new Observer<IdentityListEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Throwable.getMessage() can be null, so the callback may receive a null
                        // message here.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(IdentityListEntity identityListInteractor) {

                        // Success is decided only by isSuccess(). A failed reply with a non-empty
                        // message reports that message; otherwise the request_failed string
                        // resource is used.
                        if (identityListInteractor.isSuccess()) {
                            callback.success(identityListInteractor);
                        } else if (!TextUtils.isEmpty(identityListInteractor.getMessage())) {
                            callback.onError(identityListInteractor.getMessage());
                        } else {
                            callback.onError(Application.getInstances().getString(R.string.request_failed));
                        }

                    }
                });
        return s;
    }
}
