/*
 * Presenter that sends an environment-selection request and reports SelectEnvironmentEntity to
 * SelectEnvironmentView. Callers invoke beforeRequest first, which passes the entity class to the
 * base, and then selectEnvironment with a request body. The interactor gets this presenter to
 * report back. On success the base class runs before selectEnvironmentCompleted reaches the view.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.SelectEnvironmentEntity;
import com.dalvavan.mvp.interactor.SelectEnvironmentInteractor;
import com.dalvavan.mvp.interactor.impl.SelectEnvironmentInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.SelectEnvironmentView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class SelectEnvironmentPresenterImpl extends BasePresenterImpl<SelectEnvironmentView, SelectEnvironmentEntity> {

    private final String API_TYPE = "selectEnvironment";
    private SelectEnvironmentInteractor mSelectEnvironmentInteractorImpl;

    @Inject
    public SelectEnvironmentPresenterImpl(SelectEnvironmentInteractorImpl mSelectEnvironmentInteractorImpl) {
        this.mSelectEnvironmentInteractorImpl = mSelectEnvironmentInteractorImpl;
        // Sets the inherited request type once, during construction.
        this.reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        // Tells the base class which entity class the response belongs to.
        super.beforeRequest(SelectEnvironmentEntity.class);
    }

    public void selectEnvironment(RequestBody requestBody) {
        // Each call stores its new subscription, replacing the previous one.
        mSubscription = mSelectEnvironmentInteractorImpl.selectEnvironment(this, requestBody);
    }

    @Override
    public void success(SelectEnvironmentEntity data) {
        // Base handling first, then the view callback, which needs an attached view.
        super.success(data);
        mView.selectEnvironmentCompleted(data);
    }
}
