/*
 * Supplies a ModuleInitializer by resolving a ConsumerShopManager from its provider and passing it
 * to the module's provideConsumerShopManager method. Each get() call resolves the provider again,
 * so whether the same manager is reused depends on that provider's own scope.
 */
package com.torrovik.feature.shophome.presentation.manager;

import com.torrovik.core.utils.di.ModuleInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ConsumerShopManagerModule_ProvideConsumerShopManagerFactory implements Factory<ModuleInitializer> {
  private final Provider<ConsumerShopManager> initializerProvider;

  private ConsumerShopManagerModule_ProvideConsumerShopManagerFactory(
      Provider<ConsumerShopManager> initializerProvider) {
    this.initializerProvider = initializerProvider;
  }

  @Override
  public ModuleInitializer get() {
    return provideConsumerShopManager(initializerProvider.get());
  }

  public static ConsumerShopManagerModule_ProvideConsumerShopManagerFactory create(
      Provider<ConsumerShopManager> initializerProvider) {
    return new ConsumerShopManagerModule_ProvideConsumerShopManagerFactory(initializerProvider);
  }

  public static ModuleInitializer provideConsumerShopManager(ConsumerShopManager initializer) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null initializer.
    return Preconditions.checkNotNullFromProvides(ConsumerShopManagerModule.INSTANCE.provideConsumerShopManager(initializer));
  }
}
