/*
 * Presents whether there are unread messages. The caller calls beforeRequest, then
 * hasUnreadMessage. The injected interactor reports back through success, which hands the entity
 * to the view. The request takes no parameters, so no per-request key is built.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.HasUnreadMessageEntity;
import com.dalvavan.mvp.interactor.HasUnreadMessageInteractor;
import com.dalvavan.mvp.interactor.impl.HasUnreadMessageInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.HasUnreadMessageView;

import javax.inject.Inject;

public class HasUnreadMessagePresenterImpl extends BasePresenterImpl<HasUnreadMessageView, HasUnreadMessageEntity> {

    private HasUnreadMessageInteractor mHasUnreadMessageInteractorImpl;
    private final String API_TYPE = "hasUnreadMessageInfo";

    @Inject
    public HasUnreadMessagePresenterImpl(HasUnreadMessageInteractorImpl hasUnreadMessageInteractor) {
        mHasUnreadMessageInteractorImpl = hasUnreadMessageInteractor;
        // reqType must hold the request type before any request is made.
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        // Unlike the group and account presenters, no localKey is assigned before this base call.
        super.beforeRequest(HasUnreadMessageEntity.class);
    }

    public void hasUnreadMessage() {
        // No arguments go to the interactor; it receives this presenter as its callback and
        // returns the subscription stored in mSubscription.
        mSubscription = mHasUnreadMessageInteractorImpl.hasUnreadMessage(this);
    }

    @Override
    public void success(HasUnreadMessageEntity data) {
        // The base success runs first, then the view receives the same entity.
        super.success(data);
        mView.getHasUnreadMessageCompleted(data);
    }

}
