/*
 * Fills the seven presenter fields of a UserInfoActivity from seven javax.inject Providers. The
 * providers are passed once, through the constructor or the static create factory, and kept in
 * final fields. Each injectMembers call then asks every provider for a value and writes it
 * straight into the matching field of the given activity. The static inject methods each set one
 * field from a provider the caller passes in, so fields can be filled one at a time. Whether get
 * returns a new presenter or a shared one depends on the provider, not on this class.
 */
package com.dalvavan.mvp.ui.activity.mine;

import com.dalvavan.mvp.presenter.impl.DeleteQaPresenterImpl;
import com.dalvavan.mvp.presenter.impl.FileUploadPresenterImpl;
import com.dalvavan.mvp.presenter.impl.UpdateBackgroundImagePresenterImpl;
import com.dalvavan.mvp.presenter.impl.UpdateInfoPresenterImpl;
import com.dalvavan.mvp.presenter.impl.UpdateLecturePhotoUrlPresenterImpl;
import com.dalvavan.mvp.presenter.impl.UpdatePersonInfoPresenterImpl;
import com.dalvavan.mvp.presenter.impl.UpdatePersonProfilePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one injector can fill any number of UserInfoActivity
 * instances. The fields it writes are assigned directly, so they must stay non-private and visible
 * within this package.
 */
