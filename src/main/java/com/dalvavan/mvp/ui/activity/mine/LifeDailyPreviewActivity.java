/*
 * Sets the title text in initViews, which BaseActivity calls after binding, and finishes when the
 * back view is clicked.
 */
package com.dalvavan.mvp.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import com.dalvavan.R;
import com.dalvavan.mvp.ui.activity.base.BaseActivity;

/**
 * 生活日记预览：只有标题，可返回
 */
public class LifeDailyPreviewActivity extends BaseActivity {

    TextView mMidText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_life_daily_preview;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        // mMidText is already bound here because binding runs before initViews.
        mMidText.setText(R.string.life_daily);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
