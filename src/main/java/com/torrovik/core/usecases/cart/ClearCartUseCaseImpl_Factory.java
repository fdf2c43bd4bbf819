/*
 * Creates ClearCartUseCaseImpl objects whose only dependency is a CartRepository, held as a
 * Provider until needed.
 */
package com.torrovik.core.usecases.cart;

import com.torrovik.repositories.cart.CartRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClearCartUseCaseImpl_Factory implements Factory<ClearCartUseCaseImpl> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private ClearCartUseCaseImpl_Factory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public ClearCartUseCaseImpl get() {
    // Asks the provider for a repository on every call, so each get() returns a new use case
    // instance.
    return newInstance(cartRepositoryProvider.get());
  }

  /**
   * The only way to build this factory, since its constructor is private.
   */
  public static ClearCartUseCaseImpl_Factory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new ClearCartUseCaseImpl_Factory(cartRepositoryProvider);
  }

  public static ClearCartUseCaseImpl newInstance(CartRepository cartRepository) {
    return new ClearCartUseCaseImpl(cartRepository);
  }
}
