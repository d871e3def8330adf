/*
 * Fills the four presenter fields of the bind activity from their providers, either all at once
 * through injectMembers or one at a time through the static helpers. Each field gets whatever its
 * provider returns at that moment, so injecting again reassigns the presenters already set.
 */
package com.dalvavan.mvp.ui.activity.mine;

import com.dalvavan.mvp.presenter.impl.AccountInfoMobilePresenterImpl;
import com.dalvavan.mvp.presenter.impl.AccountListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.GenerateVerificationPresenterImpl;
import com.dalvavan.mvp.presenter.impl.ThirdLoginPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThirdBindActivity_MembersInjector
    implements MembersInjector<ThirdBindActivity> {
  /**
   * One provider per injected field; they are held for the injector's life and asked for a value
   * only when injecting.
   */
  private final Provider<AccountListPresenterImpl> mAccountListPresenterImplProvider;

  private final Provider<GenerateVerificationPresenterImpl> mGenerateVerificationPresenterImplProvider;

  private final Provider<ThirdLoginPresenterImpl> mThirdLoginPresenterImplProvider;

  private final Provider<AccountInfoMobilePresenterImpl> mAccountInfoMobilePresenterImplProvider;

  /**
   * The four providers are taken in this fixed order, which create mirrors.
   */
  public ThirdBindActivity_MembersInjector(
      Provider<AccountListPresenterImpl> mAccountListPresenterImplProvider,
      Provider<GenerateVerificationPresenterImpl> mGenerateVerificationPresenterImplProvider,
      Provider<ThirdLoginPresenterImpl> mThirdLoginPresenterImplProvider,
      Provider<AccountInfoMobilePresenterImpl> mAccountInfoMobilePresenterImplProvider) {
    this.mAccountListPresenterImplProvider = mAccountListPresenterImplProvider;
    this.mGenerateVerificationPresenterImplProvider = mGenerateVerificationPresenterImplProvider;
    this.mThirdLoginPresenterImplProvider = mThirdLoginPresenterImplProvider;
    this.mAccountInfoMobilePresenterImplProvider = mAccountInfoMobilePresenterImplProvider;
  }

  /**
   * Static factory that wraps the constructor and returns the instance typed as MembersInjector.
   */
  public static MembersInjector<ThirdBindActivity> create(
      Provider<AccountListPresenterImpl> mAccountListPresenterImplProvider,
      Provider<GenerateVerificationPresenterImpl> mGenerateVerificationPresenterImplProvider,
      Provider<ThirdLoginPresenterImpl> mThirdLoginPresenterImplProvider,
      Provider<AccountInfoMobilePresenterImpl> mAccountInfoMobilePresenterImplProvider) {
    return new ThirdBindActivity_MembersInjector(
        mAccountListPresenterImplProvider,
        mGenerateVerificationPresenterImplProvider,
        mThirdLoginPresenterImplProvider,
        mAccountInfoMobilePresenterImplProvider);
  }

  @Override
  public void injectMembers(ThirdBindActivity instance) {
    // A null instance fails here before any provider is called, so no presenter is obtained for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field is set from its own provider, and none of these assignments reads another field.
    instance.mAccountListPresenterImpl = mAccountListPresenterImplProvider.get();
    instance.mGenerateVerificationPresenterImpl = mGenerateVerificationPresenterImplProvider.get();

    instance.mThirdLoginPresenterImpl = mThirdLoginPresenterImplProvider.get();
    instance.mAccountInfoMobilePresenterImpl = mAccountInfoMobilePresenterImplProvider.get();
  }

  /**
   * The static helpers set one field each, asking the provider on every call and without the null
   * check made in injectMembers.
   */
  public static void injectMAccountListPresenterImpl(ThirdBindActivity instance,
      Provider<AccountListPresenterImpl> mAccountListPresenterImplProvider) {
    instance.mAccountListPresenterImpl = mAccountListPresenterImplProvider.get();
  }

  public static void injectMGenerateVerificationPresenterImpl(ThirdBindActivity instance,
      Provider<GenerateVerificationPresenterImpl> mGenerateVerificationPresenterImplProvider) {
    instance.mGenerateVerificationPresenterImpl = mGenerateVerificationPresenterImplProvider.get();
  }

  public static void injectMThirdLoginPresenterImpl(ThirdBindActivity instance,
      Provider<ThirdLoginPresenterImpl> mThirdLoginPresenterImplProvider) {
    instance.mThirdLoginPresenterImpl = mThirdLoginPresenterImplProvider.get();
  }

  /**
   * Last helper, for the presenter that looks up accounts by mobile with the third-party ids.
   */
  public static void injectMAccountInfoMobilePresenterImpl(ThirdBindActivity instance,
      Provider<AccountInfoMobilePresenterImpl> mAccountInfoMobilePresenterImplProvider) {
    instance.mAccountInfoMobilePresenterImpl = mAccountInfoMobilePresenterImplProvider.get();
  }
}
