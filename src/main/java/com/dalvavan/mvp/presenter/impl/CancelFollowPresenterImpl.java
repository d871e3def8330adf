/*
 * Cancels a follow for a CancelFollowView: cancelFollow hands an account id and this presenter to
 * the interactor, keeping the returned subscription, and success routes the BaseErrorEntity result
 * through BasePresenterImpl before notifying the view.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.CancelFollowInteractor;
import com.dalvavan.mvp.interactor.impl.CancelFollowInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.CancelFollowView;

import javax.inject.Inject;

public class CancelFollowPresenterImpl extends BasePresenterImpl<CancelFollowView, BaseErrorEntity> {

  private CancelFollowInteractor mCancelFollowInteractorImpl;

  @Inject
  public CancelFollowPresenterImpl(CancelFollowInteractorImpl CancelFollowInteractor) {
    mCancelFollowInteractorImpl = CancelFollowInteractor;
    // Field initialisers, including API_TYPE declared below, run before this body, so reqType
    // receives "cancelFollow".
    reqType = API_TYPE;
  }

  private final String API_TYPE = "cancelFollow";

  @Override
  public void onCreate() {
    super.onCreate();
  }

  public void beforeRequest() {
    super.beforeRequest(BaseErrorEntity.class);
  }

  public void cancelFollow(String accountId) {
    mSubscription = mCancelFollowInteractorImpl.cancelFollow(this, accountId);
  }

  @Override
  public void success(BaseErrorEntity data) {
    // The base class sees the result before the view does.
    super.success(data);
    mView.cancelFollowCompleted(data);
  }

}
