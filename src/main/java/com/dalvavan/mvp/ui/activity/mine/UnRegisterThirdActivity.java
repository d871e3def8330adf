/*
 * Screen that confirms cancelling the current account with an SMS code sent to the stored mobile
 * number. initViews fills the title and number, attaches both presenters to this view and enables
 * the confirm button only while the code field is non-empty. A click on the code text requests a
 * code, and a 60-second countdown starts once sending succeeds; a click on confirm sends account
 * id, mobile and typed code to the cancel presenter. On success the login cache is cleared, a
 * LoginSuccessEvent with false is posted and the main screen opened. The countdown subscription is
 * shared by startCount and onDestroy, which cancels it.
 */
package com.dalvavan.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvavan.R;
import com.dalvavan.event.LoginSuccessEvent;
import com.dalvavan.listener.TimerCallback;
import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.presenter.impl.CancelAccountPresenterImpl;
import com.dalvavan.mvp.presenter.impl.GenerateVerificationPresenterImpl;
import com.dalvavan.mvp.ui.activity.MainActivity;
import com.dalvavan.mvp.ui.activity.base.BaseActivity;
import com.dalvavan.mvp.view.CancelAccountView;
import com.dalvavan.mvp.view.GenerateVerificationView;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.CacheUtils;
import com.dalvavan.utils.RxBus;
import com.dalvavan.utils.TimerUtils;
import com.dalvavan.utils.ToastUtils;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * desc: 注销校验页面
 * <p>
 */
public class UnRegisterThirdActivity extends BaseActivity implements GenerateVerificationView, CancelAccountView {

    /**
     * Countdown length in one-second ticks, and the first number shown when a countdown starts.
     */
    private static int AGREE_TIME_OUT = 60;
    TextView mConfirm;
    EditText mEtVerification;
    @Inject
    GenerateVerificationPresenterImpl mGenerateVerificationPresenterImpl;
    @Inject
    CancelAccountPresenterImpl mCancelAccountPresenterImpl;
    TextView mMidText;
    TextView mMobile;
    TextView mTvVerification;
    /**
     * Ticks elapsed in the current countdown; startCount resets it to 0.
     */
    private int mCurrentSecond = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_un_register_third;
    }

    @Override
    public void initInjector() {
        // Fills the @Inject presenter fields; initViews dereferences those presenters, so
        // injection has to happen first.
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        mMidText.setText(R.string.safe_confirm);
        mMobile.setText(AppUtils.getMobile());

        // Attaching lets each presenter call back into the completed, progress and error methods
        // below.
        mGenerateVerificationPresenterImpl.attachView(this);
        mCancelAccountPresenterImpl.attachView(this);
        mEtVerification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // TextUtils.isEmpty treats null and zero length alike, so clearing the field
                // disables confirm again.
                if (TextUtils.isEmpty(s)) {
                    mConfirm.setEnabled(false);
                } else {
                    mConfirm.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void cancelAccountCompleted(BaseErrorEntity data) {
        // A null result does nothing: the user stays here with login data intact, and on success
        // this activity is not finished, only the main screen started.
        if (data != null) {
            CacheUtils.clearLoginInfo(this);
            RxBus.getInstance().post(new LoginSuccessEvent(false));
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    @Override
    public void generateVerificationCompleted(BaseErrorEntity data) {
        // The countdown starts only once the server answers, not on click, so a failed request
        // does not start it.
        if (data != null) {
            ToastUtils.showShortSafe(R.string.send_succeed);
            startCount();
        }
    }

    @Override
    public void showProgress(String reqType) {
        showLoadingDialog();
    }

    @Override
    public void hideProgress(String reqType) {
        dismissLoadingDialog();
    }

    /**
     * Closes the loading dialog before showing the message; reqType is ignored, so both requests
     * share this handling.
     */
    @Override
    public void showErrorMsg(String reqType, String msg) {
        dismissLoadingDialog();

        ToastUtils.showShortSafe(msg);
    }

    /**
     * The typed code is sent as-is with no length check; the only guard is that confirm is enabled
     * just while the field is non-empty.
     */
    private void cancel() {
        mCancelAccountPresenterImpl.beforeRequest();
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountId", AppUtils.getAccountId());
        map.put("mobile", AppUtils.getMobile());
        map.put("pincodeValue", mEtVerification.getText().toString());
        mCancelAccountPresenterImpl.cancelAccount(createRequestBody(map));
    }

    /**
     * Requests a code for the stored mobile number, which is sent both as target and as authKey,
     * with area code 86.
     */
    private void sendVerification() {
        mGenerateVerificationPresenterImpl.beforeRequest();
        HashMap<String, Object> map = new HashMap<>();
        map.put("target", AppUtils.getMobile());
        map.put("sendWay", "sms");
        map.put("sendMode", 1);
        map.put("areaCode", "86");
        map.put("authKey", AppUtils.getMobile());
        map.put("referer", "login/");
        mGenerateVerificationPresenterImpl.generateVerification(createRequestBody(map));
    }

    /**
     * Example: at start the text shows 60; after tick 1 mCurrentSecond is 1 and it shows 59; after
     * tick 59 it shows 1; at tick 60 the timer is cancelled and the button re-enabled with its
     * normal text.
     */
    private void startCount() {
        // Disabled during the countdown so no new code can be requested until it ends.
        mTvVerification.setEnabled(false);
        mTvVerification.setText(String.format(getString(R.string.sending_verification_code), AGREE_TIME_OUT));
        mCurrentSecond = 0;
        // The subscription is kept in mRefreshSubscription so both the final tick and onDestroy
        // can cancel it.
        mRefreshSubscription = TimerUtils.interval(1000L, new TimerCallback() {
            @Override
            public void onTimerEnd() {
                mCurrentSecond++;
                if (mCurrentSecond == AGREE_TIME_OUT) {
                    RxBus.cancelSubscription(mRefreshSubscription);
                    mTvVerification.setEnabled(true);
                    mTvVerification.setText(R.string.get_verification_code);
                    // Returning here keeps the countdown text from overwriting the restored label.
                    return;
                }
                mTvVerification.setText(String.format(getString(R.string.sending_verification_code), AGREE_TIME_OUT - mCurrentSecond));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer if the screen closes mid-countdown, so ticks no longer update its views.
        RxBus.cancelSubscription(mRefreshSubscription);
    }

    /**
     * Target of the three click listeners set by the view binder; any other id is ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_verificaion:
                sendVerification();
                break;
            case R.id.tv_confirm:
                cancel();
                break;
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }
}
