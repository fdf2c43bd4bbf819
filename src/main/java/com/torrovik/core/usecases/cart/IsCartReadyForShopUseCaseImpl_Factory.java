/*
 * Supplies IsCartReadyForShopUseCaseImpl instances built around a CartRepository that is fetched
 * lazily from a stored Provider.
 */
package com.torrovik.core.usecases.cart;

import com.torrovik.repositories.cart.CartRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsCartReadyForShopUseCaseImpl_Factory implements Factory<IsCartReadyForShopUseCaseImpl> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private IsCartReadyForShopUseCaseImpl_Factory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public IsCartReadyForShopUseCaseImpl get() {
    // The repository is resolved at call time, not in the constructor, so whether instances share
    // one repository depends on how the provider is scoped.
    return newInstance(cartRepositoryProvider.get());
  }

  public static IsCartReadyForShopUseCaseImpl_Factory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new IsCartReadyForShopUseCaseImpl_Factory(cartRepositoryProvider);
  }

  /**
   * Direct constructor wrapper that get() uses to build each instance.
   */
  public static IsCartReadyForShopUseCaseImpl newInstance(CartRepository cartRepository) {
    return new IsCartReadyForShopUseCaseImpl(cartRepository);
  }
}
