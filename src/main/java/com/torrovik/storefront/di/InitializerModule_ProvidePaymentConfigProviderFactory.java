/*
 * Turns a PaymentConfigProvider into a ModuleInitializer. get() resolves the provider from
 * initializerProvider and hands it to the static InitializerModule.INSTANCE, so no module object
 * is kept in the factory.
 */
package com.torrovik.storefront.di;

import com.torrovik.core.utils.di.ModuleInitializer;
import com.torrovik.storefront.managers.PaymentConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class InitializerModule_ProvidePaymentConfigProviderFactory implements Factory<ModuleInitializer> {
  private final Provider<PaymentConfigProvider> initializerProvider;

  private InitializerModule_ProvidePaymentConfigProviderFactory(
      Provider<PaymentConfigProvider> initializerProvider) {
    this.initializerProvider = initializerProvider;
  }

  @Override
  public ModuleInitializer get() {
    return providePaymentConfigProvider(initializerProvider.get());
  }

  public static InitializerModule_ProvidePaymentConfigProviderFactory create(
      Provider<PaymentConfigProvider> initializerProvider) {
    return new InitializerModule_ProvidePaymentConfigProviderFactory(initializerProvider);
  }

  public static ModuleInitializer providePaymentConfigProvider(
      PaymentConfigProvider initializer) {
    // A null result from the module is rejected here with a NullPointerException, so callers never
    // receive a null ModuleInitializer.
    return Preconditions.checkNotNullFromProvides(InitializerModule.INSTANCE.providePaymentConfigProvider(initializer));
  }
}
