/*
 * Fills the three presenter fields of a ClassListActivity by implementing Dagger's
 * MembersInjector. Each field is paired with a Provider that is held from construction, and
 * injectMembers asks every provider for a value and writes it straight into the activity's
 * package-visible field. The static inject methods set one field at a time from a provider the
 * caller supplies, for cases where the fields are injected one by one.
 */
package com.dalvavan.mvp.ui.activity.openclass;

import com.dalvavan.mvp.presenter.impl.AllCategoryPresenterImpl;
import com.dalvavan.mvp.presenter.impl.CategoryListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.ClassListPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ClassListActivity_MembersInjector implements MembersInjector<ClassListActivity> {
  private final Provider<ClassListPresenterImpl> mClassListPresenterImplProvider;

  private final Provider<AllCategoryPresenterImpl> mAllCategoryPresenterImplProvider;

  private final Provider<CategoryListPresenterImpl> mCategoryListPresenterImplProvider;

  public ClassListActivity_MembersInjector(
      Provider<ClassListPresenterImpl> mClassListPresenterImplProvider,
      Provider<AllCategoryPresenterImpl> mAllCategoryPresenterImplProvider,
      Provider<CategoryListPresenterImpl> mCategoryListPresenterImplProvider) {
    this.mClassListPresenterImplProvider = mClassListPresenterImplProvider;
    this.mAllCategoryPresenterImplProvider = mAllCategoryPresenterImplProvider;
    this.mCategoryListPresenterImplProvider = mCategoryListPresenterImplProvider;
  }

  /**
   * Works the same as the constructor; the three providers must be passed in the same order as the
   * fields they feed.
   */
  public static MembersInjector<ClassListActivity> create(
      Provider<ClassListPresenterImpl> mClassListPresenterImplProvider,
      Provider<AllCategoryPresenterImpl> mAllCategoryPresenterImplProvider,
      Provider<CategoryListPresenterImpl> mCategoryListPresenterImplProvider) {
    return new ClassListActivity_MembersInjector(mClassListPresenterImplProvider, mAllCategoryPresenterImplProvider, mCategoryListPresenterImplProvider);
  }

  @Override
  public void injectMembers(ClassListActivity instance) {
    // A null target is rejected up front with a descriptive message, before any field write can
    // fail.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call pulls from the providers again, so whether a repeated injection gets the same
    // presenter object depends on how each Provider was bound.
    instance.mClassListPresenterImpl = mClassListPresenterImplProvider.get();
    instance.mAllCategoryPresenterImpl = mAllCategoryPresenterImplProvider.get();
    instance.mCategoryListPresenterImpl = mCategoryListPresenterImplProvider.get();
  }

  public static void injectMClassListPresenterImpl(ClassListActivity instance,
      Provider<ClassListPresenterImpl> mClassListPresenterImplProvider) {
    instance.mClassListPresenterImpl = mClassListPresenterImplProvider.get();
  }

  public static void injectMAllCategoryPresenterImpl(ClassListActivity instance,
      Provider<AllCategoryPresenterImpl> mAllCategoryPresenterImplProvider) {
    instance.mAllCategoryPresenterImpl = mAllCategoryPresenterImplProvider.get();
  }

  public static void injectMCategoryListPresenterImpl(ClassListActivity instance,
      Provider<CategoryListPresenterImpl> mCategoryListPresenterImplProvider) {
    instance.mCategoryListPresenterImpl = mCategoryListPresenterImplProvider.get();
  }
}
