/*
 * Links a third-party sign-in identity, the unionId and openId from the intent, to an account
 * found by mobile number. The user asks for an SMS code, which starts a countdown on the code
 * button, then confirms; the account-list callback either logs in directly, offers a chooser when
 * several accounts match, or looks up an account by mobile together with the third-party ids and
 * logs into that. A successful login stores the token and wxUrl, posts a WebViewFinishEvent and
 * closes the screen, and the loading dialog stays open across this chain until its last step or an
 * error.
 */
package com.dalvavan.mvp.ui.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dalvavan.R;
import com.dalvavan.app.Application;
import com.dalvavan.event.WebViewFinishEvent;
import com.dalvavan.listener.TimerCallback;
import com.dalvavan.mvp.entity.AccountInfoEntity;
import com.dalvavan.mvp.entity.AccountListEntity;
import com.dalvavan.mvp.entity.AccountListMobileEntity;
import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.presenter.impl.AccountInfoMobilePresenterImpl;
import com.dalvavan.mvp.presenter.impl.AccountListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.GenerateVerificationPresenterImpl;
import com.dalvavan.mvp.presenter.impl.ThirdLoginPresenterImpl;
import com.dalvavan.mvp.ui.activity.base.BaseActivity;
import com.dalvavan.mvp.view.AccountInfoMobileView;
import com.dalvavan.mvp.view.AccountListView;
import com.dalvavan.mvp.view.GenerateVerificationView;
import com.dalvavan.mvp.view.ThirdLoginView;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.Md5Utils;
import com.dalvavan.utils.PopUtils;
import com.dalvavan.utils.PreferenceUtils;
import com.dalvavan.utils.RxBus;
import com.dalvavan.utils.TimerUtils;
import com.dalvavan.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

