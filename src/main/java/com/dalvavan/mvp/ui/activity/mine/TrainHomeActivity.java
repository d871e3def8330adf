/*
 * Acts as a menu screen whose rows each open another screen after a login check. onClick switches
 * on the clicked view id: back finishes the activity. Each row calls AppUtils.checkLogin with a
 * callback that runs the matching private method from onCheckLoginCompleted. Six of the seven rows
 * open WebViewActivity with a "url" extra built from NetWorkConfigUtil.getH5UrlByCode. Of those,
 * the certificate and invoice rows first append an accountId parameter. The my-train row opens
 * TrainActivity directly instead.
 */
package com.dalvavan.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalvavan.R;
import com.dalvavan.mvp.ui.activity.base.BaseActivity;
import com.dalvavan.mvp.ui.activity.webview.WebViewActivity;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.NetWorkConfigUtil;

import java.util.HashMap;

/**
 * 我的-培训
 */
public class TrainHomeActivity extends BaseActivity {
    /**
     * Filled by the view binder, and set in initViews with the title text.
     */
    TextView mMidText;

    /**
     * All eight clickable views from the binder land here. An id without a case does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_my_train:
                // Navigation happens only inside the callback, so whether the screen opens depends
                // on checkLogin calling onCheckLoginCompleted.
                AppUtils.checkLogin(this, new AppUtils.CheckLoginEvent() {
                    @Override
                    public void onCheckLoginCompleted() {
                        myTrain();
                    }
                });
                break;

            case R.id.ll_learn_coin://学习币
                AppUtils.checkLogin(this, new AppUtils.CheckLoginEvent() {
                    @Override
                    public void onCheckLoginCompleted() {
                        coin();
                    }
                });
                break;

            case R.id.ll_my_order:
                AppUtils.checkLogin(this, new AppUtils.CheckLoginEvent() {
                    @Override
                    public void onCheckLoginCompleted() {
                        myOrder();
                    }
                });
                break;
            case R.id.ll_shopping_car:
                AppUtils.checkLogin(this, new AppUtils.CheckLoginEvent() {
                    @Override
                    public void onCheckLoginCompleted() {
                        shoppingCar();
                    }
                });
                break;
            case R.id.ll_my_certificate:
                AppUtils.checkLogin(this, new AppUtils.CheckLoginEvent() {
                    @Override
                    public void onCheckLoginCompleted() {
                        myCertificate();
                    }
                });
                break;
            case R.id.ll_my_voucher:
                AppUtils.checkLogin(this, new AppUtils.CheckLoginEvent() {
                    @Override
                    public void onCheckLoginCompleted() {
                        myVoucher();
                    }
                });
                break;
            case R.id.ll_my_invoice:
                AppUtils.checkLogin(this, new AppUtils.CheckLoginEvent() {
                    @Override
                    public void onCheckLoginCompleted() {
                        myInvoice();
                    }
                });
                break;
        }
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        // Only the title is set here; the rows get their click listeners from the binder.
        mMidText.setText(R.string.my_train);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * 学习币
     */
    private void coin() {
        Intent mIntent = new Intent(this, WebViewActivity.class);
        // The web-page methods differ only in the code passed to getH5UrlByCode, and every one
        // uses the same "url" extra key.
        mIntent.putExtra("url", NetWorkConfigUtil.getH5UrlByCode(1006));
        startActivity(mIntent);
    }

    /**
     * 我的培训
     */
    private void myTrain() {
        // The only destination that is opened as a native screen rather than through
        // WebViewActivity.
        startActivity(new Intent(this, TrainActivity.class));
    }

    /**
     * 我的订单
     */
    private void myOrder() {
        Intent mIntent = new Intent(this, WebViewActivity.class);
        mIntent.putExtra("url", NetWorkConfigUtil.getH5UrlByCode(1012));
        startActivity(mIntent);
    }

    /**
     * 购物车
     */
    private void shoppingCar() {
        Intent mIntent = new Intent(this, WebViewActivity.class);
        mIntent.putExtra("url", NetWorkConfigUtil.getH5UrlByCode(1008));
        startActivity(mIntent);
    }


    /**
     * 我的证书
     */
    private void myCertificate() {
        Intent mIntent = new Intent(this, WebViewActivity.class);
        String url = NetWorkConfigUtil.getH5UrlByCode(1009);
        // The map holds one entry, the accountId read from AppUtils at click time, so the URL uses
        // the account current when the row is tapped.
        HashMap<String, Object> params = new HashMap<>();
        params.put("accountId", AppUtils.getAccountId());
        // appendParams returns a string that replaces url, so only the URL with the parameter is
        // put in the intent.
        url = AppUtils.appendParams(url, params);
        mIntent.putExtra("url", url);
        startActivity(mIntent);
    }

    /**
     * 我的礼券
     */
    private void myVoucher() {
        Intent mIntent = new Intent(this, WebViewActivity.class);
        mIntent.putExtra("url", NetWorkConfigUtil.getH5UrlByCode(1013));
        startActivity(mIntent);
    }

    /**
     * 我的发票
     */
    private void myInvoice() {
        Intent mIntent = new Intent(this, WebViewActivity.class);
        String url = NetWorkConfigUtil.getH5UrlByCode(1007);

        // Built the same way as for the certificate page: an accountId parameter is appended to
        // the base URL before it goes into the intent.
        HashMap<String, Object> params = new HashMap<>();
        params.put("accountId", AppUtils.getAccountId());
        url = AppUtils.appendParams(url, params);
        mIntent.putExtra("url", url);
        startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        // Returns the layout resource for this screen; the binder's ids all refer to views in this
        // layout.
        return R.layout.activity_train_home;
    }
}
