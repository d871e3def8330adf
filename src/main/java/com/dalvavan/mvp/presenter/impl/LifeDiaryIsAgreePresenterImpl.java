/*
 * Presenter that runs the argument-free life diary agreement query through its interactor and
 * delivers the LifeDiaryIsAgreeEntity reply to the view. The constructor sets the inherited
 * reqType to "lifeDiaryIsAgree", getLifeDiaryIsAgree starts the call and keeps its subscription,
 * and success lets the base class handle the reply before getLifeDiaryIsAgreeCompleted receives
 * it.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.LifeDiaryIsAgreeEntity;
import com.dalvavan.mvp.interactor.LifeDiaryIsAgreeInteractor;
import com.dalvavan.mvp.interactor.impl.LifeDiaryIsAgreeInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.LifeDiaryIsAgreeView;

import javax.inject.Inject;

public class LifeDiaryIsAgreePresenterImpl extends BasePresenterImpl<LifeDiaryIsAgreeView, LifeDiaryIsAgreeEntity> {

    private final String API_TYPE = "lifeDiaryIsAgree";


    private LifeDiaryIsAgreeInteractor mLifeDiaryIsAgreeInteractorImpl;


    @Inject
    public LifeDiaryIsAgreePresenterImpl(LifeDiaryIsAgreeInteractorImpl LifeDiaryIsAgreeInteractor) {
        mLifeDiaryIsAgreeInteractorImpl = LifeDiaryIsAgreeInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {

        super.onCreate();

    }

    public void beforeRequest() {
        super.beforeRequest(LifeDiaryIsAgreeEntity.class);
    }


    public void getLifeDiaryIsAgree() {
        // The public getLifeDiaryIsAgree maps to the interactor's lifeDiaryIsAgree; the
        // subscription it returns replaces mSubscription.
        mSubscription = mLifeDiaryIsAgreeInteractorImpl.lifeDiaryIsAgree(this);
    }

    @Override
    public void success(LifeDiaryIsAgreeEntity data) {
        super.success(data);
        mView.getLifeDiaryIsAgreeCompleted(data);
    }


}
