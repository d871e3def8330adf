/*
 * Screen where the signed-in account changes its password. initViews sets the title and account
 * name and makes submit depend on all three password fields being filled. It attaches the injected
 * presenter and requests the account's password rules from a separately built strategy presenter,
 * storing them in mData. On submit, onClick checks the new password against whichever rules are
 * set, then checks that the two new entries match. Only then does it pass the old and new
 * passwords through Md5Utils.md5Decode to the presenter. Success and errors come back through the
 * ModifyPasswordView callbacks.
 */
package com.dalvavan.mvp.ui.activity.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvavan.R;
import com.dalvavan.mvp.entity.PwdStrategyEntity;
import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.interactor.impl.PwdStrategyInteractorImpl;
import com.dalvavan.mvp.presenter.impl.ModifyPasswordPresenterImpl;
import com.dalvavan.mvp.presenter.impl.PwdStrategyPresenterImpl;
import com.dalvavan.mvp.ui.activity.base.BaseActivity;
import com.dalvavan.mvp.view.ModifyPasswordView;
import com.dalvavan.mvp.view.PwdStrategyView;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.Md5Utils;
import com.dalvavan.utils.ToastUtils;

import java.util.HashMap;

import javax.inject.Inject;

public class ModifyPasswordActivity extends BaseActivity implements ModifyPasswordView {


    TextView mMidText;
    TextView mAccount;
    EditText mOldPassword;
    EditText mNewPassword;
    EditText mNewPasswordAgain;
    TextView mSubmit;


    @Inject
    ModifyPasswordPresenterImpl mModifyPasswordPresenterImpl;

    /**
     * Password rules from the strategy request. This stays null until that request returns data,
     * and while it is null only the match check applies.
     */
    private PwdStrategyEntity.DataEntity mData;

    /**
     * Each rule check shows a toast and returns at its first failure, so the user sees one message
     * at a time and nothing is sent.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_submit:
                String pwd = mNewPassword.getText().toString();
                String pwdAgain = mNewPasswordAgain.getText().toString();

                //检验密码强度
                if (mData != null) {
                    // Length rule: with a minimum of 8, a 7-character password is rejected. A
                    // minimum of 0 or less skips the check.
                    if (mData.getMinPwdLength() > 0) {
                        if (mNewPassword.getText().toString().length() < mData.getMinPwdLength()) {
                            ToastUtils.showShortSafe(String.format(getString(R.string.password_atleast_pwd_length), mData.getMinPwdLength()));
                            return;
                        }
                    }
                    //3、是否包含大小写字母
                    if (mData.getContainsUpperAndLower() > 0) {
                        // The lookaheads need at least one lowercase and one uppercase letter
                        // anywhere. The whole string must also be 1 to 100 characters with no line
                        // breaks.
                        if (!mNewPassword.getText().toString().matches("^(?=.*[a-z])(?=.*[A-Z]).{1,100}$")) {
                            ToastUtils.showShortSafe(R.string.password_must_contain_big_small);
                            return;
                        }
                    }
                    //4、数字个数
                    if (mData.getMinNumContains() > 0) {
                        String pwdString = mNewPassword.getText().toString();
                        int length = pwdString.length();
                        // Digits are counted as the length lost when they are removed. "ab12c3"
                        // has length 6 and "abc" has length 3, so it holds 3 digits.
                        int lengthOther = pwdString.replaceAll("\\d+", "").length();
                        if (mData.getMinNumContains() > length - lengthOther) {
                            ToastUtils.showShortSafe(String.format(getString(R.string.password_atleast_number_count), mData.getMinNumContains()));
                            return;
                        }
                    }
                    //5、字母个数
                    if (mData.getMinCharacterContains() > 0) {
                        String pwdString = mNewPassword.getText().toString();
                        int length = pwdString.length();
                        // The same removal count, applied to ASCII letters. "ab12c3" becomes
                        // "123", giving 6 - 3 = 3 letters. Letters outside a-z and A-Z are not
                        // counted.
                        int lengthOther = pwdString.replaceAll("[a-zA-Z]", "").length();
                        if (mData.getMinCharacterContains() > length - lengthOther) {
                            ToastUtils.showShortSafe(String.format(getString(R.string.password_atleast_alph_count), mData.getMinCharacterContains()));
                            return;
                        }
                    }

                    //6、大写字母个数
                    if (mData.getMinUpperLetterContains() > 0) {
                        String pwdString = mNewPassword.getText().toString();
                        int length = pwdString.length();
                        // Uppercase count. "AbC1" becomes "b1", so it holds 2 uppercase letters.
                        int lengthOther = pwdString.replaceAll("[A-Z]", "").length();
                        if (mData.getMinUpperLetterContains() > length - lengthOther) {
                            ToastUtils.showShortSafe(String.format(getString(R.string.password_atleast_upper_alph_count), mData.getMinUpperLetterContains()));
                            return;
                        }
                    }

                    //7、小写字母个数
                    if (mData.getMinLowerLetterContains() > 0) {
                        String pwdString = mNewPassword.getText().toString();
                        int length = pwdString.length();
                        // Lowercase count. "AbC1" becomes "AC1", so it holds 1 lowercase letter.
                        int lengthOther = pwdString.replaceAll("[a-z]", "").length();
                        if (mData.getMinLowerLetterContains() > length - lengthOther) {
                            ToastUtils.showShortSafe(String.format(getString(R.string.password_atleast_lower_alph_count), mData.getMinLowerLetterContains()));
                            return;
                        }
                    }

                    //9、是否包含特殊字符
                    if (mData.getSpecialCharacterContains() > 0) {
                        String pwdString = mNewPassword.getText().toString();
                        String specialChs = "[`~!@#$%^&*()+=|{}':;',\\\\\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
                        // If stripping the special-character class leaves the length unchanged,
                        // none was present. "abc!" becomes "abc" and passes, while "abc1" is
                        // rejected.
                        if (pwdString.length() == pwdString.replaceAll(specialChs, "").length()) {
                            ToastUtils.showShortSafe(R.string.password_must_contain_special);
                            return;
                        }
                    }
                }

                // The match check runs after the strength checks. A weak password therefore
                // reports its rule failure even when the two entries differ.
                if (!pwd.equals(pwdAgain)) {
                    ToastUtils.showShortSafe(R.string.password_no_adapt);
                    return;
                }
                mModifyPasswordPresenterImpl.beforeRequest();
                HashMap<String, Object> params = new HashMap<>();
                // operType 1 and both password values go into one map. createRequestBody turns
                // that map into the body sent for the current account id.
                params.put("operType", 1);
                params.put("accountPswd", Md5Utils.md5Decode(mOldPassword.getText().toString()));
                params.put("accountPswdNew", Md5Utils.md5Decode(mNewPassword.getText().toString()));
                mModifyPasswordPresenterImpl.modifyPassword(AppUtils.getAccountId(), createRequestBody(params));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    public void initInjector() {
        // initViews depends on this having run, since it calls attachView on the injected
        // presenter.
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        mMidText.setText(R.string.modify_password);
        mAccount.setText(AppUtils.getAccountName());
        // One shared watcher on all three fields re-runs checkButtonStatus on every edit.
        mOldPassword.addTextChangedListener(watcher);
        mNewPassword.addTextChangedListener(watcher);
        mNewPasswordAgain.addTextChangedListener(watcher);
        mModifyPasswordPresenterImpl.attachView(this);
        // Called once here so submit starts disabled while the fields are still empty, before any
        // edit fires the watcher.
        checkButtonStatus();
        getPwdStrategy();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * 检测button的状态
     */
    private void checkButtonStatus() {
        String old = mOldPassword.getText().toString();
        String newPwd = mNewPassword.getText().toString();
        String newPwdAgain = mNewPasswordAgain.getText().toString();
        // All three fields must be non-empty. The background drawable switches together with the
        // enabled state, so the look matches.
        if (TextUtils.isEmpty(old) || TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(newPwdAgain)) {
            mSubmit.setEnabled(false);
            mSubmit.setBackgroundResource(R.drawable.shape_button_disable);
        } else {
            mSubmit.setEnabled(true);
            mSubmit.setBackgroundResource(R.drawable.shape_button);
        }
    }

