/*
 * Supplies a DispatchersProvider from a DispatchersModule instance and nothing else; get()
 * forwards to the static provideDispatchersProvider(), which calls the module on every request and
 * throws NullPointerException if the module returns null.
 */
package com.torrovik.storefront.di;

import com.torrovik.core.utils.dispatchers.DispatchersProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DispatchersModule_ProvideDispatchersProviderFactory implements Factory<DispatchersProvider> {
  private final DispatchersModule module;

  private DispatchersModule_ProvideDispatchersProviderFactory(DispatchersModule module) {
    this.module = module;
  }

  @Override
  public DispatchersProvider get() {
    return provideDispatchersProvider(module);
  }

  /**
   * The constructor is private, so this is the only way to build the factory; the module given
   * here is kept and reused by every get().
   */
  public static DispatchersModule_ProvideDispatchersProviderFactory create(
      DispatchersModule module) {
    return new DispatchersModule_ProvideDispatchersProviderFactory(module);
  }

  public static DispatchersProvider provideDispatchersProvider(DispatchersModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDispatchersProvider());
  }
}
