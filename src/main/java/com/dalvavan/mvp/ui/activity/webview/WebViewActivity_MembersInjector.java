/*
 * Fills the two presenter fields of a WebViewActivity from two Providers captured at construction.
 * injectMembers checks the activity for null, then pulls one object from each provider. Each
 * static helper sets a single field on its own, so a caller can inject one presenter without
 * touching the other.
 */
package com.dalvavan.mvp.ui.activity.webview;

import com.dalvavan.mvp.presenter.impl.CrcBindPresenterImpl;
import com.dalvavan.mvp.presenter.impl.TestUrlPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  /**
   * Both providers are final and fixed at construction, so every injectMembers call on this object
   * draws from the same pair.
   */
  private final Provider<TestUrlPresenterImpl> mTestUrlPresenterImplProvider;

  private final Provider<CrcBindPresenterImpl> mCrcBindPresenterImplProvider;

  public WebViewActivity_MembersInjector(
      Provider<TestUrlPresenterImpl> mTestUrlPresenterImplProvider,
      Provider<CrcBindPresenterImpl> mCrcBindPresenterImplProvider) {
    this.mTestUrlPresenterImplProvider = mTestUrlPresenterImplProvider;
    this.mCrcBindPresenterImplProvider = mCrcBindPresenterImplProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<TestUrlPresenterImpl> mTestUrlPresenterImplProvider,
      Provider<CrcBindPresenterImpl> mCrcBindPresenterImplProvider) {
    return new WebViewActivity_MembersInjector(mTestUrlPresenterImplProvider, mCrcBindPresenterImplProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set in declaration order, each by its own get() call. If the first provider
    // throws, mCrcBindPresenterImpl is never assigned.
    instance.mTestUrlPresenterImpl = mTestUrlPresenterImplProvider.get();
    instance.mCrcBindPresenterImpl = mCrcBindPresenterImplProvider.get();
  }

  /**
   * Unlike injectMembers, this helper does no null check, and it assigns only this one field.
   */
  public static void injectMTestUrlPresenterImpl(WebViewActivity instance,
      Provider<TestUrlPresenterImpl> mTestUrlPresenterImplProvider) {
    instance.mTestUrlPresenterImpl = mTestUrlPresenterImplProvider.get();
  }

  public static void injectMCrcBindPresenterImpl(WebViewActivity instance,
      Provider<CrcBindPresenterImpl> mCrcBindPresenterImplProvider) {
    instance.mCrcBindPresenterImpl = mCrcBindPresenterImplProvider.get();
  }
}
