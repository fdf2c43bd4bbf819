/*
 * Lets Dagger build RemoveOrderItemUseCase. The factory keeps a cart repository provider and, on
 * each get(), asks it for a repository and hands it to newInstance, which calls the use case
 * constructor.
 */
package com.torrovik.feature.reordering.domain.usecases;

import com.torrovik.repositories.cart.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveOrderItemUseCase_Factory implements Factory<RemoveOrderItemUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  public RemoveOrderItemUseCase_Factory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public RemoveOrderItemUseCase get() {
    // Returns a new use case on every call, while the repository is whatever the provider returns.
    return newInstance(cartRepositoryProvider.get());
  }

  public static RemoveOrderItemUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new RemoveOrderItemUseCase_Factory(cartRepositoryProvider);
  }

  public static RemoveOrderItemUseCase newInstance(CartRepository cartRepository) {
    return new RemoveOrderItemUseCase(cartRepository);
  }
}
