/*
 * Saves a local item by id, choosing between two service calls based on the isSubject flag. Both
 * branches take the service from RetrofitManager under the same key, apply the TransformUtils
 * default schedulers and subscribe an observer. Unlike the other interactors, neither branch
 * inspects the response: every emitted BaseErrorEntity goes straight to success. Callers must
 * therefore read the entity themselves to learn whether the server accepted the save.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.SaveLocalInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class SaveLocalInteractorImpl implements SaveLocalInteractor<BaseErrorEntity> {
    /**
     * Key passed to RetrofitManager.getInstance in both branches of saveLocal.
     */
    private final String API_TYPE = "saveLocal";

    @Inject
    public SaveLocalInteractorImpl() {
    }

    @Override
    public Subscription saveLocal(final RequestCallBack<BaseErrorEntity> callback, String id, boolean isSubject) {
        // The flag selects the endpoint: true calls saveLocalSubject(id), and false calls
        // saveLocal(id) with the same id.
        if (isSubject) {
            return RetrofitManager.getInstance(API_TYPE)
                    .saveLocalSubject(id)
                    .compose(TransformUtils.<BaseErrorEntity>defaultSchedulers()).subscribe(new Observer<BaseErrorEntity>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only transport or parsing failures reach onError here, as the
                            // exception message.
                            callback.onError(e.getMessage());
                        }

                        @Override
                        public void onNext(BaseErrorEntity baseErrorEntity) {
                            // No success flag or code check is made, so a server-side rejection
                            // still arrives through success.
                            callback.success(baseErrorEntity);
                        }
                    });
        } else {
            return RetrofitManager.getInstance(API_TYPE)
                    .saveLocal(id)
                    .compose(TransformUtils.<BaseErrorEntity>defaultSchedulers()).subscribe(new Observer<BaseErrorEntity>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Same error path as the subject branch: only the exception message is
                            // forwarded.
                            callback.onError(e.getMessage());
                        }

                        @Override
                        public void onNext(BaseErrorEntity baseErrorEntity) {
                            // Every response is forwarded unchecked, as in the subject branch.
                            callback.success(baseErrorEntity);
                        }
                    });
        }
    }
}
