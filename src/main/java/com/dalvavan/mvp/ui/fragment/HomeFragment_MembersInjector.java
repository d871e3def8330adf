/*
 * Fills six presenter fields of an existing HomeFragment, taking one object from each of six
 * javax.inject Providers. The injector keeps the providers it receives in final fields and reads
 * them only inside injectMembers. injectMembers checks the target, then assigns every field in the
 * order the providers are declared. The static per-field inject methods take the provider as an
 * argument instead of reading the stored one, so each can be used alone on any HomeFragment.
 * Because the fields are written directly, they must not be private in HomeFragment.
 */
package com.dalvavan.mvp.ui.fragment;

import com.dalvavan.mvp.presenter.impl.AccountCouponSendListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.CheckCouponHasReceivedPresenterImpl;
import com.dalvavan.mvp.presenter.impl.CrcBindPresenterImpl;
import com.dalvavan.mvp.presenter.impl.PreferenceAppListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.ReceiveCouponPresenterImpl;
import com.dalvavan.mvp.presenter.impl.TestUrlPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements dagger's MembersInjector for HomeFragment; it only assigns fields on a fragment
 * passed in and creates no fragment.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * All six providers are final and assigned once, so reusing this injector on a second fragment
   * calls get on the same providers again.
   */
  private final Provider<PreferenceAppListPresenterImpl> mPreferenceAppListPresenterImplProvider;

  private final Provider<CheckCouponHasReceivedPresenterImpl> mCheckCouponHasReceivedPresenterImplProvider;

  private final Provider<AccountCouponSendListPresenterImpl> mAccountCouponSendListPresenterImplProvider;

  private final Provider<ReceiveCouponPresenterImpl> mReceiveCouponPresenterImplProvider;

  private final Provider<TestUrlPresenterImpl> mTestUrlPresenterImplProvider;

  private final Provider<CrcBindPresenterImpl> mCrcBindPresenterImplProvider;

  /**
   * Keeps each provider reference unchanged and does not check it for null; a missing provider
   * shows up only when injectMembers dereferences it.
   */
  public HomeFragment_MembersInjector(
      Provider<PreferenceAppListPresenterImpl> mPreferenceAppListPresenterImplProvider,
      Provider<CheckCouponHasReceivedPresenterImpl> mCheckCouponHasReceivedPresenterImplProvider,
      Provider<AccountCouponSendListPresenterImpl> mAccountCouponSendListPresenterImplProvider,
      Provider<ReceiveCouponPresenterImpl> mReceiveCouponPresenterImplProvider,
      Provider<TestUrlPresenterImpl> mTestUrlPresenterImplProvider,
      Provider<CrcBindPresenterImpl> mCrcBindPresenterImplProvider) {
    this.mPreferenceAppListPresenterImplProvider = mPreferenceAppListPresenterImplProvider;
    this.mCheckCouponHasReceivedPresenterImplProvider = mCheckCouponHasReceivedPresenterImplProvider;
    this.mAccountCouponSendListPresenterImplProvider = mAccountCouponSendListPresenterImplProvider;
    this.mReceiveCouponPresenterImplProvider = mReceiveCouponPresenterImplProvider;
    this.mTestUrlPresenterImplProvider = mTestUrlPresenterImplProvider;
    this.mCrcBindPresenterImplProvider = mCrcBindPresenterImplProvider;
  }

  /**
   * Static entry point that wraps the constructor and exposes the result as
   * MembersInjector<HomeFragment>, so callers depend only on the interface.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<PreferenceAppListPresenterImpl> mPreferenceAppListPresenterImplProvider,
      Provider<CheckCouponHasReceivedPresenterImpl> mCheckCouponHasReceivedPresenterImplProvider,
      Provider<AccountCouponSendListPresenterImpl> mAccountCouponSendListPresenterImplProvider,
      Provider<ReceiveCouponPresenterImpl> mReceiveCouponPresenterImplProvider,
      Provider<TestUrlPresenterImpl> mTestUrlPresenterImplProvider,
      Provider<CrcBindPresenterImpl> mCrcBindPresenterImplProvider) {
    return new HomeFragment_MembersInjector(mPreferenceAppListPresenterImplProvider, mCheckCouponHasReceivedPresenterImplProvider, mAccountCouponSendListPresenterImplProvider, mReceiveCouponPresenterImplProvider, mTestUrlPresenterImplProvider, mCrcBindPresenterImplProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Checks the target first so that a null fragment costs no provider calls and throws a
    // NullPointerException with a fixed message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run top to bottom, one get per field. If the provider for the receive-coupon
    // presenter throws, the three fields before it hold new values and the test-url and bind
    // fields stay as they were.
    instance.mPreferenceAppListPresenterImpl = mPreferenceAppListPresenterImplProvider.get();
    instance.mCheckCouponHasReceivedPresenterImpl = mCheckCouponHasReceivedPresenterImplProvider.get();
    instance.mAccountCouponSendListPresenterImpl = mAccountCouponSendListPresenterImplProvider.get();
    instance.mReceiveCouponPresenterImpl = mReceiveCouponPresenterImplProvider.get();
    instance.mTestUrlPresenterImpl = mTestUrlPresenterImplProvider.get();
    instance.mCrcBindPresenterImpl = mCrcBindPresenterImplProvider.get();
  }

  /**
   * Writes a single field with no null check. A null instance still triggers get first, and then
   * fails with a NullPointerException on the assignment.
   */
  public static void injectMPreferenceAppListPresenterImpl(HomeFragment instance,
      Provider<PreferenceAppListPresenterImpl> mPreferenceAppListPresenterImplProvider) {
    instance.mPreferenceAppListPresenterImpl = mPreferenceAppListPresenterImplProvider.get();
  }

  public static void injectMCheckCouponHasReceivedPresenterImpl(HomeFragment instance,
      Provider<CheckCouponHasReceivedPresenterImpl> mCheckCouponHasReceivedPresenterImplProvider) {
    instance.mCheckCouponHasReceivedPresenterImpl = mCheckCouponHasReceivedPresenterImplProvider.get();
  }

  public static void injectMAccountCouponSendListPresenterImpl(HomeFragment instance,
      Provider<AccountCouponSendListPresenterImpl> mAccountCouponSendListPresenterImplProvider) {
    instance.mAccountCouponSendListPresenterImpl = mAccountCouponSendListPresenterImplProvider.get();
  }

  public static void injectMReceiveCouponPresenterImpl(HomeFragment instance,
      Provider<ReceiveCouponPresenterImpl> mReceiveCouponPresenterImplProvider) {
    instance.mReceiveCouponPresenterImpl = mReceiveCouponPresenterImplProvider.get();
  }

  public static void injectMTestUrlPresenterImpl(HomeFragment instance,
      Provider<TestUrlPresenterImpl> mTestUrlPresenterImplProvider) {
    instance.mTestUrlPresenterImpl = mTestUrlPresenterImplProvider.get();
  }

  /**
   * Like the other single-field methods, it reads nothing from an injector instance; the caller's
   * provider decides the object that ends up in the field.
   */
  public static void injectMCrcBindPresenterImpl(HomeFragment instance,
      Provider<CrcBindPresenterImpl> mCrcBindPresenterImplProvider) {
    instance.mCrcBindPresenterImpl = mCrcBindPresenterImplProvider.get();
  }
}
