/*
 * Presents the history live list. The caller calls beforeRequest, then getHistoryLiveList with a
 * limit. The injected interactor calls success with the loaded entity, and success forwards it to
 * the view after the base handling. No localKey is assigned here.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.HistoryLiveListEntity;
import com.dalvavan.mvp.interactor.HistoryLiveListInteractor;
import com.dalvavan.mvp.interactor.impl.HistoryLiveListInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.HistoryLiveListView;

import javax.inject.Inject;

public class HistoryLiveListPresenterImpl extends BasePresenterImpl<HistoryLiveListView, HistoryLiveListEntity> {

    private HistoryLiveListInteractor mHistoryLiveListInteractorImpl;
    private final String API_TYPE = "getHistoryLiveList";

    @Inject
    public HistoryLiveListPresenterImpl(HistoryLiveListInteractorImpl historyLiveListInteractor) {
        mHistoryLiveListInteractorImpl = historyLiveListInteractor;
         // reqType must be set before any request, since the base class reads it from the
         // inherited field.
         reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        // Only the entity class is passed on; no request-specific key is built first.
        super.beforeRequest(HistoryLiveListEntity.class);
    }
	
    public void getHistoryLiveList(int limit) {
        // The limit goes to the interactor unchanged, with no range check here. The returned
        // subscription is kept in mSubscription.
        mSubscription = mHistoryLiveListInteractorImpl.getHistoryLiveList(this,limit);
    }
	
    @Override
    public void success(HistoryLiveListEntity data) {
        // The base success runs before the view callback, with the same data object.
        super.success(data);
        mView.getHistoryLiveListCompleted(data);
    }

}
