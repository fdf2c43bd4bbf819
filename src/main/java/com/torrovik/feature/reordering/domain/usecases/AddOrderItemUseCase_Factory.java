/*
 * Creates AddOrderItemUseCase instances backed by a CartRepository from a provider;
 * CopyReorderItemsUseCase takes this use case as its first dependency.
 */
package com.torrovik.feature.reordering.domain.usecases;

import com.torrovik.repositories.cart.CartRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddOrderItemUseCase_Factory implements Factory<AddOrderItemUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private AddOrderItemUseCase_Factory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public AddOrderItemUseCase get() {
    // The repository is requested anew on each call, and a fresh use case is returned each time.
    return newInstance(cartRepositoryProvider.get());
  }

  public static AddOrderItemUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new AddOrderItemUseCase_Factory(cartRepositoryProvider);
  }

  public static AddOrderItemUseCase newInstance(CartRepository cartRepository) {
    return new AddOrderItemUseCase(cartRepository);
  }
}
