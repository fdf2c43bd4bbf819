/*
 * Builds SaveAddressUseCase objects for Dagger from a single address repository provider. create
 * wraps the provider, and get reads it and passes the repository to newInstance, which calls the
 * constructor.
 */
package com.torrovik.addressmanagement.domain.usecase;

import com.torrovik.feature.address.domain.repository.AddressRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveAddressUseCase_Factory implements Factory<SaveAddressUseCase> {
    private final Provider<AddressRepository> addressRepositoryProvider;

    private SaveAddressUseCase_Factory(Provider<AddressRepository> addressRepositoryProvider) {
        this.addressRepositoryProvider = addressRepositoryProvider;
    }

    @Override
    public SaveAddressUseCase get() {
        // A fresh use case is built on each call, while the repository's lifetime is left to its
        // provider.
        return newInstance(this.addressRepositoryProvider.get());
    }

    public static SaveAddressUseCase_Factory create(Provider<AddressRepository> addressRepositoryProvider) {
        return new SaveAddressUseCase_Factory(addressRepositoryProvider);
    }

    public static SaveAddressUseCase newInstance(AddressRepository addressRepository) {
        return new SaveAddressUseCase(addressRepository);
    }
}
