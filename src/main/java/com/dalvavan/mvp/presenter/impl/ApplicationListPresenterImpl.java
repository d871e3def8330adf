/*
 * Loads an application list for an ApplicationListView. getApplicationList forwards a prepared
 * request body to the injected interactor and keeps the subscription it returns. When success is
 * called, the base presenter handles the ApplicationListEntity first, and then the view receives
 * it through getApplicationListCompleted. The constructor sets reqType to "getApplicationList".
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.ApplicationListEntity;
import com.dalvavan.mvp.interactor.ApplicationListInteractor;
import com.dalvavan.mvp.interactor.impl.ApplicationListInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.ApplicationListView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ApplicationListPresenterImpl extends BasePresenterImpl<ApplicationListView ,ApplicationListEntity> {

    /**
     * Copied into the inherited reqType in the constructor, so changing it changes the request
     * type the base class sees for this presenter.
     */
    private final String API_TYPE = "getApplicationList";

    private ApplicationListInteractor mApplicationListInteractorImpl;

    @Inject
    public ApplicationListPresenterImpl(ApplicationListInteractorImpl ApplicationListInteractor) {
        mApplicationListInteractorImpl = ApplicationListInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(ApplicationListEntity.class);
    }
    public void getApplicationList(RequestBody body){
        // The body is passed through as given, and a later call replaces the stored subscription.
        mSubscription = mApplicationListInteractorImpl.getApplicationList(this,body);
    }
    @Override
    public void success(ApplicationListEntity data) {
        super.success(data);
        mView.getApplicationListCompleted(data);
    }
}
