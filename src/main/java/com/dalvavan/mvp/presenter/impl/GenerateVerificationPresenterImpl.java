/*
 * Presenter for the verification-code request, tagged with the request type
 * "generateVerificationCode". generateVerification sends the caller's RequestBody through the
 * interactor, with this presenter as the callback. On success the BaseErrorEntity result goes to
 * the base class and then to the view's generateVerificationCompleted.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.GenerateVerificationInteractor;
import com.dalvavan.mvp.interactor.impl.GenerateVerificationInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.GenerateVerificationView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class GenerateVerificationPresenterImpl extends BasePresenterImpl<GenerateVerificationView, BaseErrorEntity> {
    private GenerateVerificationInteractor mGenerateVerificationInteractorImpl;
    private final String API_TYPE = "generateVerificationCode";

    @Inject
    public GenerateVerificationPresenterImpl(GenerateVerificationInteractorImpl GenerateVerificationInteractor) {
        mGenerateVerificationInteractorImpl = GenerateVerificationInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(BaseErrorEntity.class);
    }

    public void generateVerification(RequestBody requestBody) {
        mSubscription = mGenerateVerificationInteractorImpl.generateVerification(this, requestBody);
    }

    @Override
    public void success(BaseErrorEntity data) {
        super.success(data);
        mView.generateVerificationCompleted(data);
    }
}