public class ThirdBindActivity extends BaseActivity implements GenerateVerificationView, AccountListView,
        ThirdLoginView, AccountInfoMobileView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.v_top_separate)
    View mSeparate;
    @BindView(R.id.tv_verificaion)
    TextView mTvVerification;
    @BindView(R.id.et_mobile)
    EditText mEtMobile;
    @BindView(R.id.et_verification)
    EditText mEtVerification;

    /**
     * Third-party ids read from the intent in initViews; they go into the mobile lookup and the
     * login request.
     */
    private String openId;
    private String unionId;
    /**
     * Set by how the account was found and read in finishPage to pick which norms check runs after
     * login.
     */
    private boolean isRegister = false;

    @Inject
    GenerateVerificationPresenterImpl mGenerateVerificationPresenterImpl;
    @Inject
    AccountListPresenterImpl mAccountListPresenterImpl;
    @Inject
    ThirdLoginPresenterImpl mThirdLoginPresenterImpl;
    @Inject
    AccountInfoMobilePresenterImpl mAccountInfoMobilePresenterImpl;

    @OnClick({R.id.back, R.id.tv_verificaion, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_verificaion:
                sendVerification();
                break;
            case R.id.tv_confirm:
                getAccountList();
                break;
        }
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        mToolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        mSeparate.setVisibility(View.GONE);
        // Attaching this activity to each presenter is what lets their completion and progress
        // callbacks below reach it.
        mGenerateVerificationPresenterImpl.attachView(this);
        mAccountListPresenterImpl.attachView(this);
        mThirdLoginPresenterImpl.attachView(this);
        mAccountInfoMobilePresenterImpl.attachView(this);
        // getStringExtra gives null for an absent extra, and a null unionId or openId is passed on
        // as is.
        unionId = getIntent().getStringExtra("unionId");
        openId = getIntent().getStringExtra("openId");
        wxUrl = getIntent().getStringExtra("wxUrl");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_third_bind;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void getAccountList() {
        // The mobile is checked before the code, so with both empty only the mobile message shows.
        if (TextUtils.isEmpty(mEtMobile.getText().toString())) {
            ToastUtils.showShortSafe(R.string.mobile_not_empty);
            return;
        }
        if (TextUtils.isEmpty(mEtVerification.getText().toString())) {
            ToastUtils.showShortSafe(R.string.verify_code_not_empty);
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEtVerification.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        mAccountListPresenterImpl.beforeRequest();
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mEtMobile.getText().toString());
        map.put("pincodeValue", mEtVerification.getText().toString());
        mAccountListPresenterImpl.getAccountList(createRequestBody(map));
    }

    private void sendVerification() {
        // Only the mobile number is needed to ask for a code; it is sent as both target and
        // authKey, beside fixed sendWay, sendMode, areaCode and referer values.
        if (TextUtils.isEmpty(mEtMobile.getText().toString())) {
            ToastUtils.showShortSafe(R.string.mobile_not_empty);
            return;
        }
        mGenerateVerificationPresenterImpl.beforeRequest();
        Map<String, Object> map = new HashMap<>();
        map.put("target", mEtMobile.getText().toString());
        map.put("sendWay", "sms");
        map.put("sendMode", 1);
        map.put("areaCode", "86");
        map.put("authKey", mEtMobile.getText().toString());
        map.put("referer", "login/");
        mGenerateVerificationPresenterImpl.generateVerification(createRequestBody(map));
    }

    @Override
    public void generateVerificationCompleted(BaseErrorEntity baseErrorEntity) {
        // The countdown starts only once the request completes, not when the button is tapped.
        ToastUtils.showShortSafe(R.string.send_succeed);
        startCount();
    }

    @Override
    public void showProgress(String reqType) {
        // Other request types show no dialog; the one shown for the account lookup is closed later
        // by the login chain.
        switch (reqType) {
            case "getListAccountByPhone":
            case "generateVerificationCode":
                showLoadingDialog();
                break;
        }
    }

    @Override
    public void hideProgress(String reqType) {
        switch (reqType) {
            case "generateVerificationCode":
                dismissLoadingDialog();
                break;
            case "getListAccountByPhone":
                //先不关闭进度条，等二次网络请求结束了再关闭
        }
    }

    @Override
    public void showErrorMsg(String reqType, String msg) {
        ToastUtils.showShortSafe(msg);
        dismissLoadingDialog();
    }

    /**
     * Countdown length in ticks; the button label starts at this value.
     */
    private static int AGREE_TIME_OUT = 60;
    private int mCurrentSecond = 0;

    /**
     * Disables the code button and counts down on it: the label shows 60, then 59 after the first
     * tick, and so on; on the 60th tick mCurrentSecond equals AGREE_TIME_OUT, the subscription is
     * cancelled and the button is re-enabled with its normal text.
     */
    private void startCount() {
        mTvVerification.setEnabled(false);
        mTvVerification.setText(String.format(getString(R.string.sending_verification_code), AGREE_TIME_OUT));
        mCurrentSecond = 0;
        mRefreshSubscription = TimerUtils.interval(1000, new TimerCallback() {
            @Override
            public void onTimerEnd() {
                mCurrentSecond++;
                if (mCurrentSecond == AGREE_TIME_OUT) {
                    RxBus.cancelSubscription(mRefreshSubscription);
                    mTvVerification.setEnabled(true);
                    mTvVerification.setText(R.string.get_verification_code);
                } else {
                    mTvVerification.setText(String.format(getString(R.string.sending_verification_code), AGREE_TIME_OUT - mCurrentSecond));
                }
            }
        });
    }

    @Override
    public void getAccountListCompleted(AccountListEntity accountListEntity) {
        // Several accounts: the dialog closes while the user picks one from a popup, then reopens
        // for that account's login. One account: it logs in at once with the dialog still open.
        // None or a null list: the number counts as new and the account is looked up by mobile
        // with the third-party ids.
        if (accountListEntity != null) {
            if (accountListEntity.getData().getAccountDTOs() != null && accountListEntity.getData().getAccountDTOs().size() > 0) {
                isRegister = false;
                if (accountListEntity.getData().getAccountDTOs().size() > 1) {
                    dismissLoadingDialog();
                    PopUtils.showAccountListPop(this, accountListEntity.getData().getAccountDTOs(), (accountId, mobile) -> {
                        showLoadingDialog();
                        thirdLogin(accountId);
                    });
                } else {//只有一个帐号，则直接登录
                    thirdLogin(accountListEntity.getData().getAccountDTOs().get(0).getAccountId());
                }
            } else {//如果根据手机号码拉取不到帐号列表，说明手机号码注册
                // The mobile lookup result goes to getAccountInfoWithMobileCompleted, and
                // isRegister makes finishPage run the register check.
                isRegister = true;
                Map<String, Object> map = new HashMap<>();
                map.put("mobile", mEtMobile.getText().toString());
                map.put("unionid", unionId);
                map.put("openid", openId);
                mAccountInfoMobilePresenterImpl.getAccountInfoMobile(createRequestBody(map));
            }
        }
    }

    @Override
    public void getAccountInfoWithMobileCompleted(AccountListMobileEntity accountListMobileEntity) {
        // The first account in the result is used, after reporting registerAction; an empty or
        // null result closes the dialog and ends the chain without logging in.
        if (accountListMobileEntity != null && accountListMobileEntity.getData() != null && accountListMobileEntity.getData().size() > 0) {
            String accountId = accountListMobileEntity.getData().get(0).getAccountId();
            AppUtils.umentReport(this, "registerAction", new HashMap<>());
            thirdLogin(accountId);
        } else {
            dismissLoadingDialog();
        }
    }

    /**
     * Read from the intent and saved to preferences as wx_url once login succeeds.
     */
    private String wxUrl;

    @Override
    public void thirdLoginCompleted(AccountInfoEntity accountInfoEntity) {
        // A null entity does nothing and leaves the screen open; otherwise the token and wxUrl are
        // saved in the app-wide preferences before closing.
        if (accountInfoEntity != null) {
            PreferenceUtils.setPrefString(Application.getInstances(), "token", accountInfoEntity.getData().getToken());
            PreferenceUtils.setPrefString(Application.getInstances(), "wx_url", wxUrl);
            finishPage();
        }
    }

    /**
     * Common exit after a successful login; isRegister picks checkNormsRegister for an account
     * found by the mobile lookup, and checkNorms otherwise.
     */
    private void finishPage() {
        dismissLoadingDialog();
        RxBus.getInstance().post(new WebViewFinishEvent());
        if (isRegister) {
            AppUtils.checkNormsRegister();
        } else {
            AppUtils.checkNorms();
        }
        finish();
    }

    /**
     * Builds the login request: accountId, unionId and accountId again are joined, so a1 and u9
     * give a1u9a1, and that text goes through Md5Utils.md5Decode into encryptedStr; appId and
     * platform are fixed values. A null unionId joins as the text null.
     */
    private void thirdLogin(String accountId) {
        Map<String, Object> map = new HashMap<>();
        String plaintText = accountId + unionId + accountId;
        String encryptStr = Md5Utils.md5Decode(plaintText);
        map.put("encryptedStr", encryptStr);
        map.put("unionId", unionId);
        map.put("appId", "trialos");
        map.put("openId", openId);
        map.put("platform", "mobileapp");
        map.put("accountId", accountId);
        mThirdLoginPresenterImpl.thirdLogin(createRequestBody(map));
    }

    public interface OnHeaderSetListener {
        void headerSetCompleted();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
