/*
 * Presenter that loads the full product category data from a RequestBody and passes the
 * AllCategoryEntity to the view. The constructor sets reqType. beforeRequest registers the entity
 * class with the base. getAllCategory starts the interactor call, and success notifies
 * getAllCategoryCompleted after the base handling.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.AllCategoryEntity;
import com.dalvavan.mvp.interactor.AllCategoryInteractor;
import com.dalvavan.mvp.interactor.impl.AllCategoryInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.AllCategoryView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class AllCategoryPresenterImpl extends BasePresenterImpl<AllCategoryView, AllCategoryEntity> {
    /**
     * 接口类型
     */
    private final String API_TYPE = "appManageLoadProductCategory";
    private AllCategoryInteractor mAllCategoryInteractorImpl;

    @Inject
    public AllCategoryPresenterImpl(AllCategoryInteractorImpl AllCategoryInteractor) {
        mAllCategoryInteractorImpl = AllCategoryInteractor;
        reqType = API_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void beforeRequest() {
        super.beforeRequest(AllCategoryEntity.class);
    }

    /**
     * 获取全部分类
     */
    public void getAllCategory(RequestBody body) {
        // The body goes unchanged to the interactor, and the returned subscription replaces
        // mSubscription.
        mSubscription = mAllCategoryInteractorImpl.getAllCategory(this, body);
    }


    @Override
    public void success(AllCategoryEntity data) {
        super.success(data);
        // Follows the base success call.
        mView.getAllCategoryCompleted(data);
    }
}
