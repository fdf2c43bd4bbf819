/*
 * Builds a PastOrdersViewModel for Dagger from an OrderRepository provider: create wraps the
 * provider, and get reads a repository from it and passes that to newInstance.
 */
package com.torrovik.storefront.viewmodels;

import com.torrovik.repositories.order.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PastOrdersViewModel_Factory implements Factory<PastOrdersViewModel> {
    private final Provider<OrderRepository> orderRepositoryProvider;

    public PastOrdersViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider) {
        this.orderRepositoryProvider = orderRepositoryProvider;
    }

    @Override
    public PastOrdersViewModel get() {
        // Reads the repository at call time, so what each view model receives depends on the
        // provider's own scoping.
        return newInstance(orderRepositoryProvider.get());
    }

    public static PastOrdersViewModel_Factory create(
            Provider<OrderRepository> orderRepositoryProvider) {
        return new PastOrdersViewModel_Factory(orderRepositoryProvider);
    }

    public static PastOrdersViewModel newInstance(OrderRepository orderRepository) {
        return new PastOrdersViewModel(orderRepository);
    }
}
