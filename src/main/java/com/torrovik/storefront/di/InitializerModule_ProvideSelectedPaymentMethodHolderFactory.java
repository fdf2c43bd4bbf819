/*
 * Adapts InitializerModule.INSTANCE.provideSelectedPaymentMethodHolder to a Factory of
 * ModuleInitializer. Each get() obtains a SelectedPaymentMethodHolder from the stored provider and
 * passes it to the static provide method, which forwards to the module and refuses a null result.
 */
package com.torrovik.storefront.di;

import com.torrovik.core.utils.di.ModuleInitializer;
import com.torrovik.storefront.viewmodels.revieworderv2.SelectedPaymentMethodHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class InitializerModule_ProvideSelectedPaymentMethodHolderFactory implements Factory<ModuleInitializer> {
  /**
   * Set once through create and never replaced, so every get() reads the same provider.
   */
  private final Provider<SelectedPaymentMethodHolder> initializerProvider;

  private InitializerModule_ProvideSelectedPaymentMethodHolderFactory(
      Provider<SelectedPaymentMethodHolder> initializerProvider) {
    this.initializerProvider = initializerProvider;
  }

  @Override
  public ModuleInitializer get() {
    // The provider is called afresh on each get() and no holder is cached here, so any sharing
    // depends on that provider.
    return provideSelectedPaymentMethodHolder(initializerProvider.get());
  }

  public static InitializerModule_ProvideSelectedPaymentMethodHolderFactory create(
      Provider<SelectedPaymentMethodHolder> initializerProvider) {
    return new InitializerModule_ProvideSelectedPaymentMethodHolderFactory(initializerProvider);
  }

  public static ModuleInitializer provideSelectedPaymentMethodHolder(
      SelectedPaymentMethodHolder initializer) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(InitializerModule.INSTANCE.provideSelectedPaymentMethodHolder(initializer));
  }
}
