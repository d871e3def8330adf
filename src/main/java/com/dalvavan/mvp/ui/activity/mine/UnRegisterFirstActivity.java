/*
 * Gates the next step of account cancellation on a checkbox. The next view starts disabled and
 * then follows the box's checked state, and a click on it opens UnRegisterSecondActivity. The
 * activity also listens on RxBus for LoginSuccessEvent and finishes when an event reports being
 * logged out. That subscription is kept in mRefreshSubscription so BaseActivity cancels it on
 * destroy.
 */
package com.dalvavan.mvp.ui.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dalvavan.R;
import com.dalvavan.event.LoginSuccessEvent;
import com.dalvavan.mvp.ui.activity.base.BaseActivity;
import com.dalvavan.utils.RxBus;

import rx.functions.Action1;

/**
 * desc: 注销第一步：阅读并同意注销须知后进入下一步
 */
public class UnRegisterFirstActivity extends BaseActivity {

    TextView mMidText;
    CheckBox mAgree;
    TextView mNext;

    @Override
    public int getLayoutId() {
        return R.layout.activity_un_register_first;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        mMidText.setText(R.string.unregister_account);
        // Starts disabled; from here on it mirrors the checkbox, turning off again if the box is
        // unchecked.
        mNext.setEnabled(false);
        mAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mNext.setEnabled(isChecked);
            }
        });
        // Once the account is cancelled (or logged out), this step is closed too.
        mRefreshSubscription = RxBus.getInstance().toObservable(LoginSuccessEvent.class)
                .subscribe(new Action1<LoginSuccessEvent>() {
                    @Override
                    public void call(LoginSuccessEvent event) {
                        // Events where isLogin() is true are ignored, so a login does not close
                        // this step.
                        if (!event.isLogin()) {
                            finish();
                        }
                    }
                });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Reached only while mNext is enabled, that is while the box is checked, because a
            // disabled view delivers no clicks.
            case R.id.tv_next:
                startActivity(new Intent(this, UnRegisterSecondActivity.class));
                break;
        }
    }
}
