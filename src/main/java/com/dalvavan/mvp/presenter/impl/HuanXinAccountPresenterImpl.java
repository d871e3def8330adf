/*
 * Presents account lookups for a set of account ids. The caller first calls beforeRequest with the
 * ids as a string, then getHuanXinAccount with the same ids in a request body. The injected
 * interactor returns through success, which passes the entity to the view.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.HuanXinAccountEntity;
import com.dalvavan.mvp.interactor.HuanXingAccountInteractor;
import com.dalvavan.mvp.interactor.impl.HuanXingAccountInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.HuanXinAccountView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class HuanXinAccountPresenterImpl extends BasePresenterImpl<HuanXinAccountView, HuanXinAccountEntity> {

    private HuanXingAccountInteractor mHuanXinAccountInteractorImpl;
    private final String API_TYPE = "getHuanxinAccountsByAccountIds";

    @Inject
    public HuanXinAccountPresenterImpl(HuanXingAccountInteractorImpl huanxinAccountInteractor) {
        mHuanXinAccountInteractorImpl = huanxinAccountInteractor;
         // reqType is set here because beforeRequest prefixes localKey with it.
         reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest(String accountIds) {
        // The key joins the request type and the ids string, so "7" gives
        // "getHuanxinAccountsByAccountIds7". Different id strings give different keys. It is set
        // before the base call runs.
        localKey = reqType + accountIds;
        super.beforeRequest(HuanXinAccountEntity.class);
    }
	
    public void getHuanXinAccount(RequestBody accountIds) {
        // This presenter is the interactor's callback; the returned subscription is kept in
        // mSubscription.
        mSubscription = mHuanXinAccountInteractorImpl.getHuanXinAccount(this, accountIds);
    }

    @Override
    public void success(HuanXinAccountEntity data) {
        // The base success runs before the view is told.
        super.success(data);
        mView.getHuanXinAccountCompleted(data);
    }

}
