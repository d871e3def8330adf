/*
 * Presenter for the follow and followed-by list. getFollowAndBeFollow calls the interactor with no
 * argument other than this presenter and stores the subscription. success hands the
 * FollowBeFollowEntity to the view after the base class has handled it.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.FollowBeFollowEntity;
import com.dalvavan.mvp.interactor.FollowAndBeFollowInteractor;
import com.dalvavan.mvp.interactor.impl.FollowAndBeFollowInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.FollowAndBeFollowView;

import javax.inject.Inject;

public class FollowAndBeFollowPresenterImpl extends BasePresenterImpl<FollowAndBeFollowView, FollowBeFollowEntity> {

    private final String API_TYPE = "followAndBefollowList";

    private FollowAndBeFollowInteractor mFollowAndBeFollowInteractorImpl;

    @Inject
    public FollowAndBeFollowPresenterImpl(FollowAndBeFollowInteractorImpl FollowAndBeFollowInteractor) {
        // The request type has the same text as API_TYPE and is set before any request starts.
        reqType = "followAndBefollowList";
        mFollowAndBeFollowInteractorImpl = FollowAndBeFollowInteractor;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(FollowBeFollowEntity.class);
    }

    public void getFollowAndBeFollow() {
        // A second call replaces the stored subscription with the newer one.
        mSubscription = mFollowAndBeFollowInteractorImpl.followAndBeFollow(this);
    }

    @Override
    public void success(FollowBeFollowEntity data) {
        super.success(data);
        mView.followAndBeFollowCompleted(data);
    }
}
