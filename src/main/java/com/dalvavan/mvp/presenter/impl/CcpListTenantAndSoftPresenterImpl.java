/*
 * Fetches a tenant and software list for a CcpListTenantAndSoftsView: getCcpListTenantAndSoft
 * takes no input and hands only this presenter to the interactor, and success passes the
 * TenantListEntity through BasePresenterImpl and on to the view.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.TenantListEntity;
import com.dalvavan.mvp.interactor.CcpListTenantAndSoftInteractor;
import com.dalvavan.mvp.interactor.impl.CcpListTenantAndSoftInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.CcpListTenantAndSoftsView;

import javax.inject.Inject;

public class CcpListTenantAndSoftPresenterImpl extends
    BasePresenterImpl<CcpListTenantAndSoftsView, TenantListEntity> {

  private CcpListTenantAndSoftInteractor mListTenantAndSoftInteractorImpl;

  @Inject
  public CcpListTenantAndSoftPresenterImpl(CcpListTenantAndSoftInteractorImpl ListTenantAndSoftInteractor) {
    mListTenantAndSoftInteractorImpl = ListTenantAndSoftInteractor;
    // API_TYPE is set by its initialiser before this body runs, so reqType gets
    // "ccpListTenantAndSofts".
    reqType = API_TYPE;
  }

  private final String API_TYPE = "ccpListTenantAndSofts";

  @Override
  public void onCreate() {
    super.onCreate();
  }

  public void beforeRequest() {
    super.beforeRequest(TenantListEntity.class);
  }

  public void getCcpListTenantAndSoft() {
    // Replaces any subscription kept from an earlier request.
    mSubscription = mListTenantAndSoftInteractorImpl.getCcpListTenantAndSoft(this);
  }

  @Override
  public void success(TenantListEntity data) {
    super.success(data);
    mView.getCcpListTenantAndSoftsCompleted(data);
  }

}
