/*
 * Supplies GetCartPreOrderAvailabilitiesUseCaseImpl instances for Dagger, resolving a
 * ShopRepository from the held provider on each get() call and passing it to the constructor.
 */
package com.torrovik.storefront.usecases.orders;

import com.torrovik.repositories.shop.ShopRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCartPreOrderAvailabilitiesUseCaseImpl_Factory implements Factory<GetCartPreOrderAvailabilitiesUseCaseImpl> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  /**
   * Private, so outside code obtains factories only through create.
   */
  private GetCartPreOrderAvailabilitiesUseCaseImpl_Factory(
      Provider<ShopRepository> shopRepositoryProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public GetCartPreOrderAvailabilitiesUseCaseImpl get() {
    // Builds a new use case on every call; whether the repository is shared depends on the
    // provider's scoping.
    return newInstance(shopRepositoryProvider.get());
  }

  public static GetCartPreOrderAvailabilitiesUseCaseImpl_Factory create(
      Provider<ShopRepository> shopRepositoryProvider) {
    return new GetCartPreOrderAvailabilitiesUseCaseImpl_Factory(shopRepositoryProvider);
  }

  /**
   * Constructs directly from an already resolved repository, bypassing any provider.
   */
  public static GetCartPreOrderAvailabilitiesUseCaseImpl newInstance(
      ShopRepository shopRepository) {
    return new GetCartPreOrderAvailabilitiesUseCaseImpl(shopRepository);
  }
}
