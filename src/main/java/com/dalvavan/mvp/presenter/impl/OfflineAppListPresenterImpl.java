/*
 * Presents the offline app list request to an OfflineAppListView. The constructor tags the base
 * presenter with request type "offlineAppList", and beforeRequest hands the OfflineAppListEntity
 * class to the base class. getOfflineAppList starts the interactor call with this presenter and
 * the request body, and success passes the entity first to the base handling and then to the view.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.OfflineAppListEntity;
import com.dalvavan.mvp.interactor.OfflineAppListInteractor;
import com.dalvavan.mvp.interactor.impl.OfflineAppListInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.OfflineAppListView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class OfflineAppListPresenterImpl extends BasePresenterImpl<OfflineAppListView, OfflineAppListEntity> {
    private final String API_TYPE = "offlineAppList";
    private OfflineAppListInteractor mOfflineAppListInteractorImpl;

    //将Interactor的实现类作为参数传入进来
    @Inject
    public OfflineAppListPresenterImpl(OfflineAppListInteractorImpl OfflineAppListInteractor) {
        mOfflineAppListInteractorImpl = OfflineAppListInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(OfflineAppListEntity.class);
    }

    public void getOfflineAppList(RequestBody rb) {
        // The returned subscription replaces whatever mSubscription held, so only the latest
        // call's subscription is kept.
        mSubscription = mOfflineAppListInteractorImpl.getOfflineAppList(this, rb);
    }

    @Override
    public void success(OfflineAppListEntity data) {
        // Base handling runs before the view callback.
        super.success(data);
        mView.getOfflineAppListCompleted(data);
    }
}
