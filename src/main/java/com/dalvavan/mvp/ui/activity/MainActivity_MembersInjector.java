/*
 * Fills the presenter fields of a MainActivity for Dagger. It holds nine providers, one for each
 * presenter field. injectMembers() checks the activity for null and then writes every field from
 * its provider in a fixed order. Each static inject method sets one field on its own from a
 * provider given by the caller. MainActivity has to keep these fields non-private, because this
 * class assigns them directly from outside it.
 */
package com.dalvavan.mvp.ui.activity;

import com.dalvavan.mvp.presenter.impl.AcceptNormsPresenterImpl;
import com.dalvavan.mvp.presenter.impl.AccountInfoPresenterImpl;
import com.dalvavan.mvp.presenter.impl.CheckAccountConfirmPresenterImpl;
import com.dalvavan.mvp.presenter.impl.DocConfigDetailPresenterImpl;
import com.dalvavan.mvp.presenter.impl.IdentityFlagPresenterImpl;
import com.dalvavan.mvp.presenter.impl.OfflineAppListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.SaveAccountConfirmPresenterImpl;
import com.dalvavan.mvp.presenter.impl.UpdateDownloadCountPresenterImpl;
import com.dalvavan.mvp.presenter.impl.VersionCheckPresenterImpl;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // The nine provider fields are final and set only by the constructor, so one injector always
  // fills an activity from the same providers.
  private final Provider<AcceptNormsPresenterImpl> mAcceptNormsPresenterImplProvider;

  private final Provider<VersionCheckPresenterImpl> mVersionCheckPresenterImplProvider;

  private final Provider<UpdateDownloadCountPresenterImpl>
      mUpdateDownloadCountPresenterImplProvider;

  private final Provider<SaveAccountConfirmPresenterImpl> mSaveAccountConfirmPresenterImplProvider;

  private final Provider<CheckAccountConfirmPresenterImpl>
      mCheckAccountConfirmPresenterImplProvider;

  private final Provider<DocConfigDetailPresenterImpl> mDocConfigDetailPresenterImplProvider;

  private final Provider<AccountInfoPresenterImpl> mAccountInfoPresenterImplProvider;

  private final Provider<OfflineAppListPresenterImpl> mOfflineAppListPresenterImplProvider;

  private final Provider<IdentityFlagPresenterImpl> mIdentityFlagPresenterImplProvider;

  // Stores each provider exactly as given, with no null checks; a null provider only fails later,
  // when injectMembers calls get() on it.
  public MainActivity_MembersInjector(
      Provider<AcceptNormsPresenterImpl> mAcceptNormsPresenterImplProvider,
      Provider<VersionCheckPresenterImpl> mVersionCheckPresenterImplProvider,
      Provider<UpdateDownloadCountPresenterImpl> mUpdateDownloadCountPresenterImplProvider,
      Provider<SaveAccountConfirmPresenterImpl> mSaveAccountConfirmPresenterImplProvider,
      Provider<CheckAccountConfirmPresenterImpl> mCheckAccountConfirmPresenterImplProvider,
      Provider<DocConfigDetailPresenterImpl> mDocConfigDetailPresenterImplProvider,
      Provider<AccountInfoPresenterImpl> mAccountInfoPresenterImplProvider,
      Provider<OfflineAppListPresenterImpl> mOfflineAppListPresenterImplProvider,
      Provider<IdentityFlagPresenterImpl> mIdentityFlagPresenterImplProvider) {
    this.mAcceptNormsPresenterImplProvider = mAcceptNormsPresenterImplProvider;
    this.mVersionCheckPresenterImplProvider = mVersionCheckPresenterImplProvider;
    this.mUpdateDownloadCountPresenterImplProvider = mUpdateDownloadCountPresenterImplProvider;
    this.mSaveAccountConfirmPresenterImplProvider = mSaveAccountConfirmPresenterImplProvider;
    this.mCheckAccountConfirmPresenterImplProvider = mCheckAccountConfirmPresenterImplProvider;
    this.mDocConfigDetailPresenterImplProvider = mDocConfigDetailPresenterImplProvider;
    this.mAccountInfoPresenterImplProvider = mAccountInfoPresenterImplProvider;
    this.mOfflineAppListPresenterImplProvider = mOfflineAppListPresenterImplProvider;
    this.mIdentityFlagPresenterImplProvider = mIdentityFlagPresenterImplProvider;
  }

  // Static entry point that only forwards the nine providers, in the same order, to the
  // constructor.
  public static MembersInjector<MainActivity> create(
      Provider<AcceptNormsPresenterImpl> mAcceptNormsPresenterImplProvider,
      Provider<VersionCheckPresenterImpl> mVersionCheckPresenterImplProvider,
      Provider<UpdateDownloadCountPresenterImpl> mUpdateDownloadCountPresenterImplProvider,
      Provider<SaveAccountConfirmPresenterImpl> mSaveAccountConfirmPresenterImplProvider,
      Provider<CheckAccountConfirmPresenterImpl> mCheckAccountConfirmPresenterImplProvider,
      Provider<DocConfigDetailPresenterImpl> mDocConfigDetailPresenterImplProvider,
      Provider<AccountInfoPresenterImpl> mAccountInfoPresenterImplProvider,
      Provider<OfflineAppListPresenterImpl> mOfflineAppListPresenterImplProvider,
      Provider<IdentityFlagPresenterImpl> mIdentityFlagPresenterImplProvider) {
    return new MainActivity_MembersInjector(
        mAcceptNormsPresenterImplProvider,
        mVersionCheckPresenterImplProvider,
        mUpdateDownloadCountPresenterImplProvider,
        mSaveAccountConfirmPresenterImplProvider,
        mCheckAccountConfirmPresenterImplProvider,
        mDocConfigDetailPresenterImplProvider,
        mAccountInfoPresenterImplProvider,
        mOfflineAppListPresenterImplProvider,
        mIdentityFlagPresenterImplProvider);
  }

  // Calls get() once on each provider and assigns the result to the matching activity field. The
  // assignments run in declaration order, so if one provider throws, the fields before it are
  // already set and the ones after it are not. Calling this again on the same activity overwrites
  // every field with whatever the providers return that time.
  @Override
  public void injectMembers(MainActivity instance) {
    // Fails at once with a NullPointerException carrying this message, before any provider is
    // asked for an object.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // If the provider's get() throws, none of the other presenter fields are written.
    instance.mAcceptNormsPresenterImpl = mAcceptNormsPresenterImplProvider.get();
    instance.mVersionCheckPresenterImpl = mVersionCheckPresenterImplProvider.get();
    instance.mUpdateDownloadCountPresenterImpl = mUpdateDownloadCountPresenterImplProvider.get();
    instance.mSaveAccountConfirmPresenterImpl = mSaveAccountConfirmPresenterImplProvider.get();
    instance.mCheckAccountConfirmPresenterImpl = mCheckAccountConfirmPresenterImplProvider.get();
    instance.mDocConfigDetailPresenterImpl = mDocConfigDetailPresenterImplProvider.get();
    instance.mAccountInfoPresenterImpl = mAccountInfoPresenterImplProvider.get();
    instance.mOfflineAppListPresenterImpl = mOfflineAppListPresenterImplProvider.get();
    instance.mIdentityFlagPresenterImpl = mIdentityFlagPresenterImplProvider.get();
  }

  // Each static inject method does the work of one line of injectMembers for a caller that has its
  // own provider. It skips the null check on the activity, so a null instance fails with a plain
  // NullPointerException, and it calls get() on the given provider once per call.
  public static void injectMAcceptNormsPresenterImpl(
      MainActivity instance, Provider<AcceptNormsPresenterImpl> mAcceptNormsPresenterImplProvider) {
    instance.mAcceptNormsPresenterImpl = mAcceptNormsPresenterImplProvider.get();
  }

  public static void injectMVersionCheckPresenterImpl(
      MainActivity instance,
      Provider<VersionCheckPresenterImpl> mVersionCheckPresenterImplProvider) {
    instance.mVersionCheckPresenterImpl = mVersionCheckPresenterImplProvider.get();
  }

  public static void injectMUpdateDownloadCountPresenterImpl(
      MainActivity instance,
      Provider<UpdateDownloadCountPresenterImpl> mUpdateDownloadCountPresenterImplProvider) {
    instance.mUpdateDownloadCountPresenterImpl = mUpdateDownloadCountPresenterImplProvider.get();
  }

  public static void injectMSaveAccountConfirmPresenterImpl(
      MainActivity instance,
      Provider<SaveAccountConfirmPresenterImpl> mSaveAccountConfirmPresenterImplProvider) {
    instance.mSaveAccountConfirmPresenterImpl = mSaveAccountConfirmPresenterImplProvider.get();
  }

  public static void injectMCheckAccountConfirmPresenterImpl(
      MainActivity instance,
      Provider<CheckAccountConfirmPresenterImpl> mCheckAccountConfirmPresenterImplProvider) {
    instance.mCheckAccountConfirmPresenterImpl = mCheckAccountConfirmPresenterImplProvider.get();
  }

  public static void injectMDocConfigDetailPresenterImpl(
      MainActivity instance,
      Provider<DocConfigDetailPresenterImpl> mDocConfigDetailPresenterImplProvider) {
    instance.mDocConfigDetailPresenterImpl = mDocConfigDetailPresenterImplProvider.get();
  }

  public static void injectMAccountInfoPresenterImpl(
      MainActivity instance,
      Provider<AccountInfoPresenterImpl> mAccountInfoPresenterImplProvider) {
    instance.mAccountInfoPresenterImpl = mAccountInfoPresenterImplProvider.get();
  }

  public static void injectMOfflineAppListPresenterImpl(
      MainActivity instance,
      Provider<OfflineAppListPresenterImpl> mOfflineAppListPresenterImplProvider) {
    instance.mOfflineAppListPresenterImpl = mOfflineAppListPresenterImplProvider.get();
  }

  // The last single-field setter, matching the final assignment in injectMembers.
  public static void injectMIdentityFlagPresenterImpl(
      MainActivity instance,
      Provider<IdentityFlagPresenterImpl> mIdentityFlagPresenterImplProvider) {
    instance.mIdentityFlagPresenterImpl = mIdentityFlagPresenterImplProvider.get();
  }
}
