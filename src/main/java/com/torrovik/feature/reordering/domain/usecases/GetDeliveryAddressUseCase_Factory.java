/*
 * Creates GetDeliveryAddressUseCase from three repositories, for shops, addresses and shipping
 * types, each obtained from its provider when get() runs. The resulting use case is in turn one of
 * the dependencies of GetShopWithScheduleAndDeliveryAddressUseCase in this package.
 */
package com.torrovik.feature.reordering.domain.usecases;

import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.repositories.shop.ShopRepository;
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDeliveryAddressUseCase_Factory implements Factory<GetDeliveryAddressUseCase> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<ShippingTypeRepository> shippingTypeRepositoryProvider;

  /**
   * Stores the providers without resolving them, so creating the factory does no repository work.
   */
  private GetDeliveryAddressUseCase_Factory(Provider<ShopRepository> shopRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.shippingTypeRepositoryProvider = shippingTypeRepositoryProvider;
  }

  @Override
  public GetDeliveryAddressUseCase get() {
    // Providers are called in the order shop, address, shipping type, and a new use case comes
    // back on each call.
    return newInstance(shopRepositoryProvider.get(), addressRepositoryProvider.get(), shippingTypeRepositoryProvider.get());
  }

  public static GetDeliveryAddressUseCase_Factory create(
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider) {
    return new GetDeliveryAddressUseCase_Factory(shopRepositoryProvider, addressRepositoryProvider, shippingTypeRepositoryProvider);
  }

  public static GetDeliveryAddressUseCase newInstance(ShopRepository shopRepository,
      AddressRepository addressRepository, ShippingTypeRepository shippingTypeRepository) {
    // Constructor order matters: changing the order of the repository arguments here needs the
    // same change in get() and create().
    return new GetDeliveryAddressUseCase(shopRepository, addressRepository, shippingTypeRepository);
  }
}
