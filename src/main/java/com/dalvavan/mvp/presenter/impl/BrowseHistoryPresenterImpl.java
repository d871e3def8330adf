/*
 * Presents browse history to a BrowseHistoryView: getBrowseHistory passes the request body and
 * this presenter to the interactor, and success lets BasePresenterImpl handle the returned
 * BrowseHistoryEntity before calling the view.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.BrowseHistoryEntity;
import com.dalvavan.mvp.interactor.BrowseHistoryInteractor;
import com.dalvavan.mvp.interactor.impl.BrowseHistoryInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.BrowseHistoryView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class BrowseHistoryPresenterImpl extends BasePresenterImpl<BrowseHistoryView, BrowseHistoryEntity> {

  private BrowseHistoryInteractor mBrowseHistoryInteractorImpl;

  @Inject
  public BrowseHistoryPresenterImpl(BrowseHistoryInteractorImpl BrowseHistoryInteractor) {
    mBrowseHistoryInteractorImpl = BrowseHistoryInteractor;
    // Instance field initialisers run before this body, so the constant API_TYPE below already
    // holds "browseHistory" here.
    reqType = API_TYPE;
  }

  private final String API_TYPE = "browseHistory";

  @Override
  public void onCreate() {
    super.onCreate();
  }

  public void beforeRequest() {
    super.beforeRequest(BrowseHistoryEntity.class);
  }

  public void getBrowseHistory(RequestBody body) {
    // Each call replaces the stored subscription with the one for the newest request.
    mSubscription = mBrowseHistoryInteractorImpl.getBrowseHistory(this, body);
  }

  @Override
  public void success(BrowseHistoryEntity data) {
    super.success(data);
    mView.getBrowseHistoryCompleted(data);
  }

}
