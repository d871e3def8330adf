/*
 * Loads a message list by posting the given RequestBody and reports the outcome to a
 * RequestCallBack. The observable from RetrofitManager.messageList goes through
 * TransformUtils.defaultSchedulers and then an Observer. A successful response is passed on whole.
 * A failed one becomes an error built from the first TenantError's message and code, or from the
 * localized request_failed string when the response lists no errors.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.MessageEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.MessageListInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class MessageListInteractorImpl implements MessageListInteractor<MessageEntity> {
    /**
     * Only ever passed to RetrofitManager.getInstance.
     */
    private final String API_TYPE = "messageList";

    @Inject
    public MessageListInteractorImpl() {

    }

    @Override
    public Subscription getMessageList(final RequestCallBack<MessageEntity> callback, RequestBody requestBody) {
        // The RequestBody is forwarded untouched, so the caller must build it in the form the
        // endpoint expects.
        return RetrofitManager.getInstance(API_TYPE)
                .messageList(requestBody)
                .compose(TransformUtils.<MessageEntity>defaultSchedulers())
                .subscribe(new Observer<MessageEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream failures report just the exception message, which may be null.
                        callback.onError(e.getMessage());

                    }

                    @Override
                    public void onNext(MessageEntity data) {
                        if (data.isSuccess()) {
                            callback.success(data);
                        } else {
                            ArrayList<TenantError> errors = data.getErrors();
                            if (errors != null && errors.size() > 0) {
                                // Reports only list entry 0, together with its code.
                                callback.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // Fallback for a null or empty error list.
                                callback.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
