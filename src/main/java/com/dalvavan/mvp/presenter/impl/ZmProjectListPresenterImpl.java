/*
 * Presenter for the project list request. getZmProjectList() passes the caller's RequestBody
 * unchanged to the injected interactor, with this presenter as the callback, and stores the
 * returned handle in the inherited mSubscription field. On a ZmProjectListEntity result, success()
 * runs the base handling first and then hands the entity to the view's getZmProjectListCompleted.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.ZmProjectListEntity;
import com.dalvavan.mvp.interactor.ZmProjectListInteractor;
import com.dalvavan.mvp.interactor.impl.ZmProjectListInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.ZmProjectListView;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * @ClassName ZmProjectListPresenterImpl.java
 * @description 项目列表
 */
public class ZmProjectListPresenterImpl extends BasePresenterImpl<ZmProjectListView, ZmProjectListEntity> {
    private final String API_TYPE = "zmProjectList";
    private ZmProjectListInteractor mZmProjectListInteractorImpl;

    @Inject
    public ZmProjectListPresenterImpl(ZmProjectListInteractorImpl ZmProjectListInteractor) {
        this.mZmProjectListInteractorImpl = ZmProjectListInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(ZmProjectListEntity.class);
    }

    /**
     * 项目列表
     */
    public void getZmProjectList(RequestBody requestBody) {
        // Assigning here replaces any handle from an earlier call.
        mSubscription = mZmProjectListInteractorImpl.getZmProjectList(this, requestBody);
    }

    @Override
    public void success(ZmProjectListEntity data) {
        super.success(data);
        mView.getZmProjectListCompleted(data);
    }
}
