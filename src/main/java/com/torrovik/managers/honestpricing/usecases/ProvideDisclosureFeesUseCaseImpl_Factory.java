/*
 * Builds ProvideDisclosureFeesUseCaseImpl objects for Dagger from three providers, one each for
 * the address, disclosure-fee and shipping-type repositories. The instance path stores the
 * providers and pulls a value from each on every get call. The static newInstance lets a caller
 * that already holds the repositories build the use case directly.
 */
package com.torrovik.managers.honestpricing.usecases;

import com.torrovik.feature.address.domain.repository.AddressRepository;
import com.torrovik.managers.honestpricing.repository.DisclosureFeesRepository;
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideDisclosureFeesUseCaseImpl_Factory implements Factory {
    /**
     * The providers are raw types, so their element types are fixed only by the casts in get and
     * by the argument order.
     */
    private final Provider addressRepositoryProvider;
    private final Provider feeRepositoryProvider;
    private final Provider shippingTypeRepositoryProvider;

    /**
     * Arguments are positional: first an AddressRepository provider, then a
     * DisclosureFeesRepository provider, then a ShippingTypeRepository provider. A swapped pair is
     * not caught here and fails only as a ClassCastException inside get.
     */
    public ProvideDisclosureFeesUseCaseImpl_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.addressRepositoryProvider = provider;
        this.feeRepositoryProvider = provider2;
        this.shippingTypeRepositoryProvider = provider3;
    }

    @Override // javax.inject.Provider
    public ProvideDisclosureFeesUseCaseImpl get() {
        // Each call asks all three providers for a value and constructs a new use case, so this
        // factory caches nothing itself.
        return newInstance((AddressRepository) this.addressRepositoryProvider.get(), (DisclosureFeesRepository) this.feeRepositoryProvider.get(), (ShippingTypeRepository) this.shippingTypeRepositoryProvider.get());
    }

    public static ProvideDisclosureFeesUseCaseImpl_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new ProvideDisclosureFeesUseCaseImpl_Factory(provider, provider2, provider3);
    }

    public static ProvideDisclosureFeesUseCaseImpl newInstance(AddressRepository addressRepository, DisclosureFeesRepository disclosureFeesRepository, ShippingTypeRepository shippingTypeRepository) {
        return new ProvideDisclosureFeesUseCaseImpl(addressRepository, disclosureFeesRepository, shippingTypeRepository);
    }
}
