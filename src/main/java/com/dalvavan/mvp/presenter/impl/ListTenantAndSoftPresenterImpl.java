/*
 * Presenter that runs the argument-free tenant listing call through its interactor and delivers
 * the TenantListEntity reply to the view. The constructor sets the inherited reqType to
 * "listTenantAndSofts", getListTenantAndSoft starts the call and keeps its subscription, and
 * success lets the base class handle the reply before getListTenantAndSoftsCompleted receives it.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.TenantListEntity;
import com.dalvavan.mvp.interactor.ListTenantAndSoftInteractor;
import com.dalvavan.mvp.interactor.impl.ListTenantAndSoftInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.ListTenantAndSoftsView;

import javax.inject.Inject;

public class ListTenantAndSoftPresenterImpl extends BasePresenterImpl<ListTenantAndSoftsView, TenantListEntity> {

    private final String API_TYPE = "listTenantAndSofts";

    private ListTenantAndSoftInteractor mListTenantAndSoftInteractorImpl;

    @Inject
    public ListTenantAndSoftPresenterImpl(ListTenantAndSoftInteractorImpl ListTenantAndSoftInteractor) {
        mListTenantAndSoftInteractorImpl = ListTenantAndSoftInteractor;
        reqType = API_TYPE;
    }
    @Override
    public void onCreate() {

        super.onCreate();

    }

    public void beforeRequest() {
        super.beforeRequest(TenantListEntity.class);
    }



    public void getListTenantAndSoft() {

        // Only this presenter is passed; the returned subscription replaces any one already stored
        // in mSubscription.
        mSubscription = mListTenantAndSoftInteractorImpl.getListTenantAndSoft(this);
    }


    @Override
    public void success(TenantListEntity data) {
        super.success(data);
        mView.getListTenantAndSoftsCompleted(data);
    }

}
