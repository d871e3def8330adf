/*
 * Debug screen that flips a stored "isGray" preference between two environments and opens a typed
 * URL in WebViewActivity. initViews restores the last URL from "debugUrl" and labels the toggle
 * button from AppUtils.isGray. onClick keeps the preference, the label and the saved URL in step.
 */
package com.dalvavan.test;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dalvavan.R;
import com.dalvavan.mvp.ui.activity.base.BaseActivity;
import com.dalvavan.mvp.ui.activity.webview.WebViewActivity;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.PreferenceUtils;
import com.dalvavan.utils.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

public class DebugActivity extends BaseActivity {
    @BindView(R.id.et_input)
    EditText mEtText;
    @BindView(R.id.tv_replace)
    Button mReplace;

    /**
     * Single handler for the four bound ids, wired by the generated binder.
     */
    @OnClick({R.id.back, R.id.bt_clear, R.id.bt_confirm, R.id.tv_replace})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_replace:
                // Writes the opposite of the current flag, then shows the label for the new state.
                if (AppUtils.isGray(this)) {
                    PreferenceUtils.setPrefBoolean(this, "isGray", false);
                    mReplace.setText("当前正式环境");
                } else {
                    PreferenceUtils.setPrefBoolean(this, "isGray", true);
                    mReplace.setText("当前灰度环境");
                }
                break;
            case R.id.bt_clear:
                mEtText.setText("");
                // Clearing stores an empty string, which initViews treats as no saved URL.
                PreferenceUtils.setPrefString(this, "debugUrl", "");
                break;
            case R.id.bt_confirm:
                String url = mEtText.getText().toString();
                // An empty entry only shows a toast; nothing is saved or opened.
                if (TextUtils.isEmpty(url)) {
                    ToastUtils.showShortSafe("url不能为空");
                    return;
                }
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", url);
                // The URL is saved before launch so the next creation of this screen starts with
                // it.
                PreferenceUtils.setPrefString(this, "debugUrl", url);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void initInjector() {
        // Injects this activity through the inherited mActivityComponent.
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        String debugUrl = PreferenceUtils.getPrefString(this, "debugUrl", "");
        if (!TextUtils.isEmpty(debugUrl)) {
            mEtText.setText(debugUrl);
        }
        // The label follows the stored flag, so it matches what onClick last wrote.
        if (AppUtils.isGray(this)) {
            mReplace.setText("当前灰度环境");
        } else {
            mReplace.setText("当前正式环境");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_debug;
    }
}
