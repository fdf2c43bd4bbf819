/*
 * Builds TrackOrdersScreenViewedUseCase objects from Loyalty, Analytics and OrdersRepository
 * providers. create stores them. Each get reads all three in constructor order and passes the
 * values to newInstance, which calls the use case constructor and returns a new object.
 */
package com.torrovik.feature.orders.presentation.ui.common;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.feature.loyalty.domain.Loyalty;
import com.torrovik.feature.orders.domain.repository.OrdersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackOrdersScreenViewedUseCase_Factory implements Factory<TrackOrdersScreenViewedUseCase> {
    private final Provider<Analytics> analyticsProvider;

    private final Provider<Loyalty> loyaltyProvider;

    private final Provider<OrdersRepository> ordersRepositoryProvider;

    /**
     * The parameter order is loyalty, analytics, orders repository, unlike the alphabetical field
     * order; get and newInstance follow this parameter order.
     */
    private TrackOrdersScreenViewedUseCase_Factory(Provider<Loyalty> loyaltyProvider, Provider<Analytics> analyticsProvider, Provider<OrdersRepository> ordersRepositoryProvider) {
        this.loyaltyProvider = loyaltyProvider;
        this.analyticsProvider = analyticsProvider;
        this.ordersRepositoryProvider = ordersRepositoryProvider;
    }

    @Override
    public TrackOrdersScreenViewedUseCase get() {
        // Loyalty is read first, so if its provider throws, the analytics and orders repository
        // providers are not read.
        return newInstance(this.loyaltyProvider.get(), this.analyticsProvider.get(), this.ordersRepositoryProvider.get());
    }

    public static TrackOrdersScreenViewedUseCase_Factory create(Provider<Loyalty> loyaltyProvider, Provider<Analytics> analyticsProvider, Provider<OrdersRepository> ordersRepositoryProvider) {
        return new TrackOrdersScreenViewedUseCase_Factory(loyaltyProvider, analyticsProvider, ordersRepositoryProvider);
    }

    /**
     * Direct construction path for when all three dependencies are already at hand.
     */
    public static TrackOrdersScreenViewedUseCase newInstance(Loyalty loyalty, Analytics analytics, OrdersRepository ordersRepository) {
        return new TrackOrdersScreenViewedUseCase(loyalty, analytics, ordersRepository);
    }
}
