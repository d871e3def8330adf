/*
 * Builds HasUnreadMessagePresenterImpl instances for Dagger. create stores a members injector and
 * an interactor provider in a new factory. Each get call constructs a fresh presenter around an
 * interactor taken from the provider, then runs member injection on it. Both collaborators are
 * final and set only in the constructor.
 */
package com.dalvavan.mvp.presenter.impl;

import com.dalvavan.mvp.interactor.impl.HasUnreadMessageInteractorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class HasUnreadMessagePresenterImpl_Factory implements Factory<HasUnreadMessagePresenterImpl> {
  /**
   * Runs after the presenter's constructor on every get call, filling in injected members.
   */
  private final MembersInjector<HasUnreadMessagePresenterImpl> hasUnreadMessagePresenterImplMembersInjector;

  /**
   * Queried on each get call; the interactor it returns becomes the presenter's constructor
   * argument.
   */
  private final Provider<HasUnreadMessageInteractorImpl> hasUnreadMessageInteractorProvider;

  public HasUnreadMessagePresenterImpl_Factory(MembersInjector<HasUnreadMessagePresenterImpl> hasUnreadMessagePresenterImplMembersInjector, Provider<HasUnreadMessageInteractorImpl> hasUnreadMessageInteractorProvider) {  
      this.hasUnreadMessagePresenterImplMembersInjector = hasUnreadMessagePresenterImplMembersInjector;
      this.hasUnreadMessageInteractorProvider = hasUnreadMessageInteractorProvider;
  }

  @Override
  public HasUnreadMessagePresenterImpl get() {  
    // Construction happens first, then member injection on that same object; injectMembers hands
    // back the instance it received.
    return MembersInjectors.injectMembers(hasUnreadMessagePresenterImplMembersInjector, new HasUnreadMessagePresenterImpl(hasUnreadMessageInteractorProvider.get()));
  }

  public static Factory<HasUnreadMessagePresenterImpl> create(MembersInjector<HasUnreadMessagePresenterImpl> hasUnreadMessagePresenterImplMembersInjector, Provider<HasUnreadMessageInteractorImpl> hasUnreadMessageInteractorProvider) {  
    // Only wraps the arguments; nothing is resolved or built until get runs.
    return new HasUnreadMessagePresenterImpl_Factory(hasUnreadMessagePresenterImplMembersInjector, hasUnreadMessageInteractorProvider);
  }
}
