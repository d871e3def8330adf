/*
 * Links an UpdateDownloadCountView to the download-count interactor. updateDownloadCount forwards
 * a code string to the interactor, passing itself along, and keeps the returned subscription.
 * success() gives the BaseErrorEntity reply to the base handler and then to the view.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.UpdateDownloadCountInteractor;
import com.dalvavan.mvp.interactor.impl.UpdateDownloadCountInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.UpdateDownloadCountView;

import javax.inject.Inject;

/**
 * Presenter for the "updateDownloadCount" request, which counts one download of the given version.
 */
public class UpdateDownloadCountPresenterImpl extends BasePresenterImpl<UpdateDownloadCountView, BaseErrorEntity> {

    private final String API_TYPE = "updateDownloadCount";

    private UpdateDownloadCountInteractor mUpdateDownloadCountInteractorImpl;

    @Inject
    public UpdateDownloadCountPresenterImpl(UpdateDownloadCountInteractorImpl UpdateDownloadCountInteractor) {
        this.mUpdateDownloadCountInteractorImpl = UpdateDownloadCountInteractor;
        // Set in the constructor so the tag is in place before any request can start.
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(BaseErrorEntity.class);
    }

    public void updateDownloadCount(String code) {
        // The code is forwarded as given; a null or empty code is not rejected here.
        mSubscription = mUpdateDownloadCountInteractorImpl.updateDownloadCount(this, code);
    }

    @Override
    public void success(BaseErrorEntity data) {
        super.success(data);
        mView.updateDownloadCountCompleted(data);
    }
}
