/*
 * Requests account roles for a CheckAccountRolesView: checkAccountRoles passes only this presenter
 * to the interactor and keeps the returned subscription, and success runs the
 * CheckAccountRolesEntity through BasePresenterImpl before handing it to the view.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.CheckAccountRolesEntity;
import com.dalvavan.mvp.interactor.CheckAccountRolesInteractor;
import com.dalvavan.mvp.interactor.impl.CheckAccountRolesInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.CheckAccountRolesView;

import javax.inject.Inject;

public class CheckAccountRolesPresenterImpl extends
    BasePresenterImpl<CheckAccountRolesView, CheckAccountRolesEntity> {


  private CheckAccountRolesInteractor mCheckAccountRolesInteractorImpl;

  @Inject
  public CheckAccountRolesPresenterImpl(CheckAccountRolesInteractorImpl CheckAccountRolesInteractor) {
    mCheckAccountRolesInteractorImpl = CheckAccountRolesInteractor;
    // Because field initialisers run before the constructor body, the constant API_TYPE declared
    // below gives reqType "checkAccountRoles".
    reqType = API_TYPE;
  }

  private final String API_TYPE = "checkAccountRoles";

  @Override
  public void onCreate() {
    super.onCreate();
  }

  public void beforeRequest(String bannerCode) {
    super.beforeRequest(CheckAccountRolesEntity.class);
  }

  public void checkAccountRoles(){
    mSubscription = mCheckAccountRolesInteractorImpl.checkAccountRoles(this);
  }

  @Override
  public void success(CheckAccountRolesEntity data) {
    // The base class handles the result first, then the view is notified.
    super.success(data);
    mView.checkAccountRolesCompleted(data);
  }
}
