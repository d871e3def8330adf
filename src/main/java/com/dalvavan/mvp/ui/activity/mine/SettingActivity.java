package com.dalvavan.mvp.ui.activity.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalvavan.R;
import com.dalvavan.event.LoginSuccessEvent;
import com.dalvavan.mvp.ui.activity.base.BaseActivity;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.CacheUtils;
import com.dalvavan.utils.RxBus;

/**
 * 设置：账号信息、隐私政策、用户协议、权限设置、关于我们与退出登录；账号相关项只在登录后显示
 */
public class SettingActivity extends BaseActivity {

    TextView mMidText;
    LinearLayout mAccountInfo;
    TextView mLogout;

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
        mMidText.setText(R.string.setting);
        int visibility = AppUtils.isLogin() ? View.VISIBLE : View.GONE;
        mAccountInfo.setVisibility(visibility);
        mLogout.setVisibility(visibility);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_account_info:
                startActivity(new Intent(this, AccountManagerActivity.class));
                break;
            case R.id.ll_privacy:
                startActivity(new Intent(this, PrivacyPolicyActivity.class));
                break;
            case R.id.ll_privacy_user:
                Intent doc = new Intent(this, PrivacyPolicyActivity.class);
                doc.putExtra("isUser", true);
                startActivity(doc);
                break;
            case R.id.ll_permission:
                startActivity(new Intent(this, PermissionActivity.class));
                break;
            case R.id.ll_about_us:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.tv_logout:
                logout();
                break;
        }
    }

    private void logout() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.hint))
                .setMessage(getString(R.string.confirm_to_logout))
                .setCancelable(true)
                .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CacheUtils.clearLoginInfo(SettingActivity.this);
                        RxBus.getInstance().post(new LoginSuccessEvent(false));
                        finish();
                    }
                })
                .setNegativeButton(getString(R.string.cancel), null)
                .show();
    }
}
