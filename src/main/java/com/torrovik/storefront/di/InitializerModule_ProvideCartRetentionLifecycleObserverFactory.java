/*
 * Adapts InitializerModule.INSTANCE.provideCartRetentionLifecycleObserver to a Factory of
 * ModuleInitializer. Each get() obtains a CartRetentionLifecycleObserver from the stored provider
 * and hands it to the static provide method, which forwards to the module and refuses a null
 * result.
 */
package com.torrovik.storefront.di;

import com.torrovik.core.utils.di.ModuleInitializer;
import com.torrovik.storefront.managers.CartRetentionLifecycleObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class InitializerModule_ProvideCartRetentionLifecycleObserverFactory implements Factory<ModuleInitializer> {
  /**
   * Set once through create and never replaced, so every get() reads the same provider.
   */
  private final Provider<CartRetentionLifecycleObserver> initializerProvider;

  private InitializerModule_ProvideCartRetentionLifecycleObserverFactory(
      Provider<CartRetentionLifecycleObserver> initializerProvider) {
    this.initializerProvider = initializerProvider;
  }

  @Override
  public ModuleInitializer get() {
    // The provider is called afresh on each get() and nothing is kept here, so any reuse of the
    // observer comes from that provider.
    return provideCartRetentionLifecycleObserver(initializerProvider.get());
  }

  public static InitializerModule_ProvideCartRetentionLifecycleObserverFactory create(
      Provider<CartRetentionLifecycleObserver> initializerProvider) {
    return new InitializerModule_ProvideCartRetentionLifecycleObserverFactory(initializerProvider);
  }

  public static ModuleInitializer provideCartRetentionLifecycleObserver(
      CartRetentionLifecycleObserver initializer) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException rather than
    // hand null to callers.
    return Preconditions.checkNotNullFromProvides(InitializerModule.INSTANCE.provideCartRetentionLifecycleObserver(initializer));
  }
}
