/*
 * Fills EditNickNameActivity's update presenter field from a Provider supplied at construction or
 * through create. injectMembers throws NullPointerException for a null activity and otherwise
 * assigns one get() result from the Provider. The activity therefore shares or owns its presenter
 * depending on the Provider's scope. The static helper does the same assignment for a given
 * activity without the null check.
 */
package com.dalvavan.mvp.ui.activity.mine;

import com.dalvavan.mvp.presenter.impl.UpdateNickNamePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditNickNameActivity_MembersInjector implements MembersInjector<EditNickNameActivity> {
  private final Provider<UpdateNickNamePresenterImpl> mUpdateNickNamePresenterImplProvider;

  public EditNickNameActivity_MembersInjector(
      Provider<UpdateNickNamePresenterImpl> mUpdateNickNamePresenterImplProvider) {
    this.mUpdateNickNamePresenterImplProvider = mUpdateNickNamePresenterImplProvider;
  }

  public static MembersInjector<EditNickNameActivity> create(
      Provider<UpdateNickNamePresenterImpl> mUpdateNickNamePresenterImplProvider) {
    return new EditNickNameActivity_MembersInjector(mUpdateNickNamePresenterImplProvider);
  }

  @Override
  public void injectMembers(EditNickNameActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.mUpdateNickNamePresenterImpl = mUpdateNickNamePresenterImplProvider.get();
    }
  }

  public static void injectMUpdateNickNamePresenterImpl(EditNickNameActivity instance,
      Provider<UpdateNickNamePresenterImpl> mUpdateNickNamePresenterImplProvider) {
    instance.mUpdateNickNamePresenterImpl = mUpdateNickNamePresenterImplProvider.get();
  }
}
