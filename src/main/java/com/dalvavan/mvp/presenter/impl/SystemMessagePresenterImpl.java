/*
 * Presenter that sends a request body to the system-message interactor and passes a successful
 * SystemMessageEntity on to its view's getSystemMessageCompleted. The constructor sets the
 * inherited reqType to this class's request type. The presenter passes itself along with each
 * request so the interactor has a reference back to it.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.SystemMessageEntity;
import com.dalvavan.mvp.interactor.SystemMessageInteractor;
import com.dalvavan.mvp.interactor.impl.SystemMessageInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.SystemMessageView;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * function：SystemMessagePresenterImpl
 */
public class SystemMessagePresenterImpl extends BasePresenterImpl<SystemMessageView, SystemMessageEntity> {

    private final String API_TYPE = "getMessageInfo";

    private SystemMessageInteractor mSystemMessageInteractorImpl;

    @Inject
    public SystemMessagePresenterImpl(SystemMessageInteractorImpl SystemMessageInteractor) {
        mSystemMessageInteractorImpl = SystemMessageInteractor;
        // Set in the constructor, so the value is in place before beforeRequest or a request call.
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest(){
        // Gives the base the entity class for this request type.
        super.beforeRequest(SystemMessageEntity.class);
    }

    public void getSystemMessage(RequestBody requestBody) {
        // The request body goes through unchanged. The returned subscription overwrites
        // mSubscription.
        mSubscription = mSystemMessageInteractorImpl.getSystemMessage(this,requestBody);
    }

    @Override
    public void success(SystemMessageEntity entity) {
        // The base handles the entity first, then the view gets it.
        super.success(entity);
        mView.getSystemMessageCompleted(entity);
    }
}
