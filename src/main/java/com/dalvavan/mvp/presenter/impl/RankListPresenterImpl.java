/*
 * Requests the rank product list. After beforeRequest, getRankList passes the request body and
 * this presenter to the interactor and stores the returned handle in mSubscription. A
 * RankListEntity reaching success goes through the base class first and then to the view's
 * getRankListCompleted.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.RankListEntity;
import com.dalvavan.mvp.interactor.RankListInteractor;
import com.dalvavan.mvp.interactor.impl.RankListInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.RankListView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class RankListPresenterImpl extends BasePresenterImpl<RankListView, RankListEntity> {

    /**
     * The constructor copies this into the inherited reqType field, which tags this presenter's
     * requests.
     */
    private final String API_TYPE = "getRankProductList";

    private RankListInteractor mRankListInteractorImpl;

    @Inject
    public RankListPresenterImpl(RankListInteractorImpl RankListInteractor) {
        this.mRankListInteractorImpl = RankListInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        // Same type as the success parameter.
        super.beforeRequest(RankListEntity.class);
    }

    public void getRankList(RequestBody requestBody) {
        mSubscription = mRankListInteractorImpl.getRankList(this,requestBody);
    }

    @Override
    public void success(RankListEntity data) {
        super.success(data);
        mView.getRankListCompleted(data);
    }
}