public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  /**
   * Each field keeps the provider rather than a value it produced, so every injectMembers call
   * runs get again instead of reusing a presenter across activities, unless the provider caches.
   */
  private final Provider<FileUploadPresenterImpl> mFileUploadPresenterImplProvider;

  private final Provider<UpdatePersonInfoPresenterImpl> mUpdatePersonInfoPresenterImplProvider;

  private final Provider<UpdatePersonProfilePresenterImpl> mUpdatePersonProfilePresenterImplProvider;

  private final Provider<DeleteQaPresenterImpl> mDeleteQaPresenterImplProvider;

  private final Provider<UpdateLecturePhotoUrlPresenterImpl> mUpdateLecturePhotoUrlPresenterImplProvider;

  private final Provider<UpdateBackgroundImagePresenterImpl> mUpdateBackgroundImagePresenterImplProvider;

  private final Provider<UpdateInfoPresenterImpl> mUpdateInfoPresenterImplProvider;

  /**
   * Parameter order matches the field order; each provider has its own generic type, so swapping
   * two arguments fails to compile. No null check here: a null provider only surfaces later as a
   * NullPointerException when get is called on it.
   */
  public UserInfoActivity_MembersInjector(
      Provider<FileUploadPresenterImpl> mFileUploadPresenterImplProvider,
      Provider<UpdatePersonInfoPresenterImpl> mUpdatePersonInfoPresenterImplProvider,
      Provider<UpdatePersonProfilePresenterImpl> mUpdatePersonProfilePresenterImplProvider,
      Provider<DeleteQaPresenterImpl> mDeleteQaPresenterImplProvider,
      Provider<UpdateLecturePhotoUrlPresenterImpl> mUpdateLecturePhotoUrlPresenterImplProvider,
      Provider<UpdateBackgroundImagePresenterImpl> mUpdateBackgroundImagePresenterImplProvider,
      Provider<UpdateInfoPresenterImpl> mUpdateInfoPresenterImplProvider) {
    this.mFileUploadPresenterImplProvider = mFileUploadPresenterImplProvider;
    this.mUpdatePersonInfoPresenterImplProvider = mUpdatePersonInfoPresenterImplProvider;
    this.mUpdatePersonProfilePresenterImplProvider = mUpdatePersonProfilePresenterImplProvider;
    this.mDeleteQaPresenterImplProvider = mDeleteQaPresenterImplProvider;
    this.mUpdateLecturePhotoUrlPresenterImplProvider = mUpdateLecturePhotoUrlPresenterImplProvider;
    this.mUpdateBackgroundImagePresenterImplProvider = mUpdateBackgroundImagePresenterImplProvider;
    this.mUpdateInfoPresenterImplProvider = mUpdateInfoPresenterImplProvider;
  }

  /**
   * Static factory that takes the same seven providers in the same order and returns the injector
   * behind the MembersInjector interface.
   */
  public static MembersInjector<UserInfoActivity> create(
      Provider<FileUploadPresenterImpl> mFileUploadPresenterImplProvider,
      Provider<UpdatePersonInfoPresenterImpl> mUpdatePersonInfoPresenterImplProvider,
      Provider<UpdatePersonProfilePresenterImpl> mUpdatePersonProfilePresenterImplProvider,
      Provider<DeleteQaPresenterImpl> mDeleteQaPresenterImplProvider,
      Provider<UpdateLecturePhotoUrlPresenterImpl> mUpdateLecturePhotoUrlPresenterImplProvider,
      Provider<UpdateBackgroundImagePresenterImpl> mUpdateBackgroundImagePresenterImplProvider,
      Provider<UpdateInfoPresenterImpl> mUpdateInfoPresenterImplProvider) {
    return new UserInfoActivity_MembersInjector(
        mFileUploadPresenterImplProvider,
        mUpdatePersonInfoPresenterImplProvider,
        mUpdatePersonProfilePresenterImplProvider,
        mDeleteQaPresenterImplProvider,
        mUpdateLecturePhotoUrlPresenterImplProvider,
        mUpdateBackgroundImagePresenterImplProvider,
        mUpdateInfoPresenterImplProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    // Rejects a null activity before any provider is asked for a value, so no get runs for nothing
    // and the exception carries a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order. If a provider's get throws, for example the fourth, the
    // first three fields are already assigned and the remaining ones keep their earlier values.
    instance.mFileUploadPresenterImpl = mFileUploadPresenterImplProvider.get();
    instance.mUpdatePersonInfoPresenterImpl = mUpdatePersonInfoPresenterImplProvider.get();
    instance.mUpdatePersonProfilePresenterImpl = mUpdatePersonProfilePresenterImplProvider.get();
    instance.mDeleteQaPresenterImpl = mDeleteQaPresenterImplProvider.get();
    instance.mUpdateLecturePhotoUrlPresenterImpl =
        mUpdateLecturePhotoUrlPresenterImplProvider.get();
    instance.mUpdateBackgroundImagePresenterImpl =
        mUpdateBackgroundImagePresenterImplProvider.get();
    instance.mUpdateInfoPresenterImpl = mUpdateInfoPresenterImplProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check the activity for null; a null instance fails with a
   * plain NullPointerException on the assignment. get is called exactly once per call.
   */
  public static void injectMFileUploadPresenterImpl(UserInfoActivity instance,
      Provider<FileUploadPresenterImpl> mFileUploadPresenterImplProvider) {
    instance.mFileUploadPresenterImpl = mFileUploadPresenterImplProvider.get();
  }

  public static void injectMUpdatePersonInfoPresenterImpl(UserInfoActivity instance,
      Provider<UpdatePersonInfoPresenterImpl> mUpdatePersonInfoPresenterImplProvider) {
    instance.mUpdatePersonInfoPresenterImpl = mUpdatePersonInfoPresenterImplProvider.get();
  }

  public static void injectMUpdatePersonProfilePresenterImpl(UserInfoActivity instance,
      Provider<UpdatePersonProfilePresenterImpl> mUpdatePersonProfilePresenterImplProvider) {
    instance.mUpdatePersonProfilePresenterImpl = mUpdatePersonProfilePresenterImplProvider.get();
  }

  public static void injectMDeleteQaPresenterImpl(UserInfoActivity instance,
      Provider<DeleteQaPresenterImpl> mDeleteQaPresenterImplProvider) {
    instance.mDeleteQaPresenterImpl = mDeleteQaPresenterImplProvider.get();
  }

  public static void injectMUpdateLecturePhotoUrlPresenterImpl(UserInfoActivity instance,
      Provider<UpdateLecturePhotoUrlPresenterImpl> mUpdateLecturePhotoUrlPresenterImplProvider) {
    instance.mUpdateLecturePhotoUrlPresenterImpl = mUpdateLecturePhotoUrlPresenterImplProvider.get();
  }

  public static void injectMUpdateBackgroundImagePresenterImpl(UserInfoActivity instance,
      Provider<UpdateBackgroundImagePresenterImpl> mUpdateBackgroundImagePresenterImplProvider) {
    instance.mUpdateBackgroundImagePresenterImpl = mUpdateBackgroundImagePresenterImplProvider.get();
  }

  /**
   * Calling all seven static methods in turn with the stored providers sets the same fields in the
   * same order as injectMembers, only without its null check on the activity.
   */
  public static void injectMUpdateInfoPresenterImpl(UserInfoActivity instance,
      Provider<UpdateInfoPresenterImpl> mUpdateInfoPresenterImplProvider) {
    instance.mUpdateInfoPresenterImpl = mUpdateInfoPresenterImplProvider.get();
  }
}
