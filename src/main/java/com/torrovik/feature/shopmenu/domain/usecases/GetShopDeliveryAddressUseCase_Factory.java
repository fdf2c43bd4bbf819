/*
 * Builds GetShopDeliveryAddressUseCase objects for Dagger from a shop-menu repository and an
 * address repository. The factory keeps only the two providers, and every get() resolves both and
 * passes them to newInstance(), which calls the constructor. Because nothing is cached here,
 * whether repeated calls share a repository depends entirely on what the providers return.
 */
package com.torrovik.feature.shopmenu.domain.usecases;

import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.shopmenu.domain.repository.ShopMenuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShopDeliveryAddressUseCase_Factory implements Factory<GetShopDeliveryAddressUseCase> {
  private final Provider<ShopMenuRepository> shopMenuRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  public GetShopDeliveryAddressUseCase_Factory(
      Provider<ShopMenuRepository> shopMenuRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.shopMenuRepositoryProvider = shopMenuRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public GetShopDeliveryAddressUseCase get() {
    // Providers are queried in constructor argument order, shop menu first and then address; a
    // provider that throws ends the call with no use case built.
    return newInstance(shopMenuRepositoryProvider.get(), addressRepositoryProvider.get());
  }

  public static GetShopDeliveryAddressUseCase_Factory create(
      Provider<ShopMenuRepository> shopMenuRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new GetShopDeliveryAddressUseCase_Factory(shopMenuRepositoryProvider, addressRepositoryProvider);
  }

  public static GetShopDeliveryAddressUseCase newInstance(
      ShopMenuRepository shopMenuRepository, AddressRepository addressRepository) {
    return new GetShopDeliveryAddressUseCase(shopMenuRepository, addressRepository);
  }
}
