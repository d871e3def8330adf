/*
 * Asks the server whether unread messages exist and reports the result through a RequestCallBack.
 * The request takes no arguments, gets the default schedulers and is subscribed at once, and the
 * returned Subscription is how the caller cancels it. A response whose isSuccess is false reports
 * the first TenantError's message and code, or a generic resource string when there are none.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.HasUnreadMessageEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.HasUnreadMessageInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class HasUnreadMessageInteractorImpl implements HasUnreadMessageInteractor<HasUnreadMessageEntity> {

    @Inject
    public HasUnreadMessageInteractorImpl() {
    }
    /**
     * Key that picks the RetrofitManager instance used by hasUnreadMessageInfo.
     */
    private final String API_TYPE = "hasUnreadMessageInfo";

    @Override
    public Subscription hasUnreadMessage(final RequestCallBack<HasUnreadMessageEntity> callback) {
        return RetrofitManager.getInstance(API_TYPE).hasUnreadMessageInfo()
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<HasUnreadMessageEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors forward only the exception text, which may be null, with
                        // no code.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(HasUnreadMessageEntity entity) {
                        // A delivered entity can still carry a server-side failure, so isSuccess
                        // chooses the branch.
                        if (entity.isSuccess()) {
                            callback.success(entity);
                        } else {
                            ArrayList<TenantError> errors = entity.getErrors();
                            // Only the first error is reported; for example, two errors yield the
                            // first one's message and code, and a null or empty list yields
                            // request_failed.
                            if (errors != null && errors.size() > 0){
                                callback.onError(errors.get(0).getMessage(),errors.get(0).getCode());
                            }else {
                                callback.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
