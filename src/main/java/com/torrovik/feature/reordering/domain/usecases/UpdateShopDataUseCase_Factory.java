/*
 * Builds UpdateShopDataUseCase instances for Dagger from four dependency providers. create wraps
 * the providers in a factory whose private constructor only stores them. Each get call then pulls
 * one value from every provider, in constructor order, and hands them to newInstance, which calls
 * the use case constructor directly. newInstance can also be called on its own with ready-made
 * dependencies, which skips the providers.
 */
package com.torrovik.feature.reordering.domain.usecases;

import com.torrovik.repositories.cart.CartRepository;
import com.torrovik.shared.cart.domain.usecase.ClearCartUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateShopDataUseCase_Factory implements Factory<UpdateShopDataUseCase> {
  private final Provider<AddCategoriesAndProductsUseCase>
      addCategoriesAndProductsUseCaseProvider;

  private final Provider<GetShopDataUseCase> getShopDataUseCaseProvider;

  private final Provider<ClearCartUseCase> clearCartUseCaseProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * Private, so create is the only way to obtain a factory. No provider is checked for null here;
   * a null one only fails with a NullPointerException once get runs.
   */
  private UpdateShopDataUseCase_Factory(
      Provider<AddCategoriesAndProductsUseCase> addCategoriesAndProductsUseCaseProvider,
      Provider<GetShopDataUseCase> getShopDataUseCaseProvider,
      Provider<ClearCartUseCase> clearCartUseCaseProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    this.addCategoriesAndProductsUseCaseProvider = addCategoriesAndProductsUseCaseProvider;
    this.getShopDataUseCaseProvider = getShopDataUseCaseProvider;
    this.clearCartUseCaseProvider = clearCartUseCaseProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public UpdateShopDataUseCase get() {
    // Each call asks all four providers again and builds a new use case, so the factory caches
    // nothing. The argument order must match newInstance's parameters.
    return newInstance(addCategoriesAndProductsUseCaseProvider.get(), getShopDataUseCaseProvider.get(), clearCartUseCaseProvider.get(), cartRepositoryProvider.get());
  }

  public static UpdateShopDataUseCase_Factory create(
      Provider<AddCategoriesAndProductsUseCase> addCategoriesAndProductsUseCaseProvider,
      Provider<GetShopDataUseCase> getShopDataUseCaseProvider,
      Provider<ClearCartUseCase> clearCartUseCaseProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    return new UpdateShopDataUseCase_Factory(addCategoriesAndProductsUseCaseProvider, getShopDataUseCaseProvider, clearCartUseCaseProvider, cartRepositoryProvider);
  }

  public static UpdateShopDataUseCase newInstance(
      AddCategoriesAndProductsUseCase addCategoriesAndProductsUseCase,
      GetShopDataUseCase getShopDataUseCase, ClearCartUseCase clearCartUseCase,
      CartRepository cartRepository) {
    return new UpdateShopDataUseCase(addCategoriesAndProductsUseCase, getShopDataUseCase, clearCartUseCase, cartRepository);
  }
}
