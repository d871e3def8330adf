/*
 * Presenter that requests the account info list with a caller-built RequestBody. It hands itself
 * to the interactor as the callback and stores the Subscription in the inherited mSubscription.
 * The reply type is GroupMemberListEntity: on success the base class handles it, then the view's
 * getAccountInfoListCompleted receives it. The constructor sets reqType to "accountInfoListQuery".
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.GroupMemberListEntity;
import com.dalvavan.mvp.interactor.AccountInfoListInteractor;
import com.dalvavan.mvp.interactor.impl.AccountInfoListInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.AccountInfoListView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class AccountInfoListPresenterImpl extends BasePresenterImpl<AccountInfoListView, GroupMemberListEntity> {

    private final String API_TYPE = "accountInfoListQuery";
    private AccountInfoListInteractor mAccountInfoListInteractorImpl;

    @Inject
    public AccountInfoListPresenterImpl(AccountInfoListInteractorImpl courseList) {
        this.mAccountInfoListInteractorImpl = courseList;
        reqType = API_TYPE;
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        // Passes GroupMemberListEntity, the reply class of this request, to the base version of
        // beforeRequest.
        super.beforeRequest(GroupMemberListEntity.class);
    }


    public void getAccountInfoList(RequestBody body) {
        // The body is forwarded as given, and a repeated call replaces the stored subscription
        // reference.
        mSubscription = mAccountInfoListInteractorImpl.getAccountInfoList(this, body);
    }

    @Override
    public void success(GroupMemberListEntity data) {
        super.success(data);
        mView.getAccountInfoListCompleted(data);
    }
}
