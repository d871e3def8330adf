/*
 * Presenter for the follow-list request, tagged with the request type "followList". getFollowList
 * hands the request body and page to the interactor, with this presenter as the callback. On
 * success the base class handles the FollowEntity first, and then the entity goes to the view's
 * getFollowListCompleted.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.FollowEntity;
import com.dalvavan.mvp.interactor.FollowListInteractor;
import com.dalvavan.mvp.interactor.impl.FollowListInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.FollowListView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class FollowListPresenterImpl extends BasePresenterImpl<FollowListView, FollowEntity> {
    private FollowListInteractor mFollowListInteractorImpl;
    private final String API_TYPE = "followList";

    @Inject
    public FollowListPresenterImpl(FollowListInteractorImpl FollowListInteractor) {
        mFollowListInteractorImpl = FollowListInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(FollowEntity.class);
    }

    public void getFollowList(RequestBody requestBody, int page) {
        // Keeps the handle the interactor returns in the inherited mSubscription; a second call
        // replaces the stored handle with the newer one.
        mSubscription = mFollowListInteractorImpl.getFollowList(this, requestBody, page);
    }

    @Override
    public void success(FollowEntity data) {
        super.success(data);
        mView.getFollowListCompleted(data);
    }
}
