/*
 * Loads favorite data for the given business ids from the network and reports the result through a
 * RequestCallBack. The call gets the default schedulers and is subscribed at once, and the
 * returned Subscription cancels it. A failed response reports the first TenantError's message and
 * code, or a generic resource string when the list is null or empty.
 */
package com.dalvavan.mvp.interactor.impl;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.entity.FavoriteEntity;
import com.dalvavan.mvp.entity.base.TenantError;
import com.dalvavan.mvp.interactor.GetFavoriteInteractor;
import com.dalvavan.repository.network.RetrofitManager;
import com.dalvavan.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class GetFavoriteInteractorImpl implements GetFavoriteInteractor<FavoriteEntity> {

    @Inject
    public GetFavoriteInteractorImpl() {
    }

    /**
     * Key that picks the RetrofitManager instance for this request.
     */
    private final String API_TYPE = "getFavorite";

    @Override
    public Subscription getFavorite(final RequestCallBack<FavoriteEntity> callback, String businessIds) {
        // businessIds goes to the service as is, so any joining or formatting must happen in the
        // caller.
        return RetrofitManager.getInstance(API_TYPE).getFavorite(businessIds)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<FavoriteEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors forward only the exception text, which can be null, and no
                        // code.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(FavoriteEntity entity) {
                        // A delivered entity can still signal a server-side failure, so isSuccess
                        // chooses the branch.
                        if (entity.isSuccess()) {
                            callback.success(entity);
                        } else {
                            ArrayList<TenantError> errors = entity.getErrors();
                            // Reports only the first error with its code; a null or empty list
                            // falls back to the request_failed string.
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
