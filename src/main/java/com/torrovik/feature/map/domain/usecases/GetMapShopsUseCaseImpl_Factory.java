/*
 * Assembles GetMapShopsUseCaseImpl from a shop repository and a shipping type repository, each
 * supplied through its own provider. create stores both providers, and each get call reads both
 * once and forwards the results to newInstance in the same order.
 */
package com.torrovik.feature.map.domain.usecases;

import com.torrovik.feature.map.domain.repository.MapShopsRepository;
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetMapShopsUseCaseImpl_Factory implements Factory {
    private final Provider mapShopsRepositoryProvider;
    private final Provider shippingTypeRepositoryProvider;

    /**
     * The first argument becomes the shop repository provider and the second the shipping type
     * provider, and create passes them in that order, so swapped providers would fail the casts in
     * get.
     */
    private GetMapShopsUseCaseImpl_Factory(Provider provider, Provider provider2) {
        this.mapShopsRepositoryProvider = provider;
        this.shippingTypeRepositoryProvider = provider2;
    }

    @Override
    public GetMapShopsUseCaseImpl get() {
        // Both providers are asked on every call, so whether repositories are shared depends only
        // on the providers passed to create.
        return newInstance((MapShopsRepository) this.mapShopsRepositoryProvider.get(), (ShippingTypeRepository) this.shippingTypeRepositoryProvider.get());
    }

    public static GetMapShopsUseCaseImpl_Factory create(Provider provider, Provider provider2) {
        return new GetMapShopsUseCaseImpl_Factory(provider, provider2);
    }

    public static GetMapShopsUseCaseImpl newInstance(MapShopsRepository mapShopsRepository, ShippingTypeRepository shippingTypeRepository) {
        return new GetMapShopsUseCaseImpl(mapShopsRepository, shippingTypeRepository);
    }
}
