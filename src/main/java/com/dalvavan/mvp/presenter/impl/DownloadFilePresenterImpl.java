/*
 * Presenter that requests file details by plan id, the pId string and a numeric version, and gives
 * the parsed DownloadFileEntity to its DownloadFileView. beforeRequest registers that entity class
 * with the base class. getDownloadFile passes the three values and this presenter to the
 * interactor, and success runs the base handling before the view callback.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.DownloadFileEntity;
import com.dalvavan.mvp.interactor.DownloadFileInteractor;
import com.dalvavan.mvp.interactor.impl.DownloadFileInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.DownloadFileView;

import javax.inject.Inject;

public class DownloadFilePresenterImpl extends BasePresenterImpl<DownloadFileView, DownloadFileEntity> {

    private DownloadFileInteractor mDownloadFileInteractorImpl;

    private final String API_TYPE = "downloadFile";

    @Inject
    public DownloadFilePresenterImpl(DownloadFileInteractorImpl DownloadFileInteractor) {
        mDownloadFileInteractorImpl = DownloadFileInteractor;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(DownloadFileEntity.class);
    }

    public void getDownloadFile(String planId, String pId, int versionId) {
        // All three values go to the interactor as given, and the returned subscription replaces
        // the one in mSubscription.
        mSubscription = mDownloadFileInteractorImpl.getDownloadFile(this, planId, pId, versionId);
    }

    @Override
    public void success(DownloadFileEntity data) {
        // The superclass handles the entity before the view receives it.
        super.success(data);
        mView.getDownloadFileCompleted(data);
    }
}
