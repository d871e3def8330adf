/*
 * Lets the user change their nickname. initViews sets up the title and confirm button, attaches
 * this view to the update presenter, pre-fills the input with the stored nickname and caps input
 * at MAX_LENGTH characters. Confirm rejects an empty name, shows a loading dialog and passes the
 * text through FilterUtils.textFilter; only if that succeeds does it send the request. The
 * presenter then reports through the progress, completion and error methods, which dismiss the
 * dialog, and a successful save stores the name, announces it and closes the screen.
 */
package com.dalvavan.mvp.ui.activity.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvavan.R;
import com.dalvavan.event.NickNameChangedEvent;
import com.dalvavan.mvp.entity.UpdateNickNameEntity;
import com.dalvavan.mvp.presenter.impl.UpdateNickNamePresenterImpl;
import com.dalvavan.mvp.ui.activity.base.BaseActivity;
import com.dalvavan.mvp.view.UpdateNickNameView;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.FilterUtils;
import com.dalvavan.utils.PreferenceUtils;
import com.dalvavan.utils.RxBus;
import com.dalvavan.utils.TmToast;
import com.dalvavan.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class EditNickNameActivity extends BaseActivity implements UpdateNickNameView {
    /**
     * Character cap enforced by the text watcher in initViews.
     */
    private static int MAX_LENGTH = 20;
    @Inject
    UpdateNickNamePresenterImpl mUpdateNickNamePresenterImpl;
    @BindView(R.id.midText)
    TextView mMidText;
    @BindView(R.id.tv_inner_right)
    TextView mRight;
    @BindView(R.id.rl_right)
    RelativeLayout mRightContainer;
    @BindView(R.id.et_nick_name)
    EditText mEtNickName;

    @OnClick({R.id.back, R.id.tv_inner_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_inner_right:
                String nickName = mEtNickName.getText().toString();
                // Only a zero-length input is refused; a name made of spaces passes this check and
                // goes on to the filter.
                if (TextUtils.isEmpty(nickName)) {
                    ToastUtils.showShortSafe(R.string.nick_name_no_empty);
                    return;
                }
                // Shown before filtering so the dialog covers both the filter and the request; a
                // filter failure dismisses it directly because no request is made.
                showLoadingDialog();
                FilterUtils.textFilter(nickName, new FilterUtils.onFilterCompletedListener() {
                    @Override
                    public void onFilterCompleted() {
                        Map<String, Object> requestMap = new HashMap<>();
                        requestMap.put("nickName", nickName);
                        mUpdateNickNamePresenterImpl.updateNickName(createRequestBody(requestMap));
                    }

                    @Override
                    public void onFilterFailed() {
                        dismissLoadingDialog();
                    }
                });

                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_nick_name;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        mMidText.setText(R.string.nick_name);
        mRightContainer.setVisibility(View.VISIBLE);
        mRight.setVisibility(View.VISIBLE);
        mRight.setText(R.string.confirm);
        mRight.setTextColor(getResources().getColor(R.color.colorPrimaryDark));

        mUpdateNickNamePresenterImpl.attachView(this);
        mEtNickName.setText(AppUtils.getNickName());
        // Moves the cursor to the end of the pre-filled name so that typing appends to it.
        mEtNickName.setSelection(mEtNickName.getText().length());
        mEtNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Pasting 25 characters makes the text its first 20. That setText fires this
                // callback again with length 20, which passes the check, so the truncation does
                // not loop; the cursor is then moved to the end.
                if (s.length() > MAX_LENGTH) {
                    mEtNickName.setText(s.subSequence(0, MAX_LENGTH));
                    mEtNickName.setSelection(mEtNickName.getText().length());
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
    public void showProgress(String reqType) {
        showLoadingDialog();
    }

    @Override
    public void updateNickNameCompleted(UpdateNickNameEntity data) {
        if (data != null){
            // Stores the input's current text under "nick_name" rather than any value from the
            // response, then posts NickNameChangedEvent on RxBus before closing. A null response
            // does nothing and leaves the screen open.
            PreferenceUtils.setPrefString(this, "nick_name", mEtNickName.getText().toString());
            RxBus.getInstance().post(new NickNameChangedEvent());
            TmToast.showSuccess(EditNickNameActivity.this, getString(R.string.save_success));
            finish();
        }
    }

    @Override
    public void hideProgress(String reqType) {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorMsg(String reqType, String msg) {
        // The presenter's error text is shown as a short toast, and the loading dialog is closed
        // because no completion will follow.
        ToastUtils.showShortSafe(msg);
        dismissLoadingDialog();
    }
}
