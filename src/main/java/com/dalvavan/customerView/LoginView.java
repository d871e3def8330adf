/*
 * Shows an avatar placeholder, a hint text and a login label, and starts the app's login flow when
 * the container is tapped, unless setIsEmpty(true) is in effect. The layout is inflated into this
 * LinearLayout before ButterKnife.bind, so the annotated fields can be found among its children.
 */
package com.dalvavan.customerView;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvavan.R;
import com.dalvavan.utils.AppUtils;

public class LoginView extends LinearLayout {
    private Context context;
    @BindView(R.id.iv_avatar)
    SimpleDraweeView mPlaceHolder;
    @BindView(R.id.tv_hint_text)
    TextView mHintName;
    @BindView(R.id.tv_login)
    TextView mLogin;
    @BindView(R.id.ll_wrapper)
    LinearLayout mWrapper;
    private boolean isEmpty;

    public LoginView(Context context) {
        this(context, null);
    }

    public LoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_login_view, this);
        this.context = context;
        // Must come after inflate, because binding looks up ids inside the inflated children.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        Uri uri = Uri.parse("res:///2131165416");
        mPlaceHolder.setImageURI(uri);
    }

    public void setHint(String hint) {
        mHintName.setText(hint);
    }

    /**
     * true hides the login label and disables mWrapper, and makes onClick skip login. The clicked
     * view is ll_container, not mWrapper, so taps still arrive and are filtered by isEmpty.
     */
    public void setIsEmpty(boolean isEmpty) {
        this.isEmpty = isEmpty;
        if (isEmpty) {
            mLogin.setVisibility(GONE);
            mWrapper.setEnabled(false);
        } else {
            mLogin.setVisibility(VISIBLE);
            mWrapper.setEnabled(true);
        }
    }

    /**
     * Clicks reach this method through LoginView$$ViewBinder, which forwards them from
     * ll_container.
     */
    @OnClick({R.id.ll_container})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_container:
                //登录
                if (!isEmpty) {
                    AppUtils.doLogin(context);
                }
                break;
        }
    }
}
