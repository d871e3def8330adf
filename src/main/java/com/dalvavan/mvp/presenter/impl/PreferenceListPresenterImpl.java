/*
 * Presenter for the argument-free getPreferenceList request. getPreferenceList asks the interactor
 * to run the call, with the presenter itself as the callback target. When a PreferenceListEntity
 * arrives through success, the base class handles it first, and then the view's
 * getPreferenceListCompleted receives it. The request type is stored in the inherited reqType
 * field as soon as the presenter is constructed.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.PreferenceListEntity;
import com.dalvavan.mvp.interactor.PreferenceListInteractor;
import com.dalvavan.mvp.interactor.impl.PreferenceListInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.PreferenceListView;

import javax.inject.Inject;

public class PreferenceListPresenterImpl extends BasePresenterImpl<PreferenceListView, PreferenceListEntity> {

    private PreferenceListInteractor mPreferenceListInteractorImpl;

    /**
     * Copied into reqType by the constructor. This field is per instance, not static.
     */
    private final String API_TYPE = "getPreferenceList";

    @Inject
    public PreferenceListPresenterImpl(PreferenceListInteractorImpl PreferenceListInteractorImpl) {
        this.mPreferenceListInteractorImpl = PreferenceListInteractorImpl;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        // Gives the base class PreferenceListEntity as the type this request's response is handled
        // as.
        super.beforeRequest(PreferenceListEntity.class);
    }
	
	public void getPreferenceList() {
        // A later call overwrites the mSubscription value stored by an earlier one.
        this.mSubscription = this.mPreferenceListInteractorImpl.getPreferenceList(this);
    }

    @Override
    public void success(PreferenceListEntity data) {
        super.success(data);
        // The order matters: base handling first, then the view callback with the same entity.
        mView.getPreferenceListCompleted(data);
    }
	
}
