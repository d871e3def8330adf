/*
 * Connects the thumbsUp request to ThumbsUpView. The presenter passes itself to the interactor as
 * callback, so the base class hides progress and reports errors under reqType. A successful reply
 * ends in thumbsUpCompleted.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.ThumbsUpInteractor;
import com.dalvavan.mvp.interactor.impl.ThumbsUpInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.ThumbsUpView;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Presenter for the "thumbsUp" request on a post.
 */
public class ThumbsUpPresenterImpl extends BasePresenterImpl<ThumbsUpView, BaseErrorEntity> {

    private final String API_TYPE = "thumbsUp";

    private ThumbsUpInteractor mThumbsUpInteractorImpl;

    @Inject
    public ThumbsUpPresenterImpl(ThumbsUpInteractorImpl ThumbsUpInteractor) {
        this.mThumbsUpInteractorImpl = ThumbsUpInteractor;
        // Lets the view tell the progress and errors of the thumbs-up request apart.
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        // Call this before thumbsUp so that progress is shown first.
        super.beforeRequest(BaseErrorEntity.class);
    }

    public void thumbsUp(RequestBody requestBody) {
        // Kept so onDestroy can cancel the request.
        mSubscription = mThumbsUpInteractorImpl.thumbsUp(this, requestBody);
    }

    @Override
    public void success(BaseErrorEntity data) {
        // Progress is hidden before the view gets the reply.
        super.success(data);
        mView.thumbsUpCompleted(data);
    }
}
