package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.FeatureInteractor;
import com.dalvavan.mvp.interactor.impl.FeatureInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.FeatureView;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Presenter for three feature actions: feature, featureCancel and featureRemove. Each one sends a
 * request body through the interactor and stores the returned subscription in the single shared
 * mSubscription field.
 */
public class FeaturePresenterImpl extends BasePresenterImpl<FeatureView, BaseErrorEntity> {

    private final String API_TYPE = "feature";

    private FeatureInteractor mFeatureInteractorImpl;

    @Inject
    public FeaturePresenterImpl(FeatureInteractorImpl FeatureInteractor) {
        // One request type serves all three actions.
        reqType = "feature";
        mFeatureInteractorImpl = FeatureInteractor;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(BaseErrorEntity.class);
    }

    public void feature(RequestBody requestBody) {
        mSubscription = mFeatureInteractorImpl.feature(this, requestBody);
    }

    public void featureCancel(RequestBody requestBody) {
        mSubscription = mFeatureInteractorImpl.featureCancel(this, requestBody);
    }

    public void featureRemove(RequestBody requestBody) {
        mSubscription = mFeatureInteractorImpl.featureRemove(this, requestBody);
    }

    @Override
    public void success(BaseErrorEntity data) {
        super.success(data);
        mView.featureCompleted(data);
    }
}
