/*
 * Presenter for adding and removing favorites. saveFavorite sends a request body and
 * deleteFavorite sends an id, both through the interactor. Either outcome reaches the view as
 * favoriteCompleted with a BaseErrorEntity.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.FavoriteInteractor;
import com.dalvavan.mvp.interactor.impl.FavoriteInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.FavoriteView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class FavoritePresenterImpl extends BasePresenterImpl<FavoriteView, BaseErrorEntity> {

    private final String API_TYPE = "saveFavorite";

    private FavoriteInteractor mFavoriteInteractorImpl;

    @Inject
    public FavoritePresenterImpl(FavoriteInteractorImpl FavoriteInteractor) {
        reqType = "saveFavorite";
        mFavoriteInteractorImpl = FavoriteInteractor;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(BaseErrorEntity.class);
    }

    public void saveFavorite(RequestBody requestBody) {
        mSubscription = mFavoriteInteractorImpl.saveFavorite(this, requestBody);
    }

    public void deleteFavorite(String id) {
        mSubscription = mFavoriteInteractorImpl.deleteFavorite(this, id);
    }

    @Override
    public void success(BaseErrorEntity data) {
        super.success(data);
        mView.favoriteCompleted(data);
    }
}
