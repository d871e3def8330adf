/*
 * Injects six presenter fields into an existing ApplicationFragment, taking one object from each
 * of six javax.inject Providers. The providers are passed once through create or the constructor
 * and kept in final fields, so one injector can serve many fragments. injectMembers calls get on
 * each provider in a fixed order and writes each result straight into the matching fragment field.
 * The static inject methods fill a single field from a provider the caller supplies, and need no
 * injector instance. The fragment fields are assigned directly, so they must be visible from this
 * package.
 */
package com.dalvavan.mvp.ui.fragment;

import com.dalvavan.mvp.presenter.impl.ApplicationListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.CcpListTenantAndSoftPresenterImpl;
import com.dalvavan.mvp.presenter.impl.ListTenantAndSoftPresenterImpl;
import com.dalvavan.mvp.presenter.impl.PendingListPresenterImpl;
import com.dalvavan.mvp.presenter.impl.SiteMenuPresenterImpl;
import com.dalvavan.mvp.presenter.impl.TaskListPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * As a dagger MembersInjector it writes fields on a fragment that already exists and never
 * constructs one.
 */
public final class ApplicationFragment_MembersInjector implements MembersInjector<ApplicationFragment> {
  /**
   * The six provider fields are set only in the constructor, so what a fragment receives depends
   * on what each provider returns at injection time.
   */
  private final Provider<ApplicationListPresenterImpl> mApplicationListPresenterImplProvider;

  private final Provider<ListTenantAndSoftPresenterImpl> mListTenantAndSoftPresenterImplProvider;

  private final Provider<CcpListTenantAndSoftPresenterImpl> mCcpListTenantAndSoftPresenterImplProvider;

  private final Provider<TaskListPresenterImpl> mTaskListPresenterImplProvider;

  private final Provider<PendingListPresenterImpl> mPendingListPresenterImplProvider;

  private final Provider<SiteMenuPresenterImpl> mSiteMenuPresenterImplProvider;

  /**
   * Stores the providers as given, without a null check; a null provider fails later, with a
   * NullPointerException when injectMembers calls get on it.
   */
  public ApplicationFragment_MembersInjector(
      Provider<ApplicationListPresenterImpl> mApplicationListPresenterImplProvider,
      Provider<ListTenantAndSoftPresenterImpl> mListTenantAndSoftPresenterImplProvider,
      Provider<CcpListTenantAndSoftPresenterImpl> mCcpListTenantAndSoftPresenterImplProvider,
      Provider<TaskListPresenterImpl> mTaskListPresenterImplProvider,
      Provider<PendingListPresenterImpl> mPendingListPresenterImplProvider,
      Provider<SiteMenuPresenterImpl> mSiteMenuPresenterImplProvider) {
    this.mApplicationListPresenterImplProvider = mApplicationListPresenterImplProvider;
    this.mListTenantAndSoftPresenterImplProvider = mListTenantAndSoftPresenterImplProvider;
    this.mCcpListTenantAndSoftPresenterImplProvider = mCcpListTenantAndSoftPresenterImplProvider;
    this.mTaskListPresenterImplProvider = mTaskListPresenterImplProvider;
    this.mPendingListPresenterImplProvider = mPendingListPresenterImplProvider;
    this.mSiteMenuPresenterImplProvider = mSiteMenuPresenterImplProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface. Each of the six parameters has a
   * different type, so passing arguments in a swapped order does not type-check.
   */
  public static MembersInjector<ApplicationFragment> create(
      Provider<ApplicationListPresenterImpl> mApplicationListPresenterImplProvider,
      Provider<ListTenantAndSoftPresenterImpl> mListTenantAndSoftPresenterImplProvider,
      Provider<CcpListTenantAndSoftPresenterImpl> mCcpListTenantAndSoftPresenterImplProvider,
      Provider<TaskListPresenterImpl> mTaskListPresenterImplProvider,
      Provider<PendingListPresenterImpl> mPendingListPresenterImplProvider,
      Provider<SiteMenuPresenterImpl> mSiteMenuPresenterImplProvider) {
    return new ApplicationFragment_MembersInjector(mApplicationListPresenterImplProvider, mListTenantAndSoftPresenterImplProvider, mCcpListTenantAndSoftPresenterImplProvider, mTaskListPresenterImplProvider, mPendingListPresenterImplProvider, mSiteMenuPresenterImplProvider);
  }

  @Override
  public void injectMembers(ApplicationFragment instance) {
    // A null fragment is rejected before any provider is asked for an object.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in the order listed. If a get call throws, for example the fourth for the
    // task list presenter, the first three fields are already set and the last three keep their
    // earlier values.
    instance.mApplicationListPresenterImpl = mApplicationListPresenterImplProvider.get();
    instance.mListTenantAndSoftPresenterImpl = mListTenantAndSoftPresenterImplProvider.get();
    instance.mCcpListTenantAndSoftPresenterImpl = mCcpListTenantAndSoftPresenterImplProvider.get();
    instance.mTaskListPresenterImpl = mTaskListPresenterImplProvider.get();
    instance.mPendingListPresenterImpl = mPendingListPresenterImplProvider.get();
    instance.mSiteMenuPresenterImpl = mSiteMenuPresenterImplProvider.get();
  }

  /**
   * Has no null check of its own. With a null instance, get still runs before the assignment
   * throws a NullPointerException, because Java evaluates the right-hand side before it checks the
   * target reference.
   */
  public static void injectMApplicationListPresenterImpl(ApplicationFragment instance,
      Provider<ApplicationListPresenterImpl> mApplicationListPresenterImplProvider) {
    instance.mApplicationListPresenterImpl = mApplicationListPresenterImplProvider.get();
  }

  public static void injectMListTenantAndSoftPresenterImpl(ApplicationFragment instance,
      Provider<ListTenantAndSoftPresenterImpl> mListTenantAndSoftPresenterImplProvider) {
    instance.mListTenantAndSoftPresenterImpl = mListTenantAndSoftPresenterImplProvider.get();
  }

  public static void injectMCcpListTenantAndSoftPresenterImpl(ApplicationFragment instance,
      Provider<CcpListTenantAndSoftPresenterImpl> mCcpListTenantAndSoftPresenterImplProvider) {
    instance.mCcpListTenantAndSoftPresenterImpl = mCcpListTenantAndSoftPresenterImplProvider.get();
  }

  public static void injectMTaskListPresenterImpl(ApplicationFragment instance,
      Provider<TaskListPresenterImpl> mTaskListPresenterImplProvider) {
    instance.mTaskListPresenterImpl = mTaskListPresenterImplProvider.get();
  }

  public static void injectMPendingListPresenterImpl(ApplicationFragment instance,
      Provider<PendingListPresenterImpl> mPendingListPresenterImplProvider) {
    instance.mPendingListPresenterImpl = mPendingListPresenterImplProvider.get();
  }

  /**
   * Each call invokes get once, so calling it twice asks the provider for an object twice.
   */
  public static void injectMSiteMenuPresenterImpl(ApplicationFragment instance,
      Provider<SiteMenuPresenterImpl> mSiteMenuPresenterImplProvider) {
    instance.mSiteMenuPresenterImpl = mSiteMenuPresenterImplProvider.get();
  }
}
