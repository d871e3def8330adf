/*
 * Presenter that fetches the nickname with no request arguments, tagged "getNickName". getNickName
 * gives the interactor only this presenter as the callback. On success the NickNameEntity goes to
 * the base class and then to the view's getNickNameCompleted.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.NickNameEntity;
import com.dalvavan.mvp.interactor.GetNickNameInteractor;
import com.dalvavan.mvp.interactor.impl.GetNickNameInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.GetNickNameView;

import javax.inject.Inject;

public class GetNickNamePresenterImpl extends BasePresenterImpl<GetNickNameView, NickNameEntity> {
    private GetNickNameInteractor mGetNickNameInteractorImpl;
    private final String API_TYPE = "getNickName";

    @Inject
    public GetNickNamePresenterImpl(GetNickNameInteractorImpl GetNickNameInteractor) {
        mGetNickNameInteractorImpl = GetNickNameInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(NickNameEntity.class);
    }

    public void getNickName() {
        // The returned handle is stored in the inherited mSubscription, overwriting any earlier
        // one from a previous call.
        mSubscription = mGetNickNameInteractorImpl.getNickName(this);
    }

    @Override
    public void success(NickNameEntity data) {
        super.success(data);
        mView.getNickNameCompleted(data);
    }
}
