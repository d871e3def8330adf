/*
 * Presenter for the mobile lookup, tagged "getMobile". getMobile sends the caller's RequestBody
 * through the interactor, with this presenter as the callback. On success the GetMobileEntity goes
 * to the base class before the view's getMobileCompleted receives it.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.GetMobileEntity;
import com.dalvavan.mvp.interactor.GetMobileInteractor;
import com.dalvavan.mvp.interactor.impl.GetMobileInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.GetMobileView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class GetMobilePresenterImpl extends BasePresenterImpl<GetMobileView, GetMobileEntity> {
    private GetMobileInteractor mGetMobileInteractorImpl;
    private final String API_TYPE = "getMobile";

    @Inject
    public GetMobilePresenterImpl(GetMobileInteractorImpl GetMobileInteractor) {
        mGetMobileInteractorImpl = GetMobileInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(GetMobileEntity.class);
    }

    public void getMobile(RequestBody requestBody) {
        mSubscription = mGetMobileInteractorImpl.getMobile(this, requestBody);
    }

    @Override
    public void success(GetMobileEntity data) {
        // The base class handles the result first; the view is told only after that call returns,
        // and not at all if it throws.
        super.success(data);
        mView.getMobileCompleted(data);
    }
}
