/*
 * Lifecycle contract for presenters: creation, destruction and binding of the BaseView that
 * receives results.
 */
package com.dalvavan.mvp.presenter.base;

import com.dalvavan.mvp.view.base.BaseView;

public interface BasePresenter {

    void onCreate();

    void onDestroy();

    void attachView(BaseView view);
}
