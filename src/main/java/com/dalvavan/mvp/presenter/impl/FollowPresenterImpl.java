/*
 * Presenter for the follow action. follow(account_id) forwards the id to the interactor, with this
 * presenter as the callback. The resulting BaseErrorEntity goes first to the base class and then
 * to the view's followCompleted.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.FollowInteractor;
import com.dalvavan.mvp.interactor.impl.FollowInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.FollowView;

import javax.inject.Inject;

public class FollowPresenterImpl extends BasePresenterImpl<FollowView, BaseErrorEntity> {
    private FollowInteractor mFollowInteractorImpl;
    private final String API_TYPE = "follow";

    @Inject
    public FollowPresenterImpl(FollowInteractorImpl FollowInteractor) {
        mFollowInteractorImpl = FollowInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(BaseErrorEntity.class);
    }

    public void follow(String account_id) {
        // The handle returned by the interactor goes into the inherited mSubscription, replacing
        // any earlier one.
        mSubscription = mFollowInteractorImpl.follow(this, account_id);
    }

    @Override
    public void success(BaseErrorEntity data) {
        super.success(data);
        mView.followCompleted(data);
    }
}
