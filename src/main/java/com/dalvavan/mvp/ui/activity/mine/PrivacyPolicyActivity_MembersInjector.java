/*
 * Fills the privacy activity's injected presenter field from a provider, either for a whole
 * instance through injectMembers or through the static helper.
 */
package com.dalvavan.mvp.ui.activity.mine;

import com.dalvavan.mvp.presenter.impl.DocConfigDetailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyPolicyActivity_MembersInjector
    implements MembersInjector<PrivacyPolicyActivity> {
  private final Provider<DocConfigDetailPresenterImpl> mDocConfigDetailPresenterImplProvider;

  public PrivacyPolicyActivity_MembersInjector(
      Provider<DocConfigDetailPresenterImpl> mDocConfigDetailPresenterImplProvider) {
    this.mDocConfigDetailPresenterImplProvider = mDocConfigDetailPresenterImplProvider;
  }

  public static MembersInjector<PrivacyPolicyActivity> create(
      Provider<DocConfigDetailPresenterImpl> mDocConfigDetailPresenterImplProvider) {
    return new PrivacyPolicyActivity_MembersInjector(mDocConfigDetailPresenterImplProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyActivity instance) {
    // A null instance fails fast with NullPointerException before the provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDocConfigDetailPresenterImpl = mDocConfigDetailPresenterImplProvider.get();
  }

  /**
   * Sets just this one field, asking the provider for a value on every call.
   */
  public static void injectMDocConfigDetailPresenterImpl(
      PrivacyPolicyActivity instance,
      Provider<DocConfigDetailPresenterImpl> mDocConfigDetailPresenterImplProvider) {
    instance.mDocConfigDetailPresenterImpl = mDocConfigDetailPresenterImplProvider.get();
  }
}
