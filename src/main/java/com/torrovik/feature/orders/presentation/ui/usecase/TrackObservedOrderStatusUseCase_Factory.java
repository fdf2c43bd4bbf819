/*
 * Builds TrackObservedOrderStatusUseCase from an Analytics instance and an OrdersRepository.
 * create stores a provider for each; get resolves them, analytics first, and hands both to
 * newInstance, which runs the use case constructor, so every get call yields a new use case.
 */
package com.torrovik.feature.orders.presentation.ui.usecase;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.feature.orders.domain.repository.OrdersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackObservedOrderStatusUseCase_Factory implements Factory<TrackObservedOrderStatusUseCase> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private TrackObservedOrderStatusUseCase_Factory(Provider<Analytics> analyticsProvider,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public TrackObservedOrderStatusUseCase get() {
    // Both providers are queried on every call, so the factory itself holds no dependency.
    return newInstance(analyticsProvider.get(), ordersRepositoryProvider.get());
  }

  public static TrackObservedOrderStatusUseCase_Factory create(
      Provider<Analytics> analyticsProvider, Provider<OrdersRepository> ordersRepositoryProvider) {
    return new TrackObservedOrderStatusUseCase_Factory(analyticsProvider, ordersRepositoryProvider);
  }

  /**
   * Direct constructor path without providers.
   */
  public static TrackObservedOrderStatusUseCase newInstance(Analytics analytics,
      OrdersRepository ordersRepository) {
    return new TrackObservedOrderStatusUseCase(analytics, ordersRepository);
  }
}