    @Override
    public void modifyPasswordCompleted(BaseErrorEntity data) {
        // Only a non-null result counts as success. A null result leaves the screen open with no
        // message.
        if (data != null) {
            ToastUtils.showShortSafe(R.string.modify_succeed);
            finish();
        }
    }

    @Override
    public void showProgress(String code) {
        showLoadingDialog();
    }

    @Override
    public void hideProgress(String code) {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorMsg(String code, String msg) {
        // The message is shown as received, and the loading dialog is closed here as well.
        ToastUtils.showShortSafe(msg);
        dismissLoadingDialog();
    }

    /**
     * 请求密码策略
     */
    private void getPwdStrategy() {
        // The loading dialog opened here is closed by the strategy view's hideProgress. Its
        // showProgress and showErrorMsg do nothing.
        showLoadingDialog();
        // A fresh presenter and interactor are built for this one request rather than injected.
        // The anonymous view writes the result into mData.
        PwdStrategyPresenterImpl pwdStrategyPresenterImpl = new PwdStrategyPresenterImpl(new PwdStrategyInteractorImpl());
        pwdStrategyPresenterImpl.attachView(new PwdStrategyView() {
            @Override
            public void getPwdStrategyCompleted(PwdStrategyEntity data) {
                if (data != null) {
                    // If getData() returns null, mData stays null and the rule checks are skipped.
                    mData = data.getData();
                }
            }

            @Override
            public void showProgress(String code) {
            }

            @Override
            public void hideProgress(String code) {
                dismissLoadingDialog();
            }

            @Override
            public void showErrorMsg(String code, String msg) {

            }
        });
        pwdStrategyPresenterImpl.getPwdStrategy(AppUtils.getAccountId());
    }

    /**
     * 开始监听控件
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // onTextChanged is the only callback used. The other two are present only to satisfy
            // the interface.
            checkButtonStatus();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
