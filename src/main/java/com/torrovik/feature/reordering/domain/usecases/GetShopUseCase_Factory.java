/*
 * Creates GetShopUseCase from a ShopRepository and a SupportedTypes instance, each obtained from
 * its provider when get() is called. The use case becomes the first dependency of
 * GetShopWithScheduleAndDeliveryAddressUseCase.
 */
package com.torrovik.feature.reordering.domain.usecases;

import com.torrovik.core.managers.supportedtypes.SupportedTypes;
import com.torrovik.repositories.shop.ShopRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetShopUseCase_Factory implements Factory<GetShopUseCase> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<SupportedTypes> supportedTypesProvider;

  private GetShopUseCase_Factory(Provider<ShopRepository> shopRepositoryProvider,
      Provider<SupportedTypes> supportedTypesProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.supportedTypesProvider = supportedTypesProvider;
  }

  @Override
  public GetShopUseCase get() {
    // Both providers are queried on every call and a new use case is built; the factory caches no
    // result.
    return newInstance(shopRepositoryProvider.get(), supportedTypesProvider.get());
  }

  public static GetShopUseCase_Factory create(Provider<ShopRepository> shopRepositoryProvider,
      Provider<SupportedTypes> supportedTypesProvider) {
    return new GetShopUseCase_Factory(shopRepositoryProvider, supportedTypesProvider);
  }

  public static GetShopUseCase newInstance(ShopRepository shopRepository,
      SupportedTypes supportedTypes) {
    // The repository comes before supported types, as in the constructor.
    return new GetShopUseCase(shopRepository, supportedTypes);
  }
}
