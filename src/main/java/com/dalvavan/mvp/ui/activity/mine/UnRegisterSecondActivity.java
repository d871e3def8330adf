/*
 * Shows the second unregister step with the signed-in account's display name and its phone number,
 * masking the number when it has eleven digits. Next opens UnRegisterThirdActivity and back closes
 * the screen. While the screen is open it listens on RxBus for LoginSuccessEvent and closes itself
 * when an event reports a logged-out state.
 */
package com.dalvavan.mvp.ui.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalvavan.R;
import com.dalvavan.event.LoginSuccessEvent;
import com.dalvavan.mvp.ui.activity.base.BaseActivity;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.RxBus;

import rx.functions.Action1;

/**
 * desc: 注销第二步：确认要注销的账号及注销后果，再进入短信校验
 */
public class UnRegisterSecondActivity extends BaseActivity {

    TextView mMidText;
    TextView mAccount;
    TextView mMobile;

    @Override
    public int getLayoutId() {
        return R.layout.activity_un_register_second;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        mMidText.setText(R.string.unregister_account);
        mAccount.setText(AppUtils.getShowName());
        String mobile = AppUtils.getMobile();
        // 11-digit numbers keep the first three and last four: "12345678901" shows "123****8901".
        if (!TextUtils.isEmpty(mobile) && mobile.length() == 11) {
            mobile = mobile.substring(0, 3) + "****" + mobile.substring(7);
        }
        mMobile.setText(mobile);
        // The subscription is kept in the inherited mRefreshSubscription field.
        mRefreshSubscription = RxBus.getInstance().toObservable(LoginSuccessEvent.class)
                .subscribe(new Action1<LoginSuccessEvent>() {
                    @Override
                    public void call(LoginSuccessEvent event) {
                        // Only a logged-out event closes the page; an event with isLogin true is
                        // ignored.
                        if (!event.isLogin()) {
                            finish();
                        }
                    }
                });
    }

    /**
     * Receives the clicks that the view binder forwards from back and tv_next; any other id falls
     * through and does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_next:
                startActivity(new Intent(this, UnRegisterThirdActivity.class));
                break;
        }
    }
}
