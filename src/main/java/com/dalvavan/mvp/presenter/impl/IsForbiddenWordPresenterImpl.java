/*
 * Presenter that sends an account id through the forbidden-word interactor and delivers the
 * IsForbiddenWordEntity reply to the view. The constructor fixes the request type, isForbiddenWord
 * starts the call and keeps its subscription, and success lets the base class handle the reply
 * before the view sees it.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.IsForbiddenWordEntity;
import com.dalvavan.mvp.interactor.IsForbiddenWordInteractor;
import com.dalvavan.mvp.interactor.impl.IsForbiddenWordInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.IsForbiddenWordView;

import javax.inject.Inject;

public class IsForbiddenWordPresenterImpl extends BasePresenterImpl<IsForbiddenWordView, IsForbiddenWordEntity> {

    private final String API_TYPE = "isForbiddenWord";

    private IsForbiddenWordInteractor mIsForbiddenWordInteractorImpl;

    @Inject
    public IsForbiddenWordPresenterImpl(IsForbiddenWordInteractorImpl IsForbiddenWordInteractor) {
        mIsForbiddenWordInteractorImpl = IsForbiddenWordInteractor;
        // reqType is an inherited field, so every instance carries "isForbiddenWord" from
        // construction on.
        reqType = API_TYPE;
    }
    @Override
    public void onCreate() {

        super.onCreate();

    }

    public void beforeRequest(String reqType) {
        super.beforeRequest(IsForbiddenWordEntity.class);
    }



    public void isForbiddenWord(String accountId) {

        // The returned subscription overwrites mSubscription, so the presenter holds only the
        // latest call's subscription.
        mSubscription = mIsForbiddenWordInteractorImpl.isForbiddenWord(this,accountId);
    }


    @Override
    public void success(IsForbiddenWordEntity data) {
        super.success(data);
        mView.isForbiddenWordCompleted(data);
    }

}
