/*
 * Fills FeedBackActivity's injected presenter field from a Provider held by the injector. Each
 * injectMembers call takes a new get() result from that Provider. The static method does the same
 * with a Provider passed in by the caller.
 */
package com.dalvavan.mvp.ui.activity.mine;

import com.dalvavan.mvp.presenter.impl.SaveSuggestionPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackActivity_MembersInjector implements MembersInjector<FeedBackActivity> {
  private final Provider<SaveSuggestionPresenterImpl> mSaveSuggestionPresenterImplProvider;

  public FeedBackActivity_MembersInjector(
      Provider<SaveSuggestionPresenterImpl> mSaveSuggestionPresenterImplProvider) {
    this.mSaveSuggestionPresenterImplProvider = mSaveSuggestionPresenterImplProvider;
  }

  public static MembersInjector<FeedBackActivity> create(
      Provider<SaveSuggestionPresenterImpl> mSaveSuggestionPresenterImplProvider) {
    return new FeedBackActivity_MembersInjector(mSaveSuggestionPresenterImplProvider);
  }

  @Override
  public void injectMembers(FeedBackActivity instance) {
    // Rejects a null target up front, so the failure names the injection rather than surfacing
    // later as a bare field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSaveSuggestionPresenterImpl = mSaveSuggestionPresenterImplProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check, so a null instance fails only when the field is
   * written.
   */
  public static void injectMSaveSuggestionPresenterImpl(FeedBackActivity instance,
      Provider<SaveSuggestionPresenterImpl> mSaveSuggestionPresenterImplProvider) {
    instance.mSaveSuggestionPresenterImpl = mSaveSuggestionPresenterImplProvider.get();
  }
}
