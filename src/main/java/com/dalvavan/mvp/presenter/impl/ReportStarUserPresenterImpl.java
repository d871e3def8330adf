/*
 * Sends the reportStarUser request. beforeRequest passes BaseErrorEntity.class to the base, and
 * reportStarUser passes the request body and this presenter to the interactor and stores the
 * returned handle in mSubscription. On success the base class handles the entity first, then the
 * view's reportStarUserCompleted receives it.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.ReportStarUserInteractor;
import com.dalvavan.mvp.interactor.impl.ReportStarUserInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.ReportStarUserView;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * 上报高星用户
 */

public class ReportStarUserPresenterImpl extends BasePresenterImpl<ReportStarUserView, BaseErrorEntity> {

    private final String API_TYPE = "reportStarUser";

    private ReportStarUserInteractor mReportStarUserInteractorImpl;

    @Inject
    public ReportStarUserPresenterImpl(ReportStarUserInteractorImpl ReportStarUserInteractor) {
        this.mReportStarUserInteractorImpl = ReportStarUserInteractor;
        // Assigned once here, before any request method runs.
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest(String wName) {
        super.beforeRequest(BaseErrorEntity.class);
    }

    public void reportStarUser(RequestBody requestBody) {
        mSubscription = mReportStarUserInteractorImpl.reportStarUser(this,requestBody);
    }

    @Override
    public void success(BaseErrorEntity data) {
        super.success(data);
        // Called after super.success, so the view sees the entity only after base handling.
        mView.reportStarUserCompleted(data);
    }
}
