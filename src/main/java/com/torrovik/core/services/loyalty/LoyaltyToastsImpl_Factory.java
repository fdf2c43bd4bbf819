/*
 * Builds LoyaltyToastsImpl instances for Dagger's object graph from four javax.inject providers.
 * On each get call it asks every provider for a value, casts each value to the matching
 * constructor parameter type and passes them through newInstance to the constructor. No object is
 * stored between calls, so each get returns a new LoyaltyToastsImpl and repeats all four provider
 * lookups. Whether those lookups return shared dependencies is decided by how each provider was
 * bound.
 */
package com.torrovik.core.services.loyalty;

import android.content.res.Resources;

import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.loyalty.domain.Loyalty;
import com.torrovik.repositories.cart.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyToastsImpl_Factory implements Factory {
    private final Provider cartRepositoryProvider;
    private final Provider dispatchersProvider;
    private final Provider loyaltyProvider;
    private final Provider resourcesProvider;

    /**
     * Parameters come in loyalty, resources, cart, dispatchers order, which differs from the field
     * declaration order, so create and any direct caller must pass providers in this order.
     */
    public LoyaltyToastsImpl_Factory(Provider loyaltyProvider, Provider resourcesProvider, Provider cartRepositoryProvider, Provider dispatchersProvider) {
        this.loyaltyProvider = loyaltyProvider;
        this.resourcesProvider = resourcesProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override // javax.inject.Provider
    public LoyaltyToastsImpl get() {
        return newInstance((Loyalty) this.loyaltyProvider.get(), (Resources) this.resourcesProvider.get(), (CartRepository) this.cartRepositoryProvider.get(), (DispatchersProvider) this.dispatchersProvider.get());
    }

    public static LoyaltyToastsImpl_Factory create(Provider loyaltyProvider, Provider resourcesProvider, Provider cartRepositoryProvider, Provider dispatchersProvider) {
        return new LoyaltyToastsImpl_Factory(loyaltyProvider, resourcesProvider, cartRepositoryProvider, dispatchersProvider);
    }

    public static LoyaltyToastsImpl newInstance(Loyalty loyalty, Resources resources, CartRepository cartRepository, DispatchersProvider dispatchersProvider) {
        return new LoyaltyToastsImpl(loyalty, resources, cartRepository, dispatchersProvider);
    }
}
