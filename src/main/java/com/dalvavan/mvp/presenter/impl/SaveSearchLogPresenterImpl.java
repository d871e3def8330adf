/*
 * Presenter for the search-log request, which reports the parsed UpperBaseEntity to its view.
 * Callers run beforeRequest and then saveSearchLog; the interactor gets this presenter as its
 * callback.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.base.UpperBaseEntity;
import com.dalvavan.mvp.interactor.SaveSearchLogInteractor;
import com.dalvavan.mvp.interactor.impl.SaveSearchLogInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.SaveSearchLogView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class SaveSearchLogPresenterImpl extends BasePresenterImpl<SaveSearchLogView, UpperBaseEntity> {

    /**
     * Put into the inherited reqType by the constructor, so it is set before any request starts.
     */
    private final String API_TYPE = "saveSearchLog";
    private SaveSearchLogInteractor mSaveSearchLogInteractorImpl;

    @Inject
    public SaveSearchLogPresenterImpl(SaveSearchLogInteractorImpl mSaveSearchLogInteractorImpl) {
        this.mSaveSearchLogInteractorImpl = mSaveSearchLogInteractorImpl;
        this.reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        // Passes the expected result class to the base class before the request is sent.
        super.beforeRequest(UpperBaseEntity.class);
    }

    public void saveSearchLog(RequestBody requestBody) {
        // The returned subscription replaces whatever the inherited field held before.
        mSubscription = mSaveSearchLogInteractorImpl.saveSearchLog(this, requestBody);
    }

    @Override
    public void success(UpperBaseEntity data) {
        // Base handling runs before the view is told. mView must be non-null here or the next line
        // throws.
        super.success(data);
        mView.saveSearchLogCompleted(data);
    }
}
