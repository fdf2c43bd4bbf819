/*
 * Builds MagicCartDataProcessor instances for dependency injection from two providers. get() asks
 * the cart repository provider for a value on every call, but passes the fill-order provider
 * through unresolved. The processor therefore decides when, and whether, to obtain that
 * dependency. create() wires the providers into a new factory, and newInstance() lets a caller
 * construct a processor directly without one.
 */
package com.torrovik.storefront.deeplinks.dataprocessor.magiccart;

import com.torrovik.repositories.cart.CartRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A provider-instance that will be used to create an instance of the injected generic type.
 */
public final class MagicCartDataProcessor_Factory implements Factory<MagicCartDataProcessor> {
  /**
   * Handed as-is to each new processor and never resolved by this factory.
   */
  private final Provider fillOrderUseCaseV1Provider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private MagicCartDataProcessor_Factory(Provider fillOrderUseCaseV1Provider,
      Provider<CartRepository> cartRepositoryProvider) {
    this.fillOrderUseCaseV1Provider = fillOrderUseCaseV1Provider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public MagicCartDataProcessor get() {
    return newInstance(fillOrderUseCaseV1Provider, cartRepositoryProvider.get());
  }

  public static MagicCartDataProcessor_Factory create(
      Provider fillOrderUseCaseV1Provider,
      Provider<CartRepository> cartRepositoryProvider) {
    return new MagicCartDataProcessor_Factory(fillOrderUseCaseV1Provider, cartRepositoryProvider);
  }

  /**
   * Takes the fill-order dependency as a provider rather than a value, unlike the cart repository.
   */
  public static MagicCartDataProcessor newInstance(
      jakarta.inject.Provider fillOrderUseCaseV1Provider,
      CartRepository cartRepository) {
    return new MagicCartDataProcessor(fillOrderUseCaseV1Provider, cartRepository);
  }
}
