/*
 * Builds TrackOrderViewedUseCase objects from Analytics and OrdersRepository providers. get reads
 * both providers on each call and passes their values to newInstance, which calls the use case
 * constructor. create is the only way to obtain the factory because its constructor is private.
 */
package com.torrovik.feature.orders.presentation.ui.common;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.feature.orders.domain.repository.OrdersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackOrderViewedUseCase_Factory implements Factory<TrackOrderViewedUseCase> {
    private final Provider<Analytics> analyticsProvider;

    private final Provider<OrdersRepository> ordersRepositoryProvider;

    private TrackOrderViewedUseCase_Factory(Provider<Analytics> analyticsProvider, Provider<OrdersRepository> ordersRepositoryProvider) {
        this.analyticsProvider = analyticsProvider;
        this.ordersRepositoryProvider = ordersRepositoryProvider;
    }

    @Override
    public TrackOrderViewedUseCase get() {
        // Nothing is cached, so two get calls give two use case objects, which share dependencies
        // only if the providers return the same ones.
        return newInstance(this.analyticsProvider.get(), this.ordersRepositoryProvider.get());
    }

    public static TrackOrderViewedUseCase_Factory create(Provider<Analytics> analyticsProvider, Provider<OrdersRepository> ordersRepositoryProvider) {
        return new TrackOrderViewedUseCase_Factory(analyticsProvider, ordersRepositoryProvider);
    }

    public static TrackOrderViewedUseCase newInstance(Analytics analytics, OrdersRepository ordersRepository) {
        return new TrackOrderViewedUseCase(analytics, ordersRepository);
    }
}
