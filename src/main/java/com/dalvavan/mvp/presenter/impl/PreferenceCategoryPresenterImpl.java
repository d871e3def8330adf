/*
 * Presenter for the getPreferenceCourseCategoryList request. Unlike the argument-free presenters,
 * getPreferenceCategory takes a preference id and passes it unchanged to the interactor, together
 * with the presenter itself as the callback target. A successful PreferenceCategoryEntity goes
 * through the base success handling first and then reaches the view. The constructor stores the
 * request type in the inherited reqType field.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.PreferenceCategoryEntity;
import com.dalvavan.mvp.interactor.PreferenceCategoryInteractor;
import com.dalvavan.mvp.interactor.impl.PreferenceCategoryInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.PreferenceCategoryView;

import javax.inject.Inject;

public class PreferenceCategoryPresenterImpl extends BasePresenterImpl<PreferenceCategoryView, PreferenceCategoryEntity> {

    /**
     * Typed as the interface, but filled with the PreferenceCategoryInteractorImpl that Dagger
     * passes to the constructor.
     */
    private PreferenceCategoryInteractor mPreferenceCategoryInteractorImpl;

    private final String API_TYPE = "getPreferenceCourseCategoryList";

    @Inject
    public PreferenceCategoryPresenterImpl(PreferenceCategoryInteractorImpl PreferenceCategoryInteractorImpl) {
        this.mPreferenceCategoryInteractorImpl = PreferenceCategoryInteractorImpl;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        // Hands the base class the entity class for this request's response.
        super.beforeRequest(PreferenceCategoryEntity.class);
    }
	
	public void getPreferenceCategory(String preferenceId) {
        // The presenter does not check preferenceId. It passes the id, whatever it is, to the
        // interactor and keeps the returned value in mSubscription, replacing any earlier one.
        this.mSubscription = this.mPreferenceCategoryInteractorImpl.getPreferenceCategory(this, preferenceId);
    }

    @Override
    public void success(PreferenceCategoryEntity data) {
        super.success(data);
        // Runs after base handling, so the view sees the entity only once super.success has
        // returned.
        mView.getPreferenceCategoryCompleted(data);
    }
	
}
