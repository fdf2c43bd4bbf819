/*
 * Supplies GetShopDeliveryAddressUseCase to Dagger from a ShopRepository provider and an
 * AddressRepository provider from the address feature. create wraps them, and get resolves the
 * shop repository, then the address repository, and hands both to newInstance, which runs the
 * constructor. RetrieveShopDataInteractor_Factory takes this use case through a provider, so this
 * factory sits one step below it.
 */
package com.torrovik.feature.shop.domain.usecase;

import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.feature.shop.domain.ShopRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory. ShopRepository here is the shop feature's own type from
 * com.torrovik.feature.shop.domain, not the one in com.torrovik.repositories.shop.
 */
public final class GetShopDeliveryAddressUseCase_Factory implements Factory<GetShopDeliveryAddressUseCase> {
    private final Provider<ShopRepository> shopRepositoryProvider;

    private final Provider<AddressRepository> addressRepositoryProvider;

    private GetShopDeliveryAddressUseCase_Factory(Provider<ShopRepository> shopRepositoryProvider,
                                                  Provider<AddressRepository> addressRepositoryProvider) {
        this.shopRepositoryProvider = shopRepositoryProvider;
        this.addressRepositoryProvider = addressRepositoryProvider;
    }

    @Override
    public GetShopDeliveryAddressUseCase get() {
        // Both repositories are fetched on every call and a new use case is returned each time.
        // The argument order is fixed by newInstance's signature.
        return newInstance(shopRepositoryProvider.get(), addressRepositoryProvider.get());
    }

    public static GetShopDeliveryAddressUseCase_Factory create(
            Provider<ShopRepository> shopRepositoryProvider,
            Provider<AddressRepository> addressRepositoryProvider) {
        return new GetShopDeliveryAddressUseCase_Factory(shopRepositoryProvider, addressRepositoryProvider);
    }

    public static GetShopDeliveryAddressUseCase newInstance(ShopRepository shopRepository,
                                                            AddressRepository addressRepository) {
        return new GetShopDeliveryAddressUseCase(shopRepository, addressRepository);
    }
}
