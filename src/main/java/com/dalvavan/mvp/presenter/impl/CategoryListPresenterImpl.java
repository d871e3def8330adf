/*
 * Loads a product category list for a CategoryListView: getCategoryList passes an id and this
 * presenter to the interactor and stores the subscription, and success hands the
 * CategoryListEntity to BasePresenterImpl and then to the view.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.entity.CategoryListEntity;
import com.dalvavan.mvp.interactor.CategoryListInteractor;
import com.dalvavan.mvp.interactor.impl.CategoryListInteractorImpl;
import com.dalvavan.mvp.presenter.base.BasePresenterImpl;
import com.dalvavan.mvp.view.CategoryListView;

import javax.inject.Inject;

public class CategoryListPresenterImpl extends
    BasePresenterImpl<CategoryListView, CategoryListEntity> {

  private CategoryListInteractor mCategoryListInteractorImpl;

  @Inject
  public CategoryListPresenterImpl(CategoryListInteractorImpl CategoryListInteractor) {
    mCategoryListInteractorImpl = CategoryListInteractor;
    // Instance initialisers run first, so the constant API_TYPE declared below already yields
    // "getProductCategoryList" here.
    reqType = API_TYPE;
  }

  private final String API_TYPE = "getProductCategoryList";

  @Override
  public void onCreate() {
    super.onCreate();
  }

  public void beforeRequest() {
    // Fixes the response class that the base class's pre-request step receives.
    super.beforeRequest(CategoryListEntity.class);
  }

  public void getCategoryList(String id) {
    mSubscription = mCategoryListInteractorImpl.getCategoryList(this, id);
  }

  @Override
  public void success(CategoryListEntity data) {
    super.success(data);
    mView.getCategoryListCompleted(data);
  }

}
