/*
 * Fills StarContentActivity's three presenter fields from Dagger providers. injectMembers rejects
 * a null activity, then calls get() on each provider once and assigns the results directly. The
 * static inject methods set a single field each, for callers that inject one presenter at a time.
 * Because the fields are assigned from this class, they must stay visible within the package.
 */
package com.dalvavan.mvp.ui.activity.star;

import com.dalvavan.mvp.presenter.impl.DynamicListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.StarContentPresenterImpl;
import com.dalvavan.mvp.presenter.impl.StarJoinPresenterImpl;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class StarContentActivity_MembersInjector implements MembersInjector<StarContentActivity> {
  private final Provider<DynamicListPresenterImpl> mDynamicListPresenterImplProvider;

  private final Provider<StarJoinPresenterImpl> mStarJoinPresenterImplProvider;

  private final Provider<StarContentPresenterImpl> mStarContentPresenterImplProvider;

  public StarContentActivity_MembersInjector(
      Provider<DynamicListPresenterImpl> mDynamicListPresenterImplProvider,
      Provider<StarJoinPresenterImpl> mStarJoinPresenterImplProvider,
      Provider<StarContentPresenterImpl> mStarContentPresenterImplProvider) {
    this.mDynamicListPresenterImplProvider = mDynamicListPresenterImplProvider;
    this.mStarJoinPresenterImplProvider = mStarJoinPresenterImplProvider;
    this.mStarContentPresenterImplProvider = mStarContentPresenterImplProvider;
  }

  /**
   * Factory that does the same as the constructor.
   */
  public static MembersInjector<StarContentActivity> create(
      Provider<DynamicListPresenterImpl> mDynamicListPresenterImplProvider,
      Provider<StarJoinPresenterImpl> mStarJoinPresenterImplProvider,
      Provider<StarContentPresenterImpl> mStarContentPresenterImplProvider) {
    return new StarContentActivity_MembersInjector(mDynamicListPresenterImplProvider, mStarJoinPresenterImplProvider, mStarContentPresenterImplProvider);
  }

  @Override
  public void injectMembers(StarContentActivity instance) {
    // Fails with a NullPointerException carrying this message before any provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Each injection calls get() again, so whether the activity receives a shared or a fresh
    // presenter depends on the scope of each provider.
    instance.mDynamicListPresenterImpl = mDynamicListPresenterImplProvider.get();
    instance.mStarJoinPresenterImpl = mStarJoinPresenterImplProvider.get();
    instance.mStarContentPresenterImpl = mStarContentPresenterImplProvider.get();
  }

  public static void injectMDynamicListPresenterImpl(StarContentActivity instance,
      Provider<DynamicListPresenterImpl> mDynamicListPresenterImplProvider) {
    instance.mDynamicListPresenterImpl = mDynamicListPresenterImplProvider.get();
  }

  public static void injectMStarJoinPresenterImpl(StarContentActivity instance,
      Provider<StarJoinPresenterImpl> mStarJoinPresenterImplProvider) {
    instance.mStarJoinPresenterImpl = mStarJoinPresenterImplProvider.get();
  }

  public static void injectMStarContentPresenterImpl(StarContentActivity instance,
      Provider<StarContentPresenterImpl> mStarContentPresenterImplProvider) {
    instance.mStarContentPresenterImpl = mStarContentPresenterImplProvider.get();
  }
}
