/*
 * Connects an OfflineAppVersionListView to the offline app version list request. The constructor
 * sets the inherited request type to "offlineAppVersionList", and beforeRequest passes
 * OfflineAppVersionListEntity.class to the base class. getOfflineAppVersionList hands this
 * presenter and the request body to the interactor and stores the returned subscription. success
 * lets the base class see the entity before the view's getOfflineAppVersionListCompleted receives
 * it.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.OfflineAppVersionListEntity;
import com.dalvavan.mvp.interactor.OfflineAppVersionListInteractor;
import com.dalvavan.mvp.interactor.impl.OfflineAppVersionListInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.OfflineAppVersionListView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class OfflineAppVersionListPresenterImpl extends BasePresenterImpl<OfflineAppVersionListView, OfflineAppVersionListEntity> {
    /**
     * Instance constant copied into reqType by the constructor; changing it changes the request
     * type the base class is given.
     */
    private final String API_TYPE = "offlineAppVersionList";
    private OfflineAppVersionListInteractor mOfflineAppVersionListInteractorImpl;

    //将Interactor的实现类作为参数传入进来
    @Inject
    public OfflineAppVersionListPresenterImpl(OfflineAppVersionListInteractorImpl OfflineAppVersionListInteractor) {
        mOfflineAppVersionListInteractorImpl = OfflineAppVersionListInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(OfflineAppVersionListEntity.class);
    }

    public void getOfflineAppVersionList(RequestBody rb) {
        // Overwrites mSubscription, so a second call before the first ends leaves only the newer
        // subscription referenced.
        mSubscription = mOfflineAppVersionListInteractorImpl.getOfflineAppVersionList(this, rb);
    }

    @Override
    public void success(OfflineAppVersionListEntity data) {
        super.success(data);
        mView.getOfflineAppVersionListCompleted(data);
    }
}
