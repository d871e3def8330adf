/*
 * Fills the three presenter fields of an IdentityActivity from Dagger Provider objects. The
 * constructor, or the static create factory, stores one provider per field. injectMembers calls
 * get() on each provider and assigns the result to the activity, in a fixed order: list,
 * set-identity, suggestion. The static inject methods each set a single field from a provider
 * supplied by the caller, for use when only one field needs filling.
 */
package com.dalvavan.mvp.ui.activity.mine;

import com.dalvavan.mvp.presenter.impl.IdentityListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.SaveSuggestionPresenterImpl;
import com.dalvavan.mvp.presenter.impl.SetIdentityPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentityActivity_MembersInjector implements MembersInjector<IdentityActivity> {
  /**
   * Each provider is final, so every injection by this instance draws from the same three sources.
   */
  private final Provider<IdentityListPresenterImpl> mIdentityListPresenterImplProvider;

  private final Provider<SetIdentityPresenterImpl> mSetIdentityPresenterImplProvider;

  private final Provider<SaveSuggestionPresenterImpl> mSaveSuggestionPresenterImplProvider;

  public IdentityActivity_MembersInjector(
      Provider<IdentityListPresenterImpl> mIdentityListPresenterImplProvider,
      Provider<SetIdentityPresenterImpl> mSetIdentityPresenterImplProvider,
      Provider<SaveSuggestionPresenterImpl> mSaveSuggestionPresenterImplProvider) {
    this.mIdentityListPresenterImplProvider = mIdentityListPresenterImplProvider;
    this.mSetIdentityPresenterImplProvider = mSetIdentityPresenterImplProvider;
    this.mSaveSuggestionPresenterImplProvider = mSaveSuggestionPresenterImplProvider;
  }

  /**
   * This returns the interface type, so callers depend only on injectMembers; it is equivalent to
   * calling the constructor.
   */
  public static MembersInjector<IdentityActivity> create(
      Provider<IdentityListPresenterImpl> mIdentityListPresenterImplProvider,
      Provider<SetIdentityPresenterImpl> mSetIdentityPresenterImplProvider,
      Provider<SaveSuggestionPresenterImpl> mSaveSuggestionPresenterImplProvider) {
    return new IdentityActivity_MembersInjector(mIdentityListPresenterImplProvider, mSetIdentityPresenterImplProvider, mSaveSuggestionPresenterImplProvider);
  }

  @Override
  public void injectMembers(IdentityActivity instance) {
    // Rejects a null target before any provider is asked, so a null call never triggers a get().
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // IdentityActivity.initViews calls attachView on all three fields, so this injection has to
    // complete before initViews runs.
    instance.mIdentityListPresenterImpl = mIdentityListPresenterImplProvider.get();
    instance.mSetIdentityPresenterImpl = mSetIdentityPresenterImplProvider.get();
    instance.mSaveSuggestionPresenterImpl = mSaveSuggestionPresenterImplProvider.get();
  }

  /**
   * These helpers do no explicit null check on the instance, so a null instance ends in a plain
   * NullPointerException without the message above.
   */
  public static void injectMIdentityListPresenterImpl(IdentityActivity instance,
      Provider<IdentityListPresenterImpl> mIdentityListPresenterImplProvider) {
    instance.mIdentityListPresenterImpl = mIdentityListPresenterImplProvider.get();
  }

  public static void injectMSetIdentityPresenterImpl(IdentityActivity instance,
      Provider<SetIdentityPresenterImpl> mSetIdentityPresenterImplProvider) {
    instance.mSetIdentityPresenterImpl = mSetIdentityPresenterImplProvider.get();
  }

  public static void injectMSaveSuggestionPresenterImpl(IdentityActivity instance,
      Provider<SaveSuggestionPresenterImpl> mSaveSuggestionPresenterImplProvider) {
    instance.mSaveSuggestionPresenterImpl = mSaveSuggestionPresenterImplProvider.get();
  }
}
