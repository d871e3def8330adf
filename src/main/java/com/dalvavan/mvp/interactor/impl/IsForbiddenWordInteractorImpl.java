/*
 * Asks the server whether the given id is under a forbidden-word restriction and reports the
 * answer through a RequestCallBack. The id goes straight into the isForbiddenWord request on the
 * RetrofitManager chosen by API_TYPE, after which TransformUtils.defaultSchedulers() is applied.
 * Replies are classified in onNext, and network exceptions go through onError with their message.
 * The returned Subscription can be unsubscribed to drop the pending callback.
 */
package com.dalvavan.mvp.interactor.impl;

import android.text.TextUtils;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.IsForbiddenWordEntity;
import com.dalvavan.mvp.interactor.IsForbiddenWordInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class IsForbiddenWordInteractorImpl implements IsForbiddenWordInteractor<IsForbiddenWordEntity> {

    /**
     * Name used to obtain the RetrofitManager instance; it is fixed in the constructor.
     */
    private final String API_TYPE;

    @Inject
    public IsForbiddenWordInteractorImpl() {
        API_TYPE = "isForbiddenWord";
    }

    @Override
    public Subscription isForbiddenWord(final RequestCallBack<IsForbiddenWordEntity> callback, String id) {


        // The id is forwarded unchanged and is not checked for null or emptiness here.
        Subscription s = RetrofitManager.getInstance(API_TYPE).isForbiddenWord(id)
                .compose(TransformUtils.<IsForbiddenWordEntity>defaultSchedulers())
                .subscribe(new Observer<IsForbiddenWordEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(IsForbiddenWordEntity isForbiddenWordInteractor) {

                        // Whether a result counts as a success depends on isSuccess() alone. A
                        // failure with an empty or null message falls back to the localized
                        // request_failed text.
                        if (isForbiddenWordInteractor.isSuccess()) {
                            callback.success(isForbiddenWordInteractor);
                        } else if (!TextUtils.isEmpty(isForbiddenWordInteractor.getMessage())) {
                            callback.onError(isForbiddenWordInteractor.getMessage());
                        } else {
                            callback.onError(Application.getInstances().getString(R.string.request_failed));
                        }

                    }
                });


        return s;
    }

}
