/*
 * Collects a feedback entry (type, content, contact name and phone) and submits it through the
 * injected suggestion presenter. The activity is also the presenter's view for progress, error and
 * completion callbacks. initInjector must fill the presenter before initViews attaches this
 * activity to it. The binder must also set mMidText and the tab views before initViews reads them.
 * The two type tabs share feedBackType: onClick sets it, updateType renders it, and submit sends
 * it as "type".
 */
package com.dalvavan.mvp.ui.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvavan.R;
import com.dalvavan.mvp.entity.base.BaseErrorEntity;
import com.dalvavan.mvp.presenter.impl.SaveSuggestionPresenterImpl;
import com.dalvavan.mvp.ui.activity.base.BaseActivity;
import com.dalvavan.mvp.view.SuggestionView;
import com.dalvavan.utils.TmToast;
import com.dalvavan.utils.ToastUtils;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Description: 意见反馈页面
 */
public class FeedBackActivity extends BaseActivity implements SuggestionView {

    @Inject
    SaveSuggestionPresenterImpl mSaveSuggestionPresenterImpl;

    TextView mMidText;
    TextView mTypeFeedBack;
    TextView mTypeSafeProblem;
    EditText mEtContent;
    EditText mEtUser;
    EditText mEtPhone;

    private int feedBackType = 0;//反馈类型 0:功能问题；1：账号与安全

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    /**
     * Dispatches on the clicked view's id. Only the four ids given listeners in the binder arrive
     * here, and any other id falls through with no effect.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_type_feedback:
                feedBackType = 0;
                updateType();
                break;
            case R.id.tv_type_safe_problem:
                feedBackType = 1;
                updateType();
                break;
            case R.id.tv_submit:
                //点击按钮时先判断是否输入
                String s = mEtContent.getText().toString();
                // Only an empty content field blocks submission. Name and phone may be empty
                // strings and are sent as they are.
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showShortSafe(R.string.please_input_problem_or_suggestion);
                    return;
                }
                String nickName = mEtUser.getText().toString();
                String phone = mEtPhone.getText().toString();
                // beforeRequest is paired with each request call, the same way the follow list
                // pairs it with its presenter calls.
                mSaveSuggestionPresenterImpl.beforeRequest();
                HashMap<String, Object> params = new HashMap<>();
                params.put("nickName", nickName);
                params.put("phone", phone);
                params.put("content", s);
                // The type is boxed as an Integer, so it reaches createRequestBody as 0 or 1
                // rather than as text.
                params.put("type", feedBackType);
                mSaveSuggestionPresenterImpl.saveSuggestion(createRequestBody(params));
                break;
        }
    }

    /**
     * Exactly one tab gets the "on" colour and background. Any value other than 0 is drawn as the
     * safety tab selected.
     */
    private void updateType() {
        if (feedBackType == 0) {
            mTypeFeedBack.setTextColor(getResources().getColor(R.color.white));
            mTypeFeedBack.setBackgroundResource(R.drawable.shape_feed_back_on);
            mTypeSafeProblem.setTextColor(getResources().getColor(R.color.color_todo_num));
            mTypeSafeProblem.setBackgroundResource(R.drawable.shape_feed_back_off);
        } else {
            mTypeFeedBack.setTextColor(getResources().getColor(R.color.color_todo_num));
            mTypeFeedBack.setBackgroundResource(R.drawable.shape_feed_back_off);
            mTypeSafeProblem.setTextColor(getResources().getColor(R.color.white));
            mTypeSafeProblem.setBackgroundResource(R.drawable.shape_feed_back_on);
        }
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        mMidText.setText(R.string.feed_back);
        // Renders the default type 0 once, before any tab is clicked, so the feedback tab starts
        // selected.
        updateType();
        //把this传过去
        mSaveSuggestionPresenterImpl.attachView(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void saveSuggestionCompleted(BaseErrorEntity data) {
        // Only a non-null response shows the success toast and closes the screen. A null one
        // leaves the form open and filled.
        if (data != null) {
            TmToast.showSuccess(this, getString(R.string.submit_success));
            finish();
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

    @Override
    public void showErrorMsg(String reqType, String msg) {
        // The message is shown but no state is reset, so the user can edit the form and submit
        // again.
        ToastUtils.showShortSafe(msg);
    }
}
