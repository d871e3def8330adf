/*
 * Presenter that records a click on an ad. The constructor keeps the injected interactor and sets
 * reqType to "statClickCount", and beforeRequest() registers BaseErrorEntity as the result class.
 * statClickCount() passes the ad id to the interactor with this presenter as the callback.
 * success() forwards the response to the view's StatClickCountCompleted after the base class has
 * handled it.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.StatClickCountInteractor;
import com.dalvavan.mvp.interactor.impl.StatClickCountInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.StatClickCountView;

import javax.inject.Inject;

public class StatClickCountPresenterImpl extends BasePresenterImpl<StatClickCountView, BaseErrorEntity> {

    /**
     * The constructor copies this value into the inherited reqType field.
     */
    private final String API_TYPE = "statClickCount";

    private StatClickCountInteractor mStatClickCountInteractorImpl;

    @Inject
    public StatClickCountPresenterImpl(StatClickCountInteractorImpl statClickCountInteractorImpl) {
        mStatClickCountInteractorImpl = statClickCountInteractorImpl;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(BaseErrorEntity.class);
    }

    /**
     * 访问记录
     *
     */
    public void statClickCount(String adId) {
        // Only the ad id string is passed. The returned subscription replaces whatever an earlier
        // call stored in mSubscription.
        mSubscription = mStatClickCountInteractorImpl.statClickCount(this, adId);
    }

    @Override
    public void success(BaseErrorEntity data) {
        super.success(data);
        // The view is notified after super.success, with the same entity object.
        mView.StatClickCountCompleted(data);
    }
}
