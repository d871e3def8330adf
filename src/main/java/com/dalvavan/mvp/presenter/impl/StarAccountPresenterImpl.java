/*
 * Presenter that loads the star account list. The constructor keeps the injected interactor and
 * sets reqType to "starAccountList", and beforeRequest() registers StarAccountEntity as the
 * expected result. getStarAccount() starts the request with the caller's body and this presenter
 * as the callback. success() lets the base class handle the entity before passing it on to the
 * view.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.StarAccountEntity;
import com.dalvavan.mvp.interactor.StarAccountInteractor;
import com.dalvavan.mvp.interactor.impl.StarAccountInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.StarAccountView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class StarAccountPresenterImpl extends BasePresenterImpl<StarAccountView, StarAccountEntity> {

    /**
     * Value the constructor copies into the inherited reqType field.
     */
    private final String API_TYPE = "starAccountList";

    private StarAccountInteractor mStarAccountInteractorImpl;

    @Inject
    public StarAccountPresenterImpl(StarAccountInteractorImpl starAccountInteractorImpl) {
        mStarAccountInteractorImpl = starAccountInteractorImpl;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(StarAccountEntity.class);
    }

    /**
     * 获取达人列表
     */
    public void getStarAccount(RequestBody requestBody) {
        // The interactor receives this presenter as its callback along with the unchanged body.
        // The subscription it returns replaces any earlier one held in mSubscription.
        mSubscription = mStarAccountInteractorImpl.getStarAccount(this, requestBody);
    }

    @Override
    public void success(StarAccountEntity data) {
        super.success(data);
        // The view is called after super.success, with the same entity object.
        mView.getStarAccountListCompleted(data);
    }
}
