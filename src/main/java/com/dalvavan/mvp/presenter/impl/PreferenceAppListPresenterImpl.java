/*
 * Presenter for the getPreferenceAppList request, which takes no arguments. getPreferenceAppList
 * starts the call through the interactor and passes the presenter as the callback target. A
 * successful PreferenceAppEntity goes through the base success handling and is then given to the
 * view. The request type is written into the inherited reqType field when the object is built,
 * before any request can run.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.PreferenceAppEntity;
import com.dalvavan.mvp.interactor.PreferenceAppListInteractor;
import com.dalvavan.mvp.interactor.impl.PreferenceAppListInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.PreferenceAppListView;

import javax.inject.Inject;

public class PreferenceAppListPresenterImpl extends BasePresenterImpl<PreferenceAppListView, PreferenceAppEntity> {

    private PreferenceAppListInteractor mPreferenceAppListInteractorImpl;

    /**
     * A per-instance constant; the constructor copies it into reqType.
     */
    private final String API_TYPE = "getPreferenceAppList";

    @Inject
    public PreferenceAppListPresenterImpl(PreferenceAppListInteractorImpl PreferenceAppListInteractorImpl) {
        this.mPreferenceAppListInteractorImpl = PreferenceAppListInteractorImpl;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        // The entity class passed here must match the type parameter that success receives.
        super.beforeRequest(PreferenceAppEntity.class);
    }
	
	public void getPreferenceAppList() {
        // The returned value replaces whatever the inherited mSubscription held from a previous
        // call.
        this.mSubscription = this.mPreferenceAppListInteractorImpl.getPreferenceAppList(this);
    }

    @Override
    public void success(PreferenceAppEntity data) {
        super.success(data);
        // The view is notified only after super.success has returned.
        mView.getPreferenceAppListCompleted(data);
    }
	
}
