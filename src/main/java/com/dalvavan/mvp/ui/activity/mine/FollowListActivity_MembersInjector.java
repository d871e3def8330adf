/*
 * Fills the three presenter fields of a FollowListActivity from Dagger Provider objects. The
 * constructor, or the static create factory, stores one provider per field. injectMembers then
 * calls get() on each provider and assigns the result, always in the same order: list, follow,
 * cancel-follow. The static inject methods each set a single field from a provider passed in by
 * the caller.
 */
package com.dalvavan.mvp.ui.activity.mine;

import com.dalvavan.mvp.presenter.impl.CancelFollowPresenterImpl;
import com.dalvavan.mvp.presenter.impl.FollowListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.FollowPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowListActivity_MembersInjector implements MembersInjector<FollowListActivity> {
  /**
   * Each provider is fixed at construction, so every injectMembers call draws fresh values from
   * the same three sources.
   */
  private final Provider<FollowListPresenterImpl> mFollowListPresenterImplProvider;

  private final Provider<FollowPresenterImpl> mFollowPresenterImplProvider;

  private final Provider<CancelFollowPresenterImpl> mCancelFollowPresenterImplProvider;

  public FollowListActivity_MembersInjector(
      Provider<FollowListPresenterImpl> mFollowListPresenterImplProvider,
      Provider<FollowPresenterImpl> mFollowPresenterImplProvider,
      Provider<CancelFollowPresenterImpl> mCancelFollowPresenterImplProvider) {
    this.mFollowListPresenterImplProvider = mFollowListPresenterImplProvider;
    this.mFollowPresenterImplProvider = mFollowPresenterImplProvider;
    this.mCancelFollowPresenterImplProvider = mCancelFollowPresenterImplProvider;
  }

  public static MembersInjector<FollowListActivity> create(
      Provider<FollowListPresenterImpl> mFollowListPresenterImplProvider,
      Provider<FollowPresenterImpl> mFollowPresenterImplProvider,
      Provider<CancelFollowPresenterImpl> mCancelFollowPresenterImplProvider) {
    return new FollowListActivity_MembersInjector(mFollowListPresenterImplProvider, mFollowPresenterImplProvider, mCancelFollowPresenterImplProvider);
  }

  @Override
  public void injectMembers(FollowListActivity instance) {
    // Rejects a null target before any provider is asked, so a null call never triggers a get().
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, so they must stay non-private in FollowListActivity for
    // these assignments to compile.
    instance.mFollowListPresenterImpl = mFollowListPresenterImplProvider.get();
    instance.mFollowPresenterImpl = mFollowPresenterImplProvider.get();
    instance.mCancelFollowPresenterImpl = mCancelFollowPresenterImplProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do no explicit null check on the instance, so a null
   * instance ends in a plain NullPointerException without the message above.
   */
  public static void injectMFollowListPresenterImpl(FollowListActivity instance,
      Provider<FollowListPresenterImpl> mFollowListPresenterImplProvider) {
    instance.mFollowListPresenterImpl = mFollowListPresenterImplProvider.get();
  }

  public static void injectMFollowPresenterImpl(FollowListActivity instance,
      Provider<FollowPresenterImpl> mFollowPresenterImplProvider) {
    instance.mFollowPresenterImpl = mFollowPresenterImplProvider.get();
  }

  public static void injectMCancelFollowPresenterImpl(FollowListActivity instance,
      Provider<CancelFollowPresenterImpl> mCancelFollowPresenterImplProvider) {
    instance.mCancelFollowPresenterImpl = mCancelFollowPresenterImplProvider.get();
  }
}
