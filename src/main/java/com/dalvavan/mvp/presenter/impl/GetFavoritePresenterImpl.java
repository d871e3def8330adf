/*
 * Presenter for the favorite lookup, tagged "getFavorite". getGetFavorite passes the caller's
 * businessIds string straight to the interactor, with this presenter as the callback. On success
 * the FavoriteEntity goes to the base class and then to the view's getFavoriteCompleted.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.FavoriteEntity;
import com.dalvavan.mvp.interactor.GetFavoriteInteractor;
import com.dalvavan.mvp.interactor.impl.GetFavoriteInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.GetFavoriteView;

import javax.inject.Inject;

public class GetFavoritePresenterImpl extends BasePresenterImpl<GetFavoriteView, FavoriteEntity> {
    private GetFavoriteInteractor mGetFavoriteInteractorImpl;
    private final String API_TYPE = "getFavorite";

    @Inject
    public GetFavoritePresenterImpl(GetFavoriteInteractorImpl GetFavoriteInteractor) {
        mGetFavoriteInteractorImpl = GetFavoriteInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(FavoriteEntity.class);
    }

    public void getGetFavorite(String businessIds) {
        // No parsing or checking of businessIds happens here; the interactor receives it as given,
        // and its returned handle replaces any earlier one in mSubscription.
        mSubscription = mGetFavoriteInteractorImpl.getFavorite(this, businessIds);
    }

    @Override
    public void success(FavoriteEntity data) {
        super.success(data);
        mView.getFavoriteCompleted(data);
    }
}
