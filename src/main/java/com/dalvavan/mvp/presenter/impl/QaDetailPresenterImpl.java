/*
 * Drives the QA detail request. The view calls beforeRequest, then getQaDetail with a request
 * body, and the interactor receives both the body and this presenter. When a QaDetailEntity
 * arrives through success, the base class handles it before the view is told.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.QaDetailEntity;
import com.dalvavan.mvp.interactor.QaDetailInteractor;
import com.dalvavan.mvp.interactor.impl.QaDetailInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.QaDetailView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class QaDetailPresenterImpl extends BasePresenterImpl<QaDetailView, QaDetailEntity> {

    private final String API_TYPE = "qaDetail";

    private QaDetailInteractor mQaDetailInteractorImpl;

    @Inject
    public QaDetailPresenterImpl(QaDetailInteractorImpl QaDetailInteractor) {
        this.mQaDetailInteractorImpl = QaDetailInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(QaDetailEntity.class);
    }

    public void getQaDetail(RequestBody requestBody) {
        // Replaces any handle kept from an earlier call.
        mSubscription = mQaDetailInteractorImpl.getQaDetail(this,requestBody);
    }

    @Override
    public void success(QaDetailEntity data) {
        super.success(data);
        // Runs after super.success, so base-class handling always comes before the view callback.
        mView.getQaDetailCompleted(data);
    }
}
