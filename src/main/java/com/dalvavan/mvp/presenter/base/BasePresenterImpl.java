/*
 * Holds the request flow shared by the presenters. attachView stores the view. beforeRequest shows
 * cached data when localKey is set, then shows progress. The interactor then calls success or
 * onError, which hide progress tagged with reqType. Subclasses override success, call super first,
 * then notify the view.
 */
package com.dalvavan.mvp.presenter.base;

import com.dalvavan.app.Application;
import com.dalvavan.listener.RequestCallBack;
import com.dalvavan.mvp.view.base.BaseView;
import com.dalvavan.utils.PreferenceUtils;

import rx.Subscription;

/**
 * Presenter 基类：持有 View 与当前请求，处理进度、错误回调；
 * localKey 不为空时，请求前先回显本地缓存，请求成功后更新缓存
 */
public class BasePresenterImpl<V extends BaseView, T> implements BasePresenter, RequestCallBack<T> {

    protected V mView;

    protected Subscription mSubscription;

    /** 请求类型，进度与错误回调时交给 View 区分请求 */
    protected String reqType;

    /** 本地缓存键 */
    protected String localKey;

    @Override
    public void onCreate() {

    }

    @SuppressWarnings("unchecked")
    @Override
    public void attachView(BaseView view) {
        // The cast is unchecked, so a wrong view type fails only where a subclass calls a method
        // specific to V.
        mView = (V) view;
    }

    @Override
    public void onDestroy() {
        // Only the latest request is cancelled, because each request call overwrites
        // mSubscription.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public void beforeRequest(Class<T> clazz) {
        if (localKey != null) {
            T cache = PreferenceUtils.getPrefObject(Application.getInstances(), localKey, clazz);
            if (cache != null) {
                // This calls the overridden success, so the view gets cached data first. It runs
                // before showProgress so that its hideProgress cannot hide the new spinner.
                success(cache);
            }
        }
        mView.showProgress(reqType);
    }

    @Override
    public void success(T data) {
        mView.hideProgress(reqType);
        if (localKey != null) {
            PreferenceUtils.setPrefObject(Application.getInstances(), localKey, data);
        }
    }

    @Override
    public void onError(String errorMsg) {
        mView.hideProgress(reqType);
        mView.showErrorMsg(reqType, errorMsg);
    }

    /**
     * Shows only the first argument; interactors put the server error code in the second, which is
     * unused here.
     */
    @Override
    public void onError(String msg, String errorMsg) {
        mView.hideProgress(reqType);
        mView.showErrorMsg(reqType, msg);
    }
}
