/*
 * Shows the empty layout through BaseActivity's set-up and closes itself when the back view is
 * clicked.
 */
package com.dalvavan.mvp.ui.activity;

import android.view.View;

import com.dalvavan.R;
import com.dalvavan.mvp.ui.activity.base.BaseActivity;

/**
 * 空白页：只显示暂无内容，可返回
 */
public class EmptyActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_empty;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
    }

    /**
     * Receives clicks from the bound back view; any other id is ignored.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
