/*
 * Presenter that fetches the star body list. The constructor stores the interactor and tags
 * requests with "starBodyList", and beforeRequest() registers StarBodyEntity as the result class.
 * getStarBody() sends the caller's request body through the interactor with this presenter as the
 * callback. success() hands the entity to the view after the base class has dealt with it.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.StarBodyEntity;
import com.dalvavan.mvp.interactor.StarBodyInteractor;
import com.dalvavan.mvp.interactor.impl.StarBodyInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.StarBodyView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class StarBodyPresenterImpl extends BasePresenterImpl<StarBodyView, StarBodyEntity> {

    /**
     * The constructor copies this value into the inherited reqType field.
     */
    private final String API_TYPE = "starBodyList";

    private StarBodyInteractor mStarBodyInteractorImpl;

    @Inject
    public StarBodyPresenterImpl(StarBodyInteractorImpl starBodyInteractorImpl) {
        mStarBodyInteractorImpl = starBodyInteractorImpl;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(StarBodyEntity.class);
    }


    public void getStarBody(RequestBody requestBody) {
        // The body is passed on as given. The returned subscription overwrites whatever an earlier
        // call stored in mSubscription.
        mSubscription = mStarBodyInteractorImpl.getStarBody(this, requestBody);
    }

    @Override
    public void success(StarBodyEntity data) {
        super.success(data);
        // super.success runs first, then the view receives the same entity.
        mView.getStarBodyCompleted(data);
    }
}
