/*
 * Sets a StarSearchActivity's two presenter fields from the providers given at construction.
 * injectMembers asks each provider for a value on every call and assigns both fields; the two
 * static methods each set one field from a provider passed in.
 */
package com.dalvavan.mvp.ui.activity.star;

import com.dalvavan.mvp.presenter.impl.AllStarPresenterImpl;
import com.dalvavan.mvp.presenter.impl.StarJoinPresenterImpl;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class StarSearchActivity_MembersInjector implements MembersInjector<StarSearchActivity> {
  private final Provider<AllStarPresenterImpl> mAllStarPresenterImplProvider;

  private final Provider<StarJoinPresenterImpl> mStarJoinPresenterImplProvider;

  public StarSearchActivity_MembersInjector(
      Provider<AllStarPresenterImpl> mAllStarPresenterImplProvider,
      Provider<StarJoinPresenterImpl> mStarJoinPresenterImplProvider) {
    this.mAllStarPresenterImplProvider = mAllStarPresenterImplProvider;
    this.mStarJoinPresenterImplProvider = mStarJoinPresenterImplProvider;
  }

  public static MembersInjector<StarSearchActivity> create(
      Provider<AllStarPresenterImpl> mAllStarPresenterImplProvider,
      Provider<StarJoinPresenterImpl> mStarJoinPresenterImplProvider) {
    return new StarSearchActivity_MembersInjector(
        mAllStarPresenterImplProvider, mStarJoinPresenterImplProvider);
  }

  @Override
  public void injectMembers(StarSearchActivity instance) {
    // A null activity fails here with this message, before either provider is asked for a value.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.mAllStarPresenterImpl = mAllStarPresenterImplProvider.get();
    instance.mStarJoinPresenterImpl = mStarJoinPresenterImplProvider.get();
  }

  /**
   * Sets only the star-list presenter, leaving the join presenter as it was.
   */
  public static void injectMAllStarPresenterImpl(
      StarSearchActivity instance, Provider<AllStarPresenterImpl> mAllStarPresenterImplProvider) {
    instance.mAllStarPresenterImpl = mAllStarPresenterImplProvider.get();
  }

  public static void injectMStarJoinPresenterImpl(
      StarSearchActivity instance, Provider<StarJoinPresenterImpl> mStarJoinPresenterImplProvider) {
    instance.mStarJoinPresenterImpl = mStarJoinPresenterImplProvider.get();
  }
}
