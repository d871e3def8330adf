/*
 * Presenter that fetches account preferences without any request arguments, tagged with the
 * request type "getAccountPreference". getAccountPreference hands only this presenter to the
 * interactor. On success the AccountPreferenceEntity goes to the base class and then to the view's
 * getAccountPreferenceCompleted.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.AccountPreferenceEntity;
import com.dalvavan.mvp.interactor.GetAccountPreferenceInteractor;
import com.dalvavan.mvp.interactor.impl.GetAccountPreferenceInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.GetAccountPreferenceView;

import javax.inject.Inject;

public class GetAccountPreferencePresenterImpl extends BasePresenterImpl<GetAccountPreferenceView, AccountPreferenceEntity> {
    private GetAccountPreferenceInteractor mGetAccountPreferenceInteractorImpl;
    private final String API_TYPE = "getAccountPreference";

    @Inject
    public GetAccountPreferencePresenterImpl(GetAccountPreferenceInteractorImpl GetAccountPreferenceInteractor) {
        mGetAccountPreferenceInteractorImpl = GetAccountPreferenceInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Gives the base class AccountPreferenceEntity.class, the same type as this class's second
     * type parameter.
     */
    public void beforeRequest() {
        super.beforeRequest(AccountPreferenceEntity.class);
    }

    public void getAccountPreference() {
        mSubscription = mGetAccountPreferenceInteractorImpl.getAccountPreference(this);
    }

    @Override
    public void success(AccountPreferenceEntity data) {
        super.success(data);
        mView.getAccountPreferenceCompleted(data);
    }
}
