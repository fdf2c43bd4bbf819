/*
 * Produces an OrderOptionsRepository from a RepositoriesProvidersModule instance alone, with no
 * other dependencies. get() delegates to the static provideOrderOptionsRepository(), which calls
 * the module each time and null-checks its result.
 */
package com.torrovik.storefront.di;

import com.torrovik.repositories.order.OrderOptionsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoriesProvidersModule_ProvideOrderOptionsRepositoryFactory implements Factory<OrderOptionsRepository> {
  private final RepositoriesProvidersModule module;

  private RepositoriesProvidersModule_ProvideOrderOptionsRepositoryFactory(
      RepositoriesProvidersModule module) {
    this.module = module;
  }

  @Override
  public OrderOptionsRepository get() {
    return provideOrderOptionsRepository(module);
  }

  /**
   * The module passed here is held for the factory's lifetime and is used by every get().
   */
  public static RepositoriesProvidersModule_ProvideOrderOptionsRepositoryFactory create(
      RepositoriesProvidersModule module) {
    return new RepositoriesProvidersModule_ProvideOrderOptionsRepositoryFactory(module);
  }

  public static OrderOptionsRepository provideOrderOptionsRepository(
      RepositoriesProvidersModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideOrderOptionsRepository());
  }
}
