/*
 * Fills the activity's four presenter fields from providers. The providers are captured once,
 * either by the constructor or through create, and each injectMembers call asks every provider for
 * a value. Whether the activity then shares a presenter or gets a fresh one depends on each
 * provider. injectMembers rejects a null instance with a NullPointerException before it writes any
 * field. The static inject methods each set a single field and have no null check of their own, so
 * a null instance fails at the field write instead.
 */
package com.dalvavan.mvp.ui.activity.message;

import com.dalvavan.mvp.presenter.impl.AppealPresenterImpl;
import com.dalvavan.mvp.presenter.impl.AppealVerifyPresenterImpl;
import com.dalvavan.mvp.presenter.impl.ReadMessageMarkPresenterImpl;
import com.dalvavan.mvp.presenter.impl.SystemMessagePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemMessageListActivity_MembersInjector implements MembersInjector<SystemMessageListActivity> {
  /**
   * Each provider is asked for a value on every injection, not when the provider is stored here.
   */
  private final Provider<SystemMessagePresenterImpl> mSystemMessagePresenterImplProvider;

  private final Provider<ReadMessageMarkPresenterImpl> mReadMessageMarkPresenterImplProvider;

  private final Provider<AppealVerifyPresenterImpl> mAppealVerifyPresenterImplProvider;

  private final Provider<AppealPresenterImpl> mAppealPresenterImplProvider;

  public SystemMessageListActivity_MembersInjector(
      Provider<SystemMessagePresenterImpl> mSystemMessagePresenterImplProvider,
      Provider<ReadMessageMarkPresenterImpl> mReadMessageMarkPresenterImplProvider,
      Provider<AppealVerifyPresenterImpl> mAppealVerifyPresenterImplProvider,
      Provider<AppealPresenterImpl> mAppealPresenterImplProvider) {
    this.mSystemMessagePresenterImplProvider = mSystemMessagePresenterImplProvider;
    this.mReadMessageMarkPresenterImplProvider = mReadMessageMarkPresenterImplProvider;
    this.mAppealVerifyPresenterImplProvider = mAppealVerifyPresenterImplProvider;
    this.mAppealPresenterImplProvider = mAppealPresenterImplProvider;
  }

  /**
   * This static factory is equivalent to the constructor and takes the providers in the same
   * order.
   */
  public static MembersInjector<SystemMessageListActivity> create(
      Provider<SystemMessagePresenterImpl> mSystemMessagePresenterImplProvider,
      Provider<ReadMessageMarkPresenterImpl> mReadMessageMarkPresenterImplProvider,
      Provider<AppealVerifyPresenterImpl> mAppealVerifyPresenterImplProvider,
      Provider<AppealPresenterImpl> mAppealPresenterImplProvider) {
    return new SystemMessageListActivity_MembersInjector(mSystemMessagePresenterImplProvider, mReadMessageMarkPresenterImplProvider, mAppealVerifyPresenterImplProvider, mAppealPresenterImplProvider);
  }

  @Override
  public void injectMembers(SystemMessageListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The four assignments do not depend on one another, so their order does not matter, but each
    // one calls its provider's get.
    instance.mSystemMessagePresenterImpl = mSystemMessagePresenterImplProvider.get();
    instance.mReadMessageMarkPresenterImpl = mReadMessageMarkPresenterImplProvider.get();
    instance.mAppealVerifyPresenterImpl = mAppealVerifyPresenterImplProvider.get();
    instance.mAppealPresenterImpl = mAppealPresenterImplProvider.get();
  }

  /**
   * Sets only mSystemMessagePresenterImpl, and the three static methods that follow do the same
   * for their own fields.
   */
  public static void injectMSystemMessagePresenterImpl(SystemMessageListActivity instance,
      Provider<SystemMessagePresenterImpl> mSystemMessagePresenterImplProvider) {
    instance.mSystemMessagePresenterImpl = mSystemMessagePresenterImplProvider.get();
  }

  public static void injectMReadMessageMarkPresenterImpl(SystemMessageListActivity instance,
      Provider<ReadMessageMarkPresenterImpl> mReadMessageMarkPresenterImplProvider) {
    instance.mReadMessageMarkPresenterImpl = mReadMessageMarkPresenterImplProvider.get();
  }

  public static void injectMAppealVerifyPresenterImpl(SystemMessageListActivity instance,
      Provider<AppealVerifyPresenterImpl> mAppealVerifyPresenterImplProvider) {
    instance.mAppealVerifyPresenterImpl = mAppealVerifyPresenterImplProvider.get();
  }

  public static void injectMAppealPresenterImpl(SystemMessageListActivity instance,
      Provider<AppealPresenterImpl> mAppealPresenterImplProvider) {
    instance.mAppealPresenterImpl = mAppealPresenterImplProvider.get();
  }
}
