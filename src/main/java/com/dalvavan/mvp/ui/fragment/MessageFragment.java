package com.dalvavan.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import com.dalvavan.R;
import com.dalvavan.mvp.ui.fragment.base.BaseFragment;
import com.dalvavan.utils.DimenUtil;

/**
 * 消息页：标题与系统消息入口（MessageHeaderView）
 */
public class MessageFragment extends BaseFragment {

    LinearLayout mContainer;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    public void initViews(View view) {
        mContainer.setPadding(0, DimenUtil.getStatusBarHeight(), 0, 0);
    }
}
