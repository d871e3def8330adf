/*
 * Presenter that fetches a fission code. getFissionCode passes its String argument unchanged to
 * the interactor, together with this presenter, and keeps the subscription. success forwards the
 * FissionCodeEntity to the view after the base handling.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.FissionCodeEntity;
import com.dalvavan.mvp.interactor.FissionCodeInteractor;
import com.dalvavan.mvp.interactor.impl.FissionCodeInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.FissionCodeView;

import javax.inject.Inject;

public class FissionCodePresenterImpl extends BasePresenterImpl<FissionCodeView, FissionCodeEntity> {

    private final String API_TYPE = "getFissionCode";

    private FissionCodeInteractor mFissionCodeInteractorImpl;

    @Inject
    public FissionCodePresenterImpl(FissionCodeInteractorImpl FissionCodeInteractor) {
        reqType = "getFissionCode";
        mFissionCodeInteractorImpl = FissionCodeInteractor;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        // Tells the base class to expect FissionCodeEntity.
        super.beforeRequest(FissionCodeEntity.class);
    }

    /**
     * The String is passed on as it is, with no check here for null or empty values.
     */
    public void getFissionCode(String requestBody) {
        mSubscription = mFissionCodeInteractorImpl.getFissionCode(this, requestBody);
    }

    @Override
    public void success(FissionCodeEntity data) {
        super.success(data);
        mView.getFissionCodeCompleted(data);
    }
}
