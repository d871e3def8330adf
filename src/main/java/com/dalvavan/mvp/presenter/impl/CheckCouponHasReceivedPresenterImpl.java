/*
 * Checks whether a coupon has been received for a CheckCouponHasReceivedView:
 * checkCouponHasReceived sends an id and this presenter to the interactor and stores the
 * subscription, and success passes the CheckCouponHasReceivedEntity through BasePresenterImpl
 * before handing it to the view.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.CheckCouponHasReceivedEntity;
import com.dalvavan.mvp.interactor.CheckCouponHasReceivedInteractor;
import com.dalvavan.mvp.interactor.impl.CheckCouponHasReceivedImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.CheckCouponHasReceivedView;

import javax.inject.Inject;

public class CheckCouponHasReceivedPresenterImpl extends
    BasePresenterImpl<CheckCouponHasReceivedView, CheckCouponHasReceivedEntity> {

  private CheckCouponHasReceivedInteractor mCheckCouponHasReceivedInteractorImpl;

  @Inject
  public CheckCouponHasReceivedPresenterImpl(
      CheckCouponHasReceivedImpl CheckCouponHasReceivedInteractor) {
    mCheckCouponHasReceivedInteractorImpl = CheckCouponHasReceivedInteractor;
    // API_TYPE is initialised before this body runs, so reqType becomes "checkCouponHasReceived".
    reqType = API_TYPE;
  }

  private final String API_TYPE = "checkCouponHasReceived";

  @Override
  public void onCreate() {
    super.onCreate();
  }

  public void beforeRequest() {
    super.beforeRequest(CheckCouponHasReceivedEntity.class);
  }

  public void checkCouponHasReceived(String id) {
    // Each call overwrites the subscription from a previous check.
    mSubscription = mCheckCouponHasReceivedInteractorImpl
        .checkCouponHasReceived(this, id);
  }

  @Override
  public void success(CheckCouponHasReceivedEntity data) {
    super.success(data);
    mView.checkCouponHasReceivedCompleted(data);
  }

}
