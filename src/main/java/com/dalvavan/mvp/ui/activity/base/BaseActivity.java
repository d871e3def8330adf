/*
 * Runs a fixed set-up order in onCreate: optional translucent status bar, building the
 * ActivityComponent, initInjector, setContentView, view binding, then initViews. Because of that
 * order, subclasses can rely on both injected fields and bound views inside initViews. It also
 * holds a lazily created loading dialog and the event subscription, both released in onDestroy,
 * plus a page counter for paging.
 */
package com.dalvavan.mvp.ui.activity.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.dalvavan.app.Application;
import com.dalvavan.di.component.ActivityComponent;
import com.dalvavan.di.component.DaggerActivityComponent;
import com.dalvavan.di.module.ActivityModule;
import com.dalvavan.utils.DialogUtils;
import com.dalvavan.utils.RxBus;

import java.util.Map;

import butterknife.ButterKnife;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Subscription;

/**
 * Activity 基类：构建 ActivityComponent 并注入，设置布局、绑定 View，再交给子类 initViews；
 * 提供加载框与 JSON 请求体
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected ActivityComponent mActivityComponent;

    /** 子类订阅的事件，销毁时取消 */
    protected Subscription mRefreshSubscription;

    /** 为 true 时状态栏透明、内容延伸到状态栏下；子类在 super.onCreate 之前可改为 false */
    protected boolean mIsStatusTranslucent = true;

    /** 分页：当前页与是否还有下一页 */
    protected int page = 0;
    protected boolean hasMore = false;

    private DialogUtils mLoadingDialog;

    public abstract int getLayoutId();

    public abstract void initInjector();

    public abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mIsStatusTranslucent) {
            // These layout flags let content draw behind the status bar while keeping insets
            // stable, and the transparent color lets that content show through.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Built from the application's component before initInjector, which is why subclasses can
        // call mActivityComponent.inject(this) there.
        mActivityComponent = DaggerActivityComponent.builder()
                .applicationComponent(((Application) getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
        initInjector();
        setContentView(getLayoutId());
        // Binding must follow setContentView, since views are looked up in the layout that was
        // just set.
        ButterKnife.bind(this);
        initViews();
    }

    protected void initPage() {
        // Resets to the first page, which is numbered 0.
        page = 0;
    }

    protected void nextPage() {
        // No upper bound is enforced; hasMore is left to subclasses to maintain.
        page++;
    }

    public void showLoadingDialog() {
        // Created on first use and reused afterwards, so repeated calls do not stack dialogs.
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.create(this);
        }
        mLoadingDialog.showLoadingDialog();
    }

    public void dismissLoadingDialog() {
        // Does nothing if no dialog was ever shown.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    public RequestBody createRequestBody(Map<String, Object> params) {
        // Serializes any map into a UTF-8 JSON body, for example a map holding page 0 becomes
        // {"page":0}.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a still-visible loading dialog so it does not outlive the activity.
        dismissLoadingDialog();
        // Releases the event subscription a subclass may have stored.
        RxBus.cancelSubscription(mRefreshSubscription);
    }
}
