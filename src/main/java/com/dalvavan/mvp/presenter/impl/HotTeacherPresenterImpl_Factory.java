/*
 * Builds HotTeacherPresenterImpl instances for Dagger. create stores a members injector and an
 * interactor provider. Each get call constructs a new presenter around an interactor from the
 * provider and then applies member injection to it. There is no state beyond those two final
 * references.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.HotTeacherInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class HotTeacherPresenterImpl_Factory implements Factory<HotTeacherPresenterImpl> {
  /**
   * Run on every presenter that get constructs, after its constructor.
   */
  private final MembersInjector<HotTeacherPresenterImpl> hotTeacherPresenterImplMembersInjector;

  /**
   * Asked on each get call for the interactor the presenter is built with.
   */
  private final Provider<HotTeacherInteractorImpl> hotTeacherInteractorProvider;

  public HotTeacherPresenterImpl_Factory(MembersInjector<HotTeacherPresenterImpl> hotTeacherPresenterImplMembersInjector, Provider<HotTeacherInteractorImpl> hotTeacherInteractorProvider) {  
      this.hotTeacherPresenterImplMembersInjector = hotTeacherPresenterImplMembersInjector;
      this.hotTeacherInteractorProvider = hotTeacherInteractorProvider;
  }

  @Override
  public HotTeacherPresenterImpl get() {  
    // Member injection follows construction; injectMembers returns the instance it received.
    return MembersInjectors.injectMembers(hotTeacherPresenterImplMembersInjector, new HotTeacherPresenterImpl(hotTeacherInteractorProvider.get()));
  }

  public static Factory<HotTeacherPresenterImpl> create(MembersInjector<HotTeacherPresenterImpl> hotTeacherPresenterImplMembersInjector, Provider<HotTeacherInteractorImpl> hotTeacherInteractorProvider) {  
    // Only wraps the arguments; no presenter exists until get is called.
    return new HotTeacherPresenterImpl_Factory(hotTeacherPresenterImplMembersInjector, hotTeacherInteractorProvider);
  }
}
