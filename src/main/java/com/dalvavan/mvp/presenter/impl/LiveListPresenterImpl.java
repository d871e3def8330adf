/*
 * Presents the live list: the constructor stores the interactor and sets the request type,
 * getLiveList starts the request and keeps its subscription, and success passes the returned
 * LiveListEntity to the view after the base handling.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.LiveListEntity;
import com.dalvavan.mvp.interactor.LiveListInteractor;
import com.dalvavan.mvp.interactor.impl.LiveListInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.LiveListView;

import javax.inject.Inject;

public class LiveListPresenterImpl extends BasePresenterImpl<LiveListView, LiveListEntity> {

    private LiveListInteractor mLiveListInteractorImpl;
    private final String API_TYPE = "getLiveList";

    @Inject
    public LiveListPresenterImpl(LiveListInteractorImpl liveListInteractor) {
        this.mLiveListInteractorImpl = liveListInteractor;
        // Tags requests from this presenter with the getLiveList type in the inherited reqType
        // field.
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(LiveListEntity.class);
    }

    /**
     * 获取直播列表
     */
    public void getLiveList() {
        mSubscription = mLiveListInteractorImpl.getLiveList(this);
    }

    @Override
    public void success(LiveListEntity data) {
        super.success(data);
        mView.getLiveListCompleted(data);
    }
}
