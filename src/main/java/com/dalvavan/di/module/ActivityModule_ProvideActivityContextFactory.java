/*
 * A Dagger factory that asks an ActivityModule for its activity Context on each get and rejects a
 * null result with a NullPointerException. create wraps a given module in a new factory.
 */
package com.dalvavan.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideActivityContextFactory implements Factory<Context> {
  /**
   * No value is cached here; a component that needs one instance has to wrap this factory in a
   * scoped provider.
   */
  private final ActivityModule module;

  public ActivityModule_ProvideActivityContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.ProvideActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ActivityModule module) {
    return new ActivityModule_ProvideActivityContextFactory(module);
  }
}
