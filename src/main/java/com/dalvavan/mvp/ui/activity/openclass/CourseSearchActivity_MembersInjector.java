/*
 * Dagger MembersInjector for CourseSearchActivity: it holds one Provider and copies the
 * ClassListPresenterImpl that the provider supplies into the activity's package-visible field,
 * either through injectMembers or through the static single-field method.
 */
package com.dalvavan.mvp.ui.activity.openclass;

import com.dalvavan.mvp.presenter.impl.ClassListPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CourseSearchActivity_MembersInjector implements MembersInjector<CourseSearchActivity> {
  private final Provider<ClassListPresenterImpl> mClassListPresenterImplProvider;

  public CourseSearchActivity_MembersInjector(
      Provider<ClassListPresenterImpl> mClassListPresenterImplProvider) {
    this.mClassListPresenterImplProvider = mClassListPresenterImplProvider;
  }

  public static MembersInjector<CourseSearchActivity> create(
      Provider<ClassListPresenterImpl> mClassListPresenterImplProvider) {
    return new CourseSearchActivity_MembersInjector(mClassListPresenterImplProvider);
  }

  @Override
  public void injectMembers(CourseSearchActivity instance) {
    // Rejects a null activity before touching the field, so a missing target fails with a clear
    // message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mClassListPresenterImpl = mClassListPresenterImplProvider.get();
  }

  public static void injectMClassListPresenterImpl(CourseSearchActivity instance,
      Provider<ClassListPresenterImpl> mClassListPresenterImplProvider) {
    // Unlike injectMembers, this static path does not check the activity for null.
    instance.mClassListPresenterImpl = mClassListPresenterImplProvider.get();
  }
}
