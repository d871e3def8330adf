/*
 * Presenter for the download-word request. downloadWord asks the interactor for the file by name
 * and keeps the returned subscription. On success the base class handles the entity first, and
 * then it is passed to the view's downloadWordCompleted.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.DownloadWordEntity;
import com.dalvavan.mvp.interactor.DownloadWordInteractor;
import com.dalvavan.mvp.interactor.impl.DownloadWordInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.DownloadWordView;

import javax.inject.Inject;

public class DownloadWordPresenterImpl extends BasePresenterImpl<DownloadWordView, DownloadWordEntity> {

    private final String API_TYPE = "downloadWord";

    private DownloadWordInteractor mDownloadWordInteractorImpl;

    /**
     * Asks for the concrete interactor class, so the container resolves it by that type. The field
     * then sees it only through the interface.
     */
    @Inject
    public DownloadWordPresenterImpl(DownloadWordInteractorImpl DownloadWordInteractor) {
        mDownloadWordInteractorImpl = DownloadWordInteractor;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(DownloadWordEntity.class);
    }

    public void downloadWord(String fileName) {
        mSubscription = mDownloadWordInteractorImpl.downloadWord(this, fileName);
    }


    @Override
    public void success(DownloadWordEntity data) {
        super.success(data);
        mView.downloadWordCompleted(data);
    }
}
