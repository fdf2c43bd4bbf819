/*
 * Produces the application CoroutineScope from a DispatchersProvider. Unlike the ApplicationModule
 * and DataModule factories here, it calls the module through an instance it holds rather than a
 * static INSTANCE. This CoroutineScope type is the input taken by the push notification and
 * support chat factories.
 */
package com.torrovik.storefront.di;

import com.torrovik.core.utils.dispatchers.DispatchersProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopesModule_ProvidesApplicationCoroutineScopeFactory implements Factory<CoroutineScope> {
  /**
   * The module object given to create(). It is kept for the factory's lifetime and used on every
   * get().
   */
  private final CoroutineScopesModule module;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private CoroutineScopesModule_ProvidesApplicationCoroutineScopeFactory(
      CoroutineScopesModule module, Provider<DispatchersProvider> dispatchersProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CoroutineScope get() {
    // Passes the stored module along with a freshly resolved DispatchersProvider. Each call builds
    // a scope through the module again.
    return providesApplicationCoroutineScope(module, dispatchersProvider.get());
  }

  public static CoroutineScopesModule_ProvidesApplicationCoroutineScopeFactory create(
      CoroutineScopesModule module, Provider<DispatchersProvider> dispatchersProvider) {
    return new CoroutineScopesModule_ProvidesApplicationCoroutineScopeFactory(module, dispatchersProvider);
  }

  /**
   * The caller supplies the module instance. A null return from it becomes a NullPointerException.
   */
  public static CoroutineScope providesApplicationCoroutineScope(CoroutineScopesModule instance,
      DispatchersProvider dispatchersProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesApplicationCoroutineScope(dispatchersProvider));
  }
}
