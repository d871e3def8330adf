/*
 * Fills a MineFragment's fourteen presenter fields from javax.inject Providers, following the
 * Dagger MembersInjector contract. The providers come in once, through create or the constructor,
 * and are kept in final fields. injectMembers then takes one value from each provider and writes
 * it straight into the matching field of the fragment. Those fields therefore cannot be private.
 * The static inject methods do the same write for a single field, using a provider passed as an
 * argument instead of the stored ones, so they can be called without an injector instance.
 */
package com.dalvavan.mvp.ui.fragment;

import com.dalvavan.mvp.presenter.impl.AccountInfoPresenterImpl;
import com.dalvavan.mvp.presenter.impl.CrcBindPresenterImpl;
import com.dalvavan.mvp.presenter.impl.DeleteQaPresenterImpl;
import com.dalvavan.mvp.presenter.impl.DynamicListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.FissionCodePresenterImpl;
import com.dalvavan.mvp.presenter.impl.LectureProductPresenterImpl;
import com.dalvavan.mvp.presenter.impl.MemberShipPresenterImpl;
import com.dalvavan.mvp.presenter.impl.PersonHomePresenterImpl;
import com.dalvavan.mvp.presenter.impl.PersonInfoPresenterImpl;
import com.dalvavan.mvp.presenter.impl.PioneerPresenterImpl;
import com.dalvavan.mvp.presenter.impl.ShareWithOtherPresenterImpl;
import com.dalvavan.mvp.presenter.impl.SubjectPresenterImpl;
import com.dalvavan.mvp.presenter.impl.TestUrlPresenterImpl;
import com.dalvavan.mvp.presenter.impl.ThumbsUpPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  /**
   * Each provider field pairs by type with one presenter field of MineFragment. All fourteen are
   * set once in the constructor and only read afterwards, so one injector can serve any number of
   * fragments.
   */
  private final Provider<AccountInfoPresenterImpl> mAccountInfoPresenterImplProvider;

  private final Provider<PersonInfoPresenterImpl> mPersonInfoPresenterImplProvider;

  private final Provider<PioneerPresenterImpl> mPioneerPresenterImplProvider;

  private final Provider<SubjectPresenterImpl> mSubjectPresenterImplProvider;

  private final Provider<MemberShipPresenterImpl> mMemberShipPresenterImplProvider;

  private final Provider<CrcBindPresenterImpl> mCrcBindPresenterImplProvider;

  private final Provider<PersonHomePresenterImpl> mPersonHomePresenterImplProvider;

  private final Provider<TestUrlPresenterImpl> mTestUrlPresenterImplProvider;

  private final Provider<FissionCodePresenterImpl> mFissionCodePresenterImplProvider;

  private final Provider<DynamicListPresenterImpl> mDynamicListPresenterImplProvider;

  private final Provider<ThumbsUpPresenterImpl> mThumbsUpPresenterImplProvider;

  private final Provider<DeleteQaPresenterImpl> mDeleteQaPresenterImplProvider;

  private final Provider<ShareWithOtherPresenterImpl> mShareWithOtherPresenterImplProvider;

  private final Provider<LectureProductPresenterImpl> mLectureProductPresenterImplProvider;

  /**
   * Stores the providers as given, with no null checks, so a null provider only shows up as a
   * NullPointerException when injectMembers calls get on it. Every parameter has a distinct
   * presenter type, so passing them in the wrong order fails to compile instead of crossing
   * fields.
   */
  public MineFragment_MembersInjector(
      Provider<AccountInfoPresenterImpl> mAccountInfoPresenterImplProvider,
      Provider<PersonInfoPresenterImpl> mPersonInfoPresenterImplProvider,
      Provider<PioneerPresenterImpl> mPioneerPresenterImplProvider,
      Provider<SubjectPresenterImpl> mSubjectPresenterImplProvider,
      Provider<MemberShipPresenterImpl> mMemberShipPresenterImplProvider,
      Provider<CrcBindPresenterImpl> mCrcBindPresenterImplProvider,
      Provider<PersonHomePresenterImpl> mPersonHomePresenterImplProvider,
      Provider<TestUrlPresenterImpl> mTestUrlPresenterImplProvider,
      Provider<FissionCodePresenterImpl> mFissionCodePresenterImplProvider,
      Provider<DynamicListPresenterImpl> mDynamicListPresenterImplProvider,
      Provider<ThumbsUpPresenterImpl> mThumbsUpPresenterImplProvider,
      Provider<DeleteQaPresenterImpl> mDeleteQaPresenterImplProvider,
      Provider<ShareWithOtherPresenterImpl> mShareWithOtherPresenterImplProvider,
      Provider<LectureProductPresenterImpl> mLectureProductPresenterImplProvider) {
    this.mAccountInfoPresenterImplProvider = mAccountInfoPresenterImplProvider;
    this.mPersonInfoPresenterImplProvider = mPersonInfoPresenterImplProvider;
    this.mPioneerPresenterImplProvider = mPioneerPresenterImplProvider;
    this.mSubjectPresenterImplProvider = mSubjectPresenterImplProvider;
    this.mMemberShipPresenterImplProvider = mMemberShipPresenterImplProvider;
    this.mCrcBindPresenterImplProvider = mCrcBindPresenterImplProvider;
    this.mPersonHomePresenterImplProvider = mPersonHomePresenterImplProvider;
    this.mTestUrlPresenterImplProvider = mTestUrlPresenterImplProvider;
    this.mFissionCodePresenterImplProvider = mFissionCodePresenterImplProvider;
    this.mDynamicListPresenterImplProvider = mDynamicListPresenterImplProvider;
    this.mThumbsUpPresenterImplProvider = mThumbsUpPresenterImplProvider;
    this.mDeleteQaPresenterImplProvider = mDeleteQaPresenterImplProvider;
    this.mShareWithOtherPresenterImplProvider = mShareWithOtherPresenterImplProvider;
    this.mLectureProductPresenterImplProvider = mLectureProductPresenterImplProvider;
  }

  /**
   * Forwards its arguments to the constructor in the same order. It returns the result typed as
   * the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<MineFragment> create(
      Provider<AccountInfoPresenterImpl> mAccountInfoPresenterImplProvider,
      Provider<PersonInfoPresenterImpl> mPersonInfoPresenterImplProvider,
      Provider<PioneerPresenterImpl> mPioneerPresenterImplProvider,
      Provider<SubjectPresenterImpl> mSubjectPresenterImplProvider,
      Provider<MemberShipPresenterImpl> mMemberShipPresenterImplProvider,
      Provider<CrcBindPresenterImpl> mCrcBindPresenterImplProvider,
      Provider<PersonHomePresenterImpl> mPersonHomePresenterImplProvider,
      Provider<TestUrlPresenterImpl> mTestUrlPresenterImplProvider,
      Provider<FissionCodePresenterImpl> mFissionCodePresenterImplProvider,
      Provider<DynamicListPresenterImpl> mDynamicListPresenterImplProvider,
      Provider<ThumbsUpPresenterImpl> mThumbsUpPresenterImplProvider,
      Provider<DeleteQaPresenterImpl> mDeleteQaPresenterImplProvider,
      Provider<ShareWithOtherPresenterImpl> mShareWithOtherPresenterImplProvider,
      Provider<LectureProductPresenterImpl> mLectureProductPresenterImplProvider) {
    return new MineFragment_MembersInjector(mAccountInfoPresenterImplProvider, mPersonInfoPresenterImplProvider, mPioneerPresenterImplProvider, mSubjectPresenterImplProvider, mMemberShipPresenterImplProvider, mCrcBindPresenterImplProvider, mPersonHomePresenterImplProvider, mTestUrlPresenterImplProvider, mFissionCodePresenterImplProvider, mDynamicListPresenterImplProvider, mThumbsUpPresenterImplProvider, mDeleteQaPresenterImplProvider, mShareWithOtherPresenterImplProvider, mLectureProductPresenterImplProvider);
  }

  /**
   * Writes every presenter field of the given fragment in declaration order, calling get once per
   * provider on each call. Injecting the same fragment twice calls each provider again and
   * overwrites the earlier values. Whether two fragments end up sharing one presenter depends on
   * how the providers were built, not on this method.
   */
  @Override
  public void injectMembers(MineFragment instance) {
    // Rejects a null fragment before any provider is touched, so no provider is asked for a value
    // that would be thrown away.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If any get throws, the fields above it are already set and the ones below stay as they were,
    // so a failed injection can leave the fragment partly filled.
    instance.mAccountInfoPresenterImpl = mAccountInfoPresenterImplProvider.get();
    instance.mPersonInfoPresenterImpl = mPersonInfoPresenterImplProvider.get();
    instance.mPioneerPresenterImpl = mPioneerPresenterImplProvider.get();
    instance.mSubjectPresenterImpl = mSubjectPresenterImplProvider.get();
    instance.mMemberShipPresenterImpl = mMemberShipPresenterImplProvider.get();
    instance.mCrcBindPresenterImpl = mCrcBindPresenterImplProvider.get();
    instance.mPersonHomePresenterImpl = mPersonHomePresenterImplProvider.get();
    instance.mTestUrlPresenterImpl = mTestUrlPresenterImplProvider.get();
    instance.mFissionCodePresenterImpl = mFissionCodePresenterImplProvider.get();
    instance.mDynamicListPresenterImpl = mDynamicListPresenterImplProvider.get();
    instance.mThumbsUpPresenterImpl = mThumbsUpPresenterImplProvider.get();
    instance.mDeleteQaPresenterImpl = mDeleteQaPresenterImplProvider.get();
    instance.mShareWithOtherPresenterImpl = mShareWithOtherPresenterImplProvider.get();
    instance.mLectureProductPresenterImpl = mLectureProductPresenterImplProvider.get();
  }

  /**
   * Single-field counterpart of injectMembers, with no explicit null check. Java evaluates the
   * right side of a field assignment before checking the instance for null. So with a null
   * instance the provider's get still runs, and its value is lost before the NullPointerException
   * is thrown.
   */
  public static void injectMAccountInfoPresenterImpl(MineFragment instance,
      Provider<AccountInfoPresenterImpl> mAccountInfoPresenterImplProvider) {
    instance.mAccountInfoPresenterImpl = mAccountInfoPresenterImplProvider.get();
  }

  public static void injectMPersonInfoPresenterImpl(MineFragment instance,
      Provider<PersonInfoPresenterImpl> mPersonInfoPresenterImplProvider) {
    instance.mPersonInfoPresenterImpl = mPersonInfoPresenterImplProvider.get();
  }

  public static void injectMPioneerPresenterImpl(MineFragment instance,
      Provider<PioneerPresenterImpl> mPioneerPresenterImplProvider) {
    instance.mPioneerPresenterImpl = mPioneerPresenterImplProvider.get();
  }

  public static void injectMSubjectPresenterImpl(MineFragment instance,
      Provider<SubjectPresenterImpl> mSubjectPresenterImplProvider) {
    instance.mSubjectPresenterImpl = mSubjectPresenterImplProvider.get();
  }

  public static void injectMMemberShipPresenterImpl(MineFragment instance,
      Provider<MemberShipPresenterImpl> mMemberShipPresenterImplProvider) {
    instance.mMemberShipPresenterImpl = mMemberShipPresenterImplProvider.get();
  }

  public static void injectMCrcBindPresenterImpl(MineFragment instance,
      Provider<CrcBindPresenterImpl> mCrcBindPresenterImplProvider) {
    instance.mCrcBindPresenterImpl = mCrcBindPresenterImplProvider.get();
  }

  public static void injectMPersonHomePresenterImpl(MineFragment instance,
      Provider<PersonHomePresenterImpl> mPersonHomePresenterImplProvider) {
    instance.mPersonHomePresenterImpl = mPersonHomePresenterImplProvider.get();
  }

  public static void injectMTestUrlPresenterImpl(MineFragment instance,
      Provider<TestUrlPresenterImpl> mTestUrlPresenterImplProvider) {
    instance.mTestUrlPresenterImpl = mTestUrlPresenterImplProvider.get();
  }

  public static void injectMFissionCodePresenterImpl(MineFragment instance,
      Provider<FissionCodePresenterImpl> mFissionCodePresenterImplProvider) {
    instance.mFissionCodePresenterImpl = mFissionCodePresenterImplProvider.get();
  }

  public static void injectMDynamicListPresenterImpl(MineFragment instance,
      Provider<DynamicListPresenterImpl> mDynamicListPresenterImplProvider) {
    instance.mDynamicListPresenterImpl = mDynamicListPresenterImplProvider.get();
  }

  public static void injectMThumbsUpPresenterImpl(MineFragment instance,
      Provider<ThumbsUpPresenterImpl> mThumbsUpPresenterImplProvider) {
    instance.mThumbsUpPresenterImpl = mThumbsUpPresenterImplProvider.get();
  }

  public static void injectMDeleteQaPresenterImpl(MineFragment instance,
      Provider<DeleteQaPresenterImpl> mDeleteQaPresenterImplProvider) {
    instance.mDeleteQaPresenterImpl = mDeleteQaPresenterImplProvider.get();
  }

  public static void injectMShareWithOtherPresenterImpl(MineFragment instance,
      Provider<ShareWithOtherPresenterImpl> mShareWithOtherPresenterImplProvider) {
    instance.mShareWithOtherPresenterImpl = mShareWithOtherPresenterImplProvider.get();
  }

  /**
   * Like the other static inject methods, it writes only its own field, so a caller can replace
   * one presenter without disturbing the other thirteen.
   */
  public static void injectMLectureProductPresenterImpl(MineFragment instance,
      Provider<LectureProductPresenterImpl> mLectureProductPresenterImplProvider) {
    instance.mLectureProductPresenterImpl = mLectureProductPresenterImplProvider.get();
  }
}
