/*
 * Connects the fileUpload request to FileUploadView. The caller's map of parts goes through the
 * interactor with the presenter as callback, so base-class progress and error handling apply. A
 * successful reply ends in fileUploadCompleted.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.FileUploadEntity;
import com.dalvavan.mvp.interactor.FileUploadInteractor;
import com.dalvavan.mvp.interactor.impl.FileUploadInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.FileUploadView;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Presenter for the "fileUpload" request, whose parts are passed as a map of RequestBody values.
 */
public class FileUploadPresenterImpl extends BasePresenterImpl<FileUploadView, FileUploadEntity> {

    private final String API_TYPE = "fileUpload";

    private FileUploadInteractor mFileUploadInteractorImpl;

    @Inject
    public FileUploadPresenterImpl(FileUploadInteractorImpl FileUploadInteractor) {
        this.mFileUploadInteractorImpl = FileUploadInteractor;
        // All progress and error calls for the upload carry this tag.
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        // Call this before fileUpload so progress is shown before the reply hides it.
        super.beforeRequest(FileUploadEntity.class);
    }

    public void fileUpload(Map<String, RequestBody> requestBody) {
        // The map is forwarded unchanged, and the Subscription is kept so onDestroy can cancel the
        // upload.
        mSubscription = mFileUploadInteractorImpl.fileUpload(this, requestBody);
    }

    @Override
    public void success(FileUploadEntity data) {
        // Progress is hidden first, then the view gets the result.
        super.success(data);
        mView.fileUploadCompleted(data);
    }
}
