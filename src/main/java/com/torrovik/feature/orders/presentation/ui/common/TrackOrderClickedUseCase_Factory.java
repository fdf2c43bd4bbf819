/*
 * Builds TrackOrderClickedUseCase objects from an Analytics provider and an OrdersRepository
 * provider. create keeps the providers, and each get reads both and calls newInstance, which runs
 * the use case constructor. Every get therefore returns a new object.
 */
package com.torrovik.feature.orders.presentation.ui.common;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.feature.orders.domain.repository.OrdersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackOrderClickedUseCase_Factory implements Factory<TrackOrderClickedUseCase> {
    private final Provider<Analytics> analyticsProvider;

    private final Provider<OrdersRepository> ordersRepositoryProvider;

    /**
     * Private, so create is the public way to build this factory; it takes analytics first and the
     * orders repository second.
     */
    private TrackOrderClickedUseCase_Factory(Provider<Analytics> analyticsProvider, Provider<OrdersRepository> ordersRepositoryProvider) {
        this.analyticsProvider = analyticsProvider;
        this.ordersRepositoryProvider = ordersRepositoryProvider;
    }

    @Override
    public TrackOrderClickedUseCase get() {
        return newInstance(this.analyticsProvider.get(), this.ordersRepositoryProvider.get());
    }

    public static TrackOrderClickedUseCase_Factory create(Provider<Analytics> analyticsProvider, Provider<OrdersRepository> ordersRepositoryProvider) {
        return new TrackOrderClickedUseCase_Factory(analyticsProvider, ordersRepositoryProvider);
    }

    /**
     * Builds the use case straight from its dependencies, skipping providers.
     */
    public static TrackOrderClickedUseCase newInstance(Analytics analytics, OrdersRepository ordersRepository) {
        return new TrackOrderClickedUseCase(analytics, ordersRepository);
    }
}
