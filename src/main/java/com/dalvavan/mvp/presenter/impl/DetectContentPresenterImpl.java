/*
 * Presenter that submits content in a request body, together with a type string, for checking, and
 * reports the reply, read as a BaseErrorEntity, to its DetectContentView. beforeRequest registers
 * the reply class with the base class, and detectContent passes the body, the type and this
 * presenter to the interactor. success runs the base handling and then calls the view.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.DetectContentInteractor;
import com.dalvavan.mvp.interactor.impl.DetectContentInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.DetectContentView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class DetectContentPresenterImpl extends BasePresenterImpl<DetectContentView, BaseErrorEntity> {

    private DetectContentInteractor mDetectContentInteractorImpl;

    private final String API_TYPE = "detectContent";

    @Inject
    public DetectContentPresenterImpl(DetectContentInteractorImpl DetectContentInteractor){
        mDetectContentInteractorImpl=DetectContentInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(BaseErrorEntity.class);
    }

    public void detectContent(RequestBody body, String type){
        // Both arguments reach the interactor unchanged, and the resulting subscription is stored
        // in mSubscription.
        mSubscription = mDetectContentInteractorImpl.detectContent(this,body,type);
    }

    @Override
    public void success(BaseErrorEntity data) {
        // Base processing runs before the view is notified.
        super.success(data);
        mView.detectContentCompleted(data);
    }
}
