/*
 * Presenter that sends a live id through the live detail interactor and delivers the
 * LiveDetailEntity reply to the view. The constructor sets the inherited reqType to
 * "getLiveDetail", getLiveDetail starts the call and stores its subscription, and success passes
 * the reply to the base class before getLiveDetailCompleted.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.LiveDetailEntity;
import com.dalvavan.mvp.interactor.LiveDetailInteractor;
import com.dalvavan.mvp.interactor.impl.LiveDetailInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.LiveDetailView;

import javax.inject.Inject;

public class LiveDetailPresenterImpl extends BasePresenterImpl<LiveDetailView, LiveDetailEntity> {

    private final String API_TYPE = "getLiveDetail";


    private LiveDetailInteractor mLiveDetailInteractorImpl;


    @Inject
    public LiveDetailPresenterImpl(LiveDetailInteractorImpl LiveDetailInteractor) {
        mLiveDetailInteractorImpl = LiveDetailInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {

        super.onCreate();

    }

    public void beforeRequest() {
        super.beforeRequest(LiveDetailEntity.class);
    }


    public void getLiveDetail(String liveId) {
        // liveId is forwarded as given; the new subscription replaces any earlier one in
        // mSubscription.
        mSubscription = mLiveDetailInteractorImpl.getLiveDetail(this, liveId);
    }

    @Override
    public void success(LiveDetailEntity data) {
        super.success(data);
        mView.getLiveDetailCompleted(data);
    }


}
