/*
 * Presenter for a face verification request. faceVerify passes the request body and this presenter
 * to the interactor and stores the returned subscription. success runs the base class handling
 * first, then hands the FaceVerifyEntity to the view.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.FaceVerifyEntity;
import com.dalvavan.mvp.interactor.FaceVerifyInteractor;
import com.dalvavan.mvp.interactor.impl.FaceVerifyInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.FaceVerifyView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class FaceVerifyPresenterImpl extends BasePresenterImpl<FaceVerifyView, FaceVerifyEntity> {

    private final String API_TYPE = "userInitFaceVerify";

    private FaceVerifyInteractor mFaceVerifyInteractorImpl;

    @Inject
    public FaceVerifyPresenterImpl(FaceVerifyInteractorImpl FaceVerifyInteractor) {
        reqType = "userInitFaceVerify";
        mFaceVerifyInteractorImpl = FaceVerifyInteractor;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        // Tells the base class which entity type this presenter expects, FaceVerifyEntity.
        super.beforeRequest(FaceVerifyEntity.class);
    }

    public void faceVerify(RequestBody requestBody) {
        // Passes the presenter itself, which gives the interactor a reference through which it can
        // reach success.
        mSubscription = mFaceVerifyInteractorImpl.faceVerify(this, requestBody);
    }

    @Override
    public void success(FaceVerifyEntity data) {
        super.success(data);
        mView.faceVerifyCompleted(data);
    }
}
