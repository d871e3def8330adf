/*
 * Builds HuanXinAccountPresenterImpl instances for Dagger. create wraps a members injector and a
 * provider of the account interactor. Each get call creates a new presenter from an interactor
 * taken from the provider, then runs member injection on it. Both references are final and set
 * only in the constructor.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.HuanXingAccountInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class HuanXinAccountPresenterImpl_Factory implements Factory<HuanXinAccountPresenterImpl> {
  /**
   * Applied after construction on every get call so that injected members are filled in.
   */
  private final MembersInjector<HuanXinAccountPresenterImpl> huanXinAccountPresenterImplMembersInjector;

  /**
   * Queried each time get runs; its result becomes the presenter's constructor argument.
   */
  private final Provider<HuanXingAccountInteractorImpl> huanXinAccountInteractorProvider;

  public HuanXinAccountPresenterImpl_Factory(MembersInjector<HuanXinAccountPresenterImpl> huanXinAccountPresenterImplMembersInjector, Provider<HuanXingAccountInteractorImpl> huanXinAccountInteractorProvider) {  
      this.huanXinAccountPresenterImplMembersInjector = huanXinAccountPresenterImplMembersInjector;
      this.huanXinAccountInteractorProvider = huanXinAccountInteractorProvider;
  }

  @Override
  public HuanXinAccountPresenterImpl get() {  
    // Construction first, then member injection on the same object; injectMembers returns that
    // instance.
    return MembersInjectors.injectMembers(huanXinAccountPresenterImplMembersInjector, new HuanXinAccountPresenterImpl(huanXinAccountInteractorProvider.get()));
  }

  public static Factory<HuanXinAccountPresenterImpl> create(MembersInjector<HuanXinAccountPresenterImpl> huanXinAccountPresenterImplMembersInjector, Provider<HuanXingAccountInteractorImpl> huanXinAccountInteractorProvider) {  
    // A static helper that stores the arguments; nothing is resolved until get.
    return new HuanXinAccountPresenterImpl_Factory(huanXinAccountPresenterImplMembersInjector, huanXinAccountInteractorProvider);
  }
}
