/*
 * Shows the settings title and closes on back; no other views or behavior are wired here.
 */
package com.dalvavan.mvp.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import com.dalvavan.R;
import com.dalvavan.mvp.ui.activity.base.BaseActivity;

/**
 * 设置：只有标题，可返回
 */
public class SettingActivity extends BaseActivity {

    TextView mMidText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        // Uses a string resource, so the title follows the app's localized resources.
        mMidText.setText(R.string.setting);
    }

    /**
     * Only the back id is handled; the binder sends no other views here.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
