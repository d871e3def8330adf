/*
 * Runs the pending list request for a PendingListView and returns its result as a
 * StarReportEntity. The constructor sets reqType to "pendingList", and beforeRequest also sets
 * localKey from the request type and a trial code. getPendingList starts the interactor call and
 * keeps its subscription, and success forwards the entity to the view after the base handling.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.StarReportEntity;
import com.dalvavan.mvp.interactor.PendingListInteractor;
import com.dalvavan.mvp.interactor.impl.PendingListInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.PendingListView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class PendingListPresenterImpl extends BasePresenterImpl<PendingListView, StarReportEntity> {
    private final String API_TYPE = "pendingList";
    private PendingListInteractor mPendingListInteractorImpl;

    //将Interactor的实现类作为参数传入进来
    @Inject
    public PendingListPresenterImpl(PendingListInteractorImpl PendingListInteractor) {
        mPendingListInteractorImpl = PendingListInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest(String trialCode) {
        // Example: trialCode "T1" gives "pendingListT1", and a null trialCode gives
        // "pendingListnull" by string concatenation. The key is set before the base call so it is
        // already in place when that call runs.
        localKey = reqType + trialCode;
        super.beforeRequest(StarReportEntity.class);
    }

    public void getPendingList(RequestBody rb) {
        // Overwrites mSubscription, so only the most recent request's subscription stays
        // referenced.
        mSubscription = mPendingListInteractorImpl.getPendingList(this, rb);
    }

    @Override
    public void success(StarReportEntity data) {
        super.success(data);
        mView.getPendingListCompleted(data);
    }
}
