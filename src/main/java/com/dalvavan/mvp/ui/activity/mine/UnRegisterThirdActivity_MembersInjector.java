/*
 * Dagger member injector that fills the two presenter fields of UnRegisterThirdActivity from its
 * stored providers: injectMembers sets both, the static helpers set one each, and create is a
 * factory matching the constructor.
 */
package com.dalvavan.mvp.ui.activity.mine;

import com.dalvavan.mvp.presenter.impl.CancelAccountPresenterImpl;
import com.dalvavan.mvp.presenter.impl.GenerateVerificationPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnRegisterThirdActivity_MembersInjector implements MembersInjector<UnRegisterThirdActivity> {
  private final Provider<GenerateVerificationPresenterImpl> mGenerateVerificationPresenterImplProvider;

  private final Provider<CancelAccountPresenterImpl> mCancelAccountPresenterImplProvider;

  /**
   * Providers are stored, not resolved, so each injection calls get() at that moment.
   */
  public UnRegisterThirdActivity_MembersInjector(
      Provider<GenerateVerificationPresenterImpl> mGenerateVerificationPresenterImplProvider,
      Provider<CancelAccountPresenterImpl> mCancelAccountPresenterImplProvider) {
    this.mGenerateVerificationPresenterImplProvider = mGenerateVerificationPresenterImplProvider;
    this.mCancelAccountPresenterImplProvider = mCancelAccountPresenterImplProvider;
  }

  public static MembersInjector<UnRegisterThirdActivity> create(
      Provider<GenerateVerificationPresenterImpl> mGenerateVerificationPresenterImplProvider,
      Provider<CancelAccountPresenterImpl> mCancelAccountPresenterImplProvider) {
    return new UnRegisterThirdActivity_MembersInjector(mGenerateVerificationPresenterImplProvider, mCancelAccountPresenterImplProvider);
  }

  @Override
  public void injectMembers(UnRegisterThirdActivity instance) {
    // A null activity fails at once with a clear message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get() yields a shared or a new instance depends on the provider, not on this class.
    instance.mGenerateVerificationPresenterImpl = mGenerateVerificationPresenterImplProvider.get();
    instance.mCancelAccountPresenterImpl = mCancelAccountPresenterImplProvider.get();
  }

  /**
   * Sets only this field, leaving the other presenter untouched.
   */
  public static void injectMGenerateVerificationPresenterImpl(UnRegisterThirdActivity instance,
      Provider<GenerateVerificationPresenterImpl> mGenerateVerificationPresenterImplProvider) {
    instance.mGenerateVerificationPresenterImpl = mGenerateVerificationPresenterImplProvider.get();
  }

  public static void injectMCancelAccountPresenterImpl(UnRegisterThirdActivity instance,
      Provider<CancelAccountPresenterImpl> mCancelAccountPresenterImplProvider) {
    instance.mCancelAccountPresenterImpl = mCancelAccountPresenterImplProvider.get();
  }
}
