/*
 * Drives the appeal request for an AppealView. appeal hands a request body to the injected
 * interactor, and success forwards the BaseErrorEntity reply to the view after the base class has
 * handled it. The constructor sets the inherited reqType field to "appeal".
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.AppealInteractor;
import com.dalvavan.mvp.interactor.impl.AppealInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.AppealView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class AppealPresenterImpl extends BasePresenterImpl<AppealView, BaseErrorEntity> {

    private final String API_TYPE = "appeal";

    private AppealInteractor mAppealInteractorImpl;

    @Inject
    public AppealPresenterImpl(AppealInteractorImpl AppealInteractor) {
        mAppealInteractorImpl = AppealInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(BaseErrorEntity.class);
    }
    public void appeal(RequestBody body){
        // The interactor receives this presenter along with the body; the subscription it returns
        // replaces whatever mSubscription held before.
        mSubscription = mAppealInteractorImpl.appeal(this,body);
    }
    @Override
    public void success(BaseErrorEntity data) {
        // Base handling runs before the view is notified.
        super.success(data);
        mView.appealCompleted(data);
    }
}
