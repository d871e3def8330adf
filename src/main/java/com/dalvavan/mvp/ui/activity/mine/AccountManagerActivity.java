/*
 * Shows the signed-in account's name, masked mobile number and email, and routes back,
 * shift-account, change-password and unregister taps. initViews attaches this view to the
 * account-property presenter and requests the property for the current account id; the answer
 * decides whether the unregister entry is visible. It also fills the fields from
 * AppUtils.getUserInfo. It refills them whenever a LoginSuccessEvent reporting a login arrives on
 * RxBus, so a login started from the shift-account entry updates this screen.
 */
package com.dalvavan.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvavan.R;
import com.dalvavan.event.LoginSuccessEvent;
import com.dalvavan.mvp.entity.AccountInfoEntity;
import com.dalvavan.mvp.entity.AccountPropertyEntity;
import com.dalvavan.mvp.presenter.impl.AccountPropertyPresenterImpl;
import com.dalvavan.mvp.ui.activity.base.BaseActivity;
import com.dalvavan.mvp.view.AccountPropertyView;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.RxBus;

import javax.inject.Inject;

import rx.functions.Action1;

public class AccountManagerActivity extends BaseActivity implements AccountPropertyView {
    /**
     * Request code checked in onActivityResult; a result for 2001 with RESULT_OK closes this
     * screen.
     */
    private final int REQUEST_SHIFT = 2001;
    @Inject
    AccountPropertyPresenterImpl mAccountPropertyPresenterImpl;
    @BindView(R.id.midText)
    TextView mMidText;
    @BindView(R.id.tv_unregister)
    TextView mUnRegister;
    @BindView(R.id.tv_user_name)
    TextView mUserName;
    @BindView(R.id.tv_mobile)
    TextView mMobile;
    @BindView(R.id.tv_mail)
    TextView mMail;


    @OnClick({R.id.back, R.id.ll_shift_account, R.id.ll_modify_password, R.id.tv_unregister})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_shift_account:
                // Only starts the login flow; this screen refreshes through the LoginSuccessEvent
                // subscription made in initViews.
                AppUtils.doLogin(this);
                break;
            case R.id.ll_modify_password:
                startActivity(new Intent(this, ModifyPasswordActivity.class));
                break;
            case R.id.tv_unregister:
                startActivity(new Intent(this, UnRegisterFirstActivity.class));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_manager;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        mMidText.setText(R.string.account_info);
        // Attached before the request so the presenter has a view to report the result to.
        mAccountPropertyPresenterImpl.attachView(this);
        mAccountPropertyPresenterImpl.getAccountProperty(AppUtils.getAccountId());
        initData();
        // The subscription is kept in mRefreshSubscription; events whose isLogin is false are
        // ignored.
        mRefreshSubscription = RxBus.getInstance().toObservable(LoginSuccessEvent.class)
                .subscribe(new Action1<LoginSuccessEvent>() {
                    @Override
                    public void call(LoginSuccessEvent loginSuccessEvent) {
                        if (loginSuccessEvent.isLogin()) {
                            // 登录成功
                            initData();
                        }
                    }
                });
    }

    /**
     * Does nothing when no user info is stored, leaving the text views as they were. The mobile is
     * masked only when it has exactly 11 characters: "12345678901" becomes "123" + "****" + "8901"
     * = "123****8901". Shorter, longer or empty numbers are shown unchanged.
     */
    private void initData() {
        AccountInfoEntity.DataEntity userInfo = AppUtils.getUserInfo();
        if (userInfo != null) {
            mUserName.setText(AppUtils.getShowName());
            String mobile = userInfo.getMobile();
            String markMobile = mobile;
            if (!TextUtils.isEmpty(mobile) && mobile.length() == 11) {
                markMobile = mobile.substring(0, 3) + "****" + mobile.substring(7);
            }
            mMobile.setText(markMobile);
            mMail.setText(userInfo.getEmail());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showProgress(String reqType) {

    }

    @Override
    public void getAccountPropertyCompleted(AccountPropertyEntity data) {
        if (data != null){
            // Only the exact value "PersonalUser" shows the unregister entry, and any other
            // property hides it; a null data leaves the layout's visibility as it was.
            if (data.getData().getUserProperty().equals("PersonalUser")) {
                mUnRegister.setVisibility(View.VISIBLE);
            } else {
                mUnRegister.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void hideProgress(String reqType) {

    }

    @Override
    public void showErrorMsg(String reqType, String msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SHIFT && resultCode == RESULT_OK) {
            finish();
        }
    }
}
