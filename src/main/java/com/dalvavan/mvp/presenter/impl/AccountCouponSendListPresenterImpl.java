/*
 * Presenter for an account coupon send list. getAccountCouponSendList asks the interactor for the
 * given user's list, passing itself as the callback, and keeps the Subscription in the inherited
 * mSubscription. On success the base class handles the entity first, and then the view's
 * getAccountCouponSendListViewCompleted receives it. The constructor sets reqType to
 * "getAccountCouponSendList".
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.AccountCouponSendListEntity;
import com.dalvavan.mvp.interactor.AccountCouponSendListInteractor;
import com.dalvavan.mvp.interactor.impl.AccountCouponSendListInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.AccountCouponSendListView;

import javax.inject.Inject;

public class AccountCouponSendListPresenterImpl extends BasePresenterImpl<AccountCouponSendListView, AccountCouponSendListEntity> {

    private final String API_TYPE = "getAccountCouponSendList";
    private AccountCouponSendListInteractor mAccountCouponSendListInteractorImpl;

    @Inject
    public AccountCouponSendListPresenterImpl(AccountCouponSendListInteractorImpl courseList) {
        this.mAccountCouponSendListInteractorImpl = courseList;
        reqType = API_TYPE;
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        // Passes the expected reply class to the base version of beforeRequest.
        super.beforeRequest(AccountCouponSendListEntity.class);
    }


    public void getAccountCouponSendList(String userId) {
        // The userId goes to the interactor unchanged. A repeated call replaces the stored
        // subscription reference.
        mSubscription = mAccountCouponSendListInteractorImpl.getAccountCouponSendList(this, userId);
    }

      @Override
            public void success(AccountCouponSendListEntity data) {
                super.success(data);
                mView.getAccountCouponSendListViewCompleted(data);
            }
}
