/*
 * Base for the app's fragments that sets up injection, layout and view binding in a fixed order.
 * onCreate builds the fragment component and calls initInjector; onCreateView then inflates
 * getLayoutId, binds views and calls initViews. It also holds shared paging state, a reusable
 * loading dialog, a JSON request body builder and a preview file path. It cancels its event
 * subscriptions when the view or the fragment is destroyed.
 */
package com.dalvavan.mvp.ui.fragment.base;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.dalvavan.app.Application;
import com.dalvavan.di.component.DaggerFragmentComponent;
import com.dalvavan.di.component.FragmentComponent;
import com.dalvavan.di.module.FragmentModule;
import com.dalvavan.event.NetWorkRecoverEvent;
import com.dalvavan.utils.DialogUtils;
import com.dalvavan.utils.RxBus;

import java.io.File;
import java.util.Map;

import butterknife.ButterKnife;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Subscription;
import rx.functions.Action1;

/**
 * Fragment 基类：构建 FragmentComponent 并注入，加载布局、绑定 View 后交给子类 initViews；
 * 网络恢复时调用 refreshPage，提供加载框、分页与 JSON 请求体
 */
public abstract class BaseFragment extends Fragment {

    protected FragmentComponent mFragmentComponent;

    /** 子类订阅的事件，销毁时取消 */
    protected Subscription mRefreshSubscription;

    /** 分页：当前页（从 1 开始）与是否还有下一页 */
    protected int page = 1;
    protected boolean hasMore = false;

    /** createPreviewFile 准备的下载文件路径 */
    protected String mPreviewFileTemp;

    private Subscription mNetWorkSubscription;

    private DialogUtils mLoadingDialog;

    public abstract int getLayoutId();

    public abstract void initInjector();

    public abstract void initViews(View view);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component combines the Application's component with a FragmentModule for this
        // fragment. It must exist before initInjector, where subclasses call
        // mFragmentComponent.inject(this).
        mFragmentComponent = DaggerFragmentComponent.builder()
                .applicationComponent(((Application) getActivity().getApplication()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
        initInjector();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding runs before initViews because subclasses use the bound fields there.
        ButterKnife.bind(this, view);
        initViews(view);
        // A subscription is made for each created view and cancelled in onDestroyView. Each
        // network recovery event calls refreshPage, which does nothing unless a subclass overrides
        // it.
        mNetWorkSubscription = RxBus.getInstance().toObservable(NetWorkRecoverEvent.class)
                .subscribe(new Action1<NetWorkRecoverEvent>() {
                    @Override
                    public void call(NetWorkRecoverEvent event) {
                        refreshPage();
                    }
                });
        return view;
    }

    /**
     * 网络恢复后重新加载页面数据
     */
    protected void refreshPage() {
    }

    protected void initPage() {
        page = 1;
    }

    protected void nextPage() {
        page++;
    }

    /**
     * 在缓存目录中为下载准备文件路径，文件名为空时取 url 的最后一段
     */
    protected void createPreviewFile(String url, String fileName) {
        // TextUtils.isEmpty treats null and "" alike. For example, a url ending in
        // /files/report.pdf with no file name gives cacheDir/preview/report.pdf.
        String name = TextUtils.isEmpty(fileName) ? Uri.parse(url).getLastPathSegment() : fileName;
        File dir = new File(getActivity().getCacheDir(), "preview");
        dir.mkdirs();
        mPreviewFileTemp = new File(dir, name).getAbsolutePath();
    }

    public void showLoadingDialog() {
        // The dialog is created on first use, and later calls show that same instance again.
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.create(getActivity());
        }
        mLoadingDialog.showLoadingDialog();
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    public RequestBody createRequestBody(Map<String, Object> params) {
        // Gson serializes the map into a JSON object with the same keys; for example, pageNum 1
        // and pageSize 10 become "pageNum":1 and "pageSize":10.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.cancelSubscription(mNetWorkSubscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissLoadingDialog();
        // The subclass subscription in mRefreshSubscription ends with the fragment itself; the
        // network subscription already ended in onDestroyView.
        RxBus.cancelSubscription(mRefreshSubscription);
    }
}
