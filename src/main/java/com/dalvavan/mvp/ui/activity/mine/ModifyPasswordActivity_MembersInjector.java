/*
 * Dagger members injector that fills ModifyPasswordActivity's presenter field. injectMembers asks
 * the provider given at creation for an instance on every call. The static helper does the same
 * with a caller-supplied provider, but without the null check.
 */
package com.dalvavan.mvp.ui.activity.mine;

import com.dalvavan.mvp.presenter.impl.ModifyPasswordPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModifyPasswordActivity_MembersInjector implements MembersInjector<ModifyPasswordActivity> {
  private final Provider<ModifyPasswordPresenterImpl> mModifyPasswordPresenterImplProvider;

  public ModifyPasswordActivity_MembersInjector(
      Provider<ModifyPasswordPresenterImpl> mModifyPasswordPresenterImplProvider) {
    this.mModifyPasswordPresenterImplProvider = mModifyPasswordPresenterImplProvider;
  }

  public static MembersInjector<ModifyPasswordActivity> create(
      Provider<ModifyPasswordPresenterImpl> mModifyPasswordPresenterImplProvider) {
    return new ModifyPasswordActivity_MembersInjector(mModifyPasswordPresenterImplProvider);
  }

  @Override
  public void injectMembers(ModifyPasswordActivity instance) {
    // A null activity fails fast with an explicit message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity's field is package-private, which is why this class sits in the same package.
    instance.mModifyPasswordPresenterImpl = mModifyPasswordPresenterImplProvider.get();
  }

  public static void injectMModifyPasswordPresenterImpl(ModifyPasswordActivity instance,
      Provider<ModifyPasswordPresenterImpl> mModifyPasswordPresenterImplProvider) {
    instance.mModifyPasswordPresenterImpl = mModifyPasswordPresenterImplProvider.get();
  }
}
