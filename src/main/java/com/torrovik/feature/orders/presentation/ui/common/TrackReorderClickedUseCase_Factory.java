/*
 * Builds TrackReorderClickedUseCase objects from Analytics and OrdersRepository providers. create
 * keeps both providers. Each get reads them and hands the values to newInstance, which calls the
 * use case constructor, so a new object comes back on every call.
 */
package com.torrovik.feature.orders.presentation.ui.common;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.feature.orders.domain.repository.OrdersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackReorderClickedUseCase_Factory implements Factory<TrackReorderClickedUseCase> {
    private final Provider<Analytics> analyticsProvider;

    private final Provider<OrdersRepository> ordersRepositoryProvider;

    private TrackReorderClickedUseCase_Factory(Provider<Analytics> analyticsProvider, Provider<OrdersRepository> ordersRepositoryProvider) {
        this.analyticsProvider = analyticsProvider;
        this.ordersRepositoryProvider = ordersRepositoryProvider;
    }

    @Override
    public TrackReorderClickedUseCase get() {
        return newInstance(this.analyticsProvider.get(), this.ordersRepositoryProvider.get());
    }

    /**
     * The only public way to get this factory, since its constructor is private. Analytics comes
     * first and the orders repository second.
     */
    public static TrackReorderClickedUseCase_Factory create(Provider<Analytics> analyticsProvider, Provider<OrdersRepository> ordersRepositoryProvider) {
        return new TrackReorderClickedUseCase_Factory(analyticsProvider, ordersRepositoryProvider);
    }

    /**
     * Builds the use case without providers.
     */
    public static TrackReorderClickedUseCase newInstance(Analytics analytics, OrdersRepository ordersRepository) {
        return new TrackReorderClickedUseCase(analytics, ordersRepository);
    }
}
