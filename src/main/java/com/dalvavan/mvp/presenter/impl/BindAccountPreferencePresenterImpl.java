/*
 * Binds a preference to the account for a BindAccountPreferenceView. bindAccountPreference passes
 * the preference id to the injected interactor and keeps the returned subscription. success first
 * runs the base handling of the BaseErrorEntity reply and then calls
 * bindAccountPreferenceCompleted on the view. reqType is set to "bindAccountPreference" when the
 * presenter is constructed.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.BindAccountPreferenceInteractor;
import com.dalvavan.mvp.interactor.impl.BindAccountPreferenceInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.BindAccountPreferenceView;

import javax.inject.Inject;

public class BindAccountPreferencePresenterImpl extends BasePresenterImpl<BindAccountPreferenceView, BaseErrorEntity> {

    private final String API_TYPE = "bindAccountPreference";

    private BindAccountPreferenceInteractor mBindAccountPreferenceInteractorImpl;

    @Inject
    public BindAccountPreferencePresenterImpl(BindAccountPreferenceInteractorImpl BindAccountPreferenceInteractor) {
        mBindAccountPreferenceInteractorImpl = BindAccountPreferenceInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        // BaseErrorEntity is the entity class given to the base class, the same type that success
        // receives.
        super.beforeRequest(BaseErrorEntity.class);
    }
    public void bindAccountPreference(String preferenceId){
        // A second call replaces the stored subscription with the new one.
        mSubscription = mBindAccountPreferenceInteractorImpl.bindAccountPreference(this,preferenceId);
    }
    @Override
    public void success(BaseErrorEntity data) {
        super.success(data);
        mView.bindAccountPreferenceCompleted(data);
    }
}
