/*
 * Builds ModifyAddressUseCase objects for Dagger, with the same shape as the delete factory.
 * create keeps providers for the address repository, the cart repository and the cart-manager
 * dependency provider, and each get call resolves all three and passes them to newInstance, which
 * invokes the constructor.
 */
package com.torrovik.addressmanagement.domain.usecase;

import com.torrovik.core.application.CartManagerDependencyProvider;
import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.repositories.cart.CartRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ModifyAddressUseCase_Factory implements Factory<ModifyAddressUseCase> {
    private final Provider<AddressRepository> addressRepositoryProvider;
    private final Provider<CartManagerDependencyProvider> cartManagerDependencyProvider;
    private final Provider<CartRepository> cartRepositoryProvider;

    /**
     * Kept private so callers go through create. Parameters run address, cart, cart-manager, the
     * same order that newInstance and the constructor use.
     */
    private ModifyAddressUseCase_Factory(Provider<AddressRepository> addressRepositoryProvider, Provider<CartRepository> cartRepositoryProvider, Provider<CartManagerDependencyProvider> cartManagerDependencyProvider) {
        this.addressRepositoryProvider = addressRepositoryProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.cartManagerDependencyProvider = cartManagerDependencyProvider;
    }

    @Override
    public ModifyAddressUseCase get() {
        // Each call resolves all three providers anew and returns a fresh use case; no instance is
        // cached here.
        return newInstance(this.addressRepositoryProvider.get(), this.cartRepositoryProvider.get(), this.cartManagerDependencyProvider.get());
    }

    public static ModifyAddressUseCase_Factory create(Provider<AddressRepository> addressRepositoryProvider, Provider<CartRepository> cartRepositoryProvider, Provider<CartManagerDependencyProvider> cartManagerDependencyProvider) {
        return new ModifyAddressUseCase_Factory(addressRepositoryProvider, cartRepositoryProvider, cartManagerDependencyProvider);
    }

    public static ModifyAddressUseCase newInstance(AddressRepository addressRepository, CartRepository cartRepository, CartManagerDependencyProvider cartManagerDependencyProvider) {
        return new ModifyAddressUseCase(addressRepository, cartRepository, cartManagerDependencyProvider);
    }
}
