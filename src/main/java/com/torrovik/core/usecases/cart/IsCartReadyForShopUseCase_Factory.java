/*
 * Supplies IsCartReadyForShopUseCase instances for Dagger by fetching a CartRepository from its
 * provider on every get() and passing it to the use case constructor through newInstance.
 */
package com.torrovik.core.usecases.cart;

import com.torrovik.repositories.cart.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsCartReadyForShopUseCase_Factory implements Factory<IsCartReadyForShopUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  public IsCartReadyForShopUseCase_Factory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public IsCartReadyForShopUseCase get() {
    return newInstance(cartRepositoryProvider.get());
  }

  public static IsCartReadyForShopUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new IsCartReadyForShopUseCase_Factory(cartRepositoryProvider);
  }

  /**
   * Static, so code that already holds a CartRepository can build the use case without going
   * through a factory or provider.
   */
  public static IsCartReadyForShopUseCase newInstance(CartRepository cartRepository) {
    return new IsCartReadyForShopUseCase(cartRepository);
  }
}
