/*
 * Dagger members injector that fills TranslationActivity's presenter field from a Provider.
 * injectMembers rejects a null activity, then asks the provider for a presenter on each call. The
 * static injectMTranslationPresenterImpl sets the same field without the null check.
 */
package com.dalvavan.mvp.ui.activity.translation;

import com.dalvavan.mvp.presenter.impl.TranslationPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TranslationActivity_MembersInjector implements MembersInjector<TranslationActivity> {
  /**
   * Asked once per injection, so whether instances are shared depends on the provider's scope.
   */
  private final Provider<TranslationPresenterImpl> mTranslationPresenterImplProvider;

  public TranslationActivity_MembersInjector(Provider<TranslationPresenterImpl> mTranslationPresenterImplProvider) {
    this.mTranslationPresenterImplProvider = mTranslationPresenterImplProvider;
  }

  public static MembersInjector<TranslationActivity> create(Provider<TranslationPresenterImpl> mTranslationPresenterImplProvider) {
    return new TranslationActivity_MembersInjector(mTranslationPresenterImplProvider);
  }

  @Override
  public void injectMembers(TranslationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mTranslationPresenterImpl = mTranslationPresenterImplProvider.get();
  }

  public static void injectMTranslationPresenterImpl(TranslationActivity instance,
      Provider<TranslationPresenterImpl> mTranslationPresenterImplProvider) {
    instance.mTranslationPresenterImpl = mTranslationPresenterImplProvider.get();
  }
}
