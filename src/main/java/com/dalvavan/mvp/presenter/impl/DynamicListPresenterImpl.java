/*
 * Presenter for dynamic-list requests. Either getDynamicList or getDynamicListInStar sends the
 * request body through the interactor. Both results take the same success path: the base handling
 * runs, and then the view's getDynamicListCompleted receives the QaEntity.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.QaEntity;
import com.dalvavan.mvp.interactor.DynamicListInteractor;
import com.dalvavan.mvp.interactor.impl.DynamicListInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.DynamicListView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class DynamicListPresenterImpl extends BasePresenterImpl<DynamicListView, QaEntity> {

    private final String API_TYPE = "dynamicList";

    private DynamicListInteractor mDynamicListInteractorImpl;

    @Inject
    public DynamicListPresenterImpl(DynamicListInteractorImpl DynamicListInteractor) {
        // Sets the inherited request type before any request can be made.
        reqType = "dynamicList";
        mDynamicListInteractorImpl = DynamicListInteractor;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(QaEntity.class);
    }

    public void getDynamicList(RequestBody requestBody) {
        // Each call overwrites mSubscription, so only the subscription from the most recent
        // request stays referenced here.
        mSubscription = mDynamicListInteractorImpl.getDynamicList(this, requestBody);
    }

    public void getDynamicListInStar(RequestBody requestBody) {
        mSubscription = mDynamicListInteractorImpl.getDynamicListInStar(this, requestBody);
    }

    @Override
    public void success(QaEntity data) {
        super.success(data);
        mView.getDynamicListCompleted(data);
    }
}
