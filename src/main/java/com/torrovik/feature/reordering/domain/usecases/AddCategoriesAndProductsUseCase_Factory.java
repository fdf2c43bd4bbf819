/*
 * Creates AddCategoriesAndProductsUseCase instances whose only dependency is a CartRepository
 * taken from a provider.
 */
package com.torrovik.feature.reordering.domain.usecases;

import com.torrovik.repositories.cart.CartRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddCategoriesAndProductsUseCase_Factory implements Factory<AddCategoriesAndProductsUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private AddCategoriesAndProductsUseCase_Factory(
      Provider<CartRepository> cartRepositoryProvider) {
    // Stored unresolved, so a null provider passed to create() fails only when get() calls it.
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public AddCategoriesAndProductsUseCase get() {
    // Every call builds a new use case, and this factory keeps no instance.
    return newInstance(cartRepositoryProvider.get());
  }

  public static AddCategoriesAndProductsUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new AddCategoriesAndProductsUseCase_Factory(cartRepositoryProvider);
  }

  public static AddCategoriesAndProductsUseCase newInstance(CartRepository cartRepository) {
    return new AddCategoriesAndProductsUseCase(cartRepository);
  }
}
