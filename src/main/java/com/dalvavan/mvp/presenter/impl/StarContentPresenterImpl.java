/*
 * Presenter that loads the content of one star body. The constructor keeps the interactor and sets
 * reqType to "starContent", and beforeRequest() registers StarContentEntity as the result class.
 * getStarContent() passes a star body id string to the interactor with this presenter as the
 * callback. success() forwards the entity to the view after base handling.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.StarContentEntity;
import com.dalvavan.mvp.interactor.StarContentInteractor;
import com.dalvavan.mvp.interactor.impl.StarContentInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.StarContentView;

import javax.inject.Inject;

public class StarContentPresenterImpl extends BasePresenterImpl<StarContentView, StarContentEntity> {

    /**
     * Request type string that the constructor copies into reqType.
     */
    private final String API_TYPE = "starContent";

    private StarContentInteractor mStarContentInteractorImpl;

    @Inject
    public StarContentPresenterImpl(StarContentInteractorImpl starContentInteractorImpl) {
        mStarContentInteractorImpl = starContentInteractorImpl;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(StarContentEntity.class);
    }


    public void getStarContent(String starBodyId) {
        // Unlike the presenters that take a RequestBody, this call passes only the id string. The
        // returned subscription replaces any earlier one in mSubscription.
        mSubscription = mStarContentInteractorImpl.getStarContent(this, starBodyId);
    }

    @Override
    public void success(StarContentEntity data) {
        super.success(data);
        // The view receives the entity after super.success has processed it.
        mView.getStarContentCompleted(data);
    }
}
