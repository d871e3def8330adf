/*
 * Presenter for an argument-free call: lifeDiaryAgree asks the interactor to run it and keeps the
 * returned subscription, and success passes the BaseErrorEntity reply to the base class and then
 * to the view's lifeDiaryAgreeCompleted. The constructor stores the interactor and sets the
 * inherited reqType to "lifeDiaryAgree".
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.LifeDiaryAgreeInteractor;
import com.dalvavan.mvp.interactor.impl.LifeDiaryAgreeInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.LifeDiaryAgreeView;

import javax.inject.Inject;

public class LifeDiaryAgreePresenterImpl extends BasePresenterImpl<LifeDiaryAgreeView, BaseErrorEntity> {

    private final String API_TYPE = "lifeDiaryAgree";

    private LifeDiaryAgreeInteractor mLifeDiaryAgreeInteractorImpl;

    @Inject
    public LifeDiaryAgreePresenterImpl(LifeDiaryAgreeInteractorImpl LifeDiaryAgreeInteractor) {
        mLifeDiaryAgreeInteractorImpl = LifeDiaryAgreeInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {

        super.onCreate();

    }

    public void beforeRequest() {
        super.beforeRequest(BaseErrorEntity.class);
    }



    public void lifeDiaryAgree() {
        // Only this presenter is handed over; the subscription returned replaces whatever
        // mSubscription held before.
        mSubscription = mLifeDiaryAgreeInteractorImpl.lifeDiaryAgree(this);
    }

    @Override
    public void success(BaseErrorEntity data) {
        super.success(data);
        mView.lifeDiaryAgreeCompleted(data);
    }


}
