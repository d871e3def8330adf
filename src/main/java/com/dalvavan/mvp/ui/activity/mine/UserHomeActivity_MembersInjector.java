/*
 * Dagger member injector that fills nine presenter fields of UserHomeActivity, one per stored
 * Provider. The constructor and the static create factory take the providers in the same fixed
 * order, thumbs-up first and lecture-product last, and keep them without calling them.
 * injectMembers rejects a null activity, then asks each provider for a value and writes it to the
 * matching field. Each static inject method does the same for a single field, using a provider
 * passed in by the caller. No provider is called until injection, so the values reflect what the
 * providers return at that moment.
 */
package com.dalvavan.mvp.ui.activity.mine;

import com.dalvavan.mvp.presenter.impl.DeleteQaPresenterImpl;
import com.dalvavan.mvp.presenter.impl.DynamicListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.FollowPresenterImpl;
import com.dalvavan.mvp.presenter.impl.IsForbiddenWordPresenterImpl;
import com.dalvavan.mvp.presenter.impl.LectureProductPresenterImpl;
import com.dalvavan.mvp.presenter.impl.PersonHomePresenterImpl;
import com.dalvavan.mvp.presenter.impl.ReportStarUserPresenterImpl;
import com.dalvavan.mvp.presenter.impl.ShareWithOtherPresenterImpl;
import com.dalvavan.mvp.presenter.impl.ThumbsUpPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserHomeActivity_MembersInjector implements MembersInjector<UserHomeActivity> {
  /**
   * Each of the nine final provider fields feeds exactly one activity field; all are set once in
   * the constructor and never reassigned.
   */
  private final Provider<ThumbsUpPresenterImpl> mThumbsUpPresenterImplProvider;

  private final Provider<PersonHomePresenterImpl> mPersonHomePresenterImplProvider;

  private final Provider<DeleteQaPresenterImpl> mDeleteQaPresenterImplProvider;

  private final Provider<ShareWithOtherPresenterImpl> mShareWithOtherPresenterImplProvider;

  private final Provider<DynamicListPresenterImpl> mDynamicListPresenterImplProvider;

  private final Provider<FollowPresenterImpl> mFollowPresenterImplProvider;

  private final Provider<IsForbiddenWordPresenterImpl> mIsForbiddenWordPresenterImplProvider;

  private final Provider<ReportStarUserPresenterImpl> mReportStarUserPresenterImplProvider;

  private final Provider<LectureProductPresenterImpl> mLectureProductPresenterImplProvider;

  /**
   * Each parameter has a distinct type, so a provider passed in the wrong position is caught by
   * the compiler rather than landing in the wrong field.
   */
  public UserHomeActivity_MembersInjector(
      Provider<ThumbsUpPresenterImpl> mThumbsUpPresenterImplProvider,
      Provider<PersonHomePresenterImpl> mPersonHomePresenterImplProvider,
      Provider<DeleteQaPresenterImpl> mDeleteQaPresenterImplProvider,
      Provider<ShareWithOtherPresenterImpl> mShareWithOtherPresenterImplProvider,
      Provider<DynamicListPresenterImpl> mDynamicListPresenterImplProvider,
      Provider<FollowPresenterImpl> mFollowPresenterImplProvider,
      Provider<IsForbiddenWordPresenterImpl> mIsForbiddenWordPresenterImplProvider,
      Provider<ReportStarUserPresenterImpl> mReportStarUserPresenterImplProvider,
      Provider<LectureProductPresenterImpl> mLectureProductPresenterImplProvider) {
    this.mThumbsUpPresenterImplProvider = mThumbsUpPresenterImplProvider;
    this.mPersonHomePresenterImplProvider = mPersonHomePresenterImplProvider;
    this.mDeleteQaPresenterImplProvider = mDeleteQaPresenterImplProvider;
    this.mShareWithOtherPresenterImplProvider = mShareWithOtherPresenterImplProvider;
    this.mDynamicListPresenterImplProvider = mDynamicListPresenterImplProvider;
    this.mFollowPresenterImplProvider = mFollowPresenterImplProvider;
    this.mIsForbiddenWordPresenterImplProvider = mIsForbiddenWordPresenterImplProvider;
    this.mReportStarUserPresenterImplProvider = mReportStarUserPresenterImplProvider;
    this.mLectureProductPresenterImplProvider = mLectureProductPresenterImplProvider;
  }

  /**
   * Static factory with the same parameters and order as the constructor; it does nothing more
   * than build the injector and return it typed as MembersInjector<UserHomeActivity>.
   */
  public static MembersInjector<UserHomeActivity> create(
      Provider<ThumbsUpPresenterImpl> mThumbsUpPresenterImplProvider,
      Provider<PersonHomePresenterImpl> mPersonHomePresenterImplProvider,
      Provider<DeleteQaPresenterImpl> mDeleteQaPresenterImplProvider,
      Provider<ShareWithOtherPresenterImpl> mShareWithOtherPresenterImplProvider,
      Provider<DynamicListPresenterImpl> mDynamicListPresenterImplProvider,
      Provider<FollowPresenterImpl> mFollowPresenterImplProvider,
      Provider<IsForbiddenWordPresenterImpl> mIsForbiddenWordPresenterImplProvider,
      Provider<ReportStarUserPresenterImpl> mReportStarUserPresenterImplProvider,
      Provider<LectureProductPresenterImpl> mLectureProductPresenterImplProvider) {
    return new UserHomeActivity_MembersInjector(mThumbsUpPresenterImplProvider, mPersonHomePresenterImplProvider, mDeleteQaPresenterImplProvider, mShareWithOtherPresenterImplProvider, mDynamicListPresenterImplProvider, mFollowPresenterImplProvider, mIsForbiddenWordPresenterImplProvider, mReportStarUserPresenterImplProvider, mLectureProductPresenterImplProvider);
  }

  /**
   * Resolves every provider on each call, so injecting the same activity twice replaces all nine
   * fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(UserHomeActivity instance) {
    // The null check comes first, so no provider is called for a null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in constructor order; if one get() throws, the fields before it stay set
    // and the later ones keep their previous values.
    instance.mThumbsUpPresenterImpl = mThumbsUpPresenterImplProvider.get();
    instance.mPersonHomePresenterImpl = mPersonHomePresenterImplProvider.get();
    instance.mDeleteQaPresenterImpl = mDeleteQaPresenterImplProvider.get();
    instance.mShareWithOtherPresenterImpl = mShareWithOtherPresenterImplProvider.get();
    instance.mDynamicListPresenterImpl = mDynamicListPresenterImplProvider.get();
    instance.mFollowPresenterImpl = mFollowPresenterImplProvider.get();
    instance.mIsForbiddenWordPresenterImpl = mIsForbiddenWordPresenterImplProvider.get();
    instance.mReportStarUserPresenterImpl = mReportStarUserPresenterImplProvider.get();
    instance.mLectureProductPresenterImpl = mLectureProductPresenterImplProvider.get();
  }

  /**
   * Like the other static inject methods, this sets one field and calls its provider once per
   * call; instance is not null-checked here, so a null one fails with NullPointerException when
   * the field is written.
   */
  public static void injectMThumbsUpPresenterImpl(UserHomeActivity instance,
      Provider<ThumbsUpPresenterImpl> mThumbsUpPresenterImplProvider) {
    instance.mThumbsUpPresenterImpl = mThumbsUpPresenterImplProvider.get();
  }

  /**
   * Lets a caller refresh the person-home presenter alone without resolving the other eight
   * providers.
   */
  public static void injectMPersonHomePresenterImpl(UserHomeActivity instance,
      Provider<PersonHomePresenterImpl> mPersonHomePresenterImplProvider) {
    instance.mPersonHomePresenterImpl = mPersonHomePresenterImplProvider.get();
  }

  /**
   * The caller's provider is used, not the stored one, so these static methods need no injector
   * instance.
   */
  public static void injectMDeleteQaPresenterImpl(UserHomeActivity instance,
      Provider<DeleteQaPresenterImpl> mDeleteQaPresenterImplProvider) {
    instance.mDeleteQaPresenterImpl = mDeleteQaPresenterImplProvider.get();
  }

  /**
   * Calling this again replaces the share presenter with a fresh get() result.
   */
  public static void injectMShareWithOtherPresenterImpl(UserHomeActivity instance,
      Provider<ShareWithOtherPresenterImpl> mShareWithOtherPresenterImplProvider) {
    instance.mShareWithOtherPresenterImpl = mShareWithOtherPresenterImplProvider.get();
  }

  /**
   * The dynamic-list presenter can be swapped here independently of the rest.
   */
  public static void injectMDynamicListPresenterImpl(UserHomeActivity instance,
      Provider<DynamicListPresenterImpl> mDynamicListPresenterImplProvider) {
    instance.mDynamicListPresenterImpl = mDynamicListPresenterImplProvider.get();
  }

  /**
   * Writes only the follow presenter field; the other eight are untouched.
   */
  public static void injectMFollowPresenterImpl(UserHomeActivity instance,
      Provider<FollowPresenterImpl> mFollowPresenterImplProvider) {
    instance.mFollowPresenterImpl = mFollowPresenterImplProvider.get();
  }

  /**
   * Same pattern again: one provider, one get(), one field write.
   */
  public static void injectMIsForbiddenWordPresenterImpl(UserHomeActivity instance,
      Provider<IsForbiddenWordPresenterImpl> mIsForbiddenWordPresenterImplProvider) {
    instance.mIsForbiddenWordPresenterImpl = mIsForbiddenWordPresenterImplProvider.get();
  }

  /**
   * The provider is called even when the field is already set, so any earlier value is
   * overwritten.
   */
  public static void injectMReportStarUserPresenterImpl(UserHomeActivity instance,
      Provider<ReportStarUserPresenterImpl> mReportStarUserPresenterImplProvider) {
    instance.mReportStarUserPresenterImpl = mReportStarUserPresenterImplProvider.get();
  }

  /**
   * Last of the nine per-field setters, matching the final parameter of the constructor and
   * create.
   */
  public static void injectMLectureProductPresenterImpl(UserHomeActivity instance,
      Provider<LectureProductPresenterImpl> mLectureProductPresenterImplProvider) {
    instance.mLectureProductPresenterImpl = mLectureProductPresenterImplProvider.get();
  }
}
