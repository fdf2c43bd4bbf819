/*
 * Supplies TrackClickedSearchByQueryEventUseCase objects. It stores providers for Analytics and
 * ShippingTypeRepository, and get() resolves them and forwards them to newInstance(), which calls
 * the use case constructor.
 */
package com.torrovik.feature.discoverfeed.presentation.analytics;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackClickedSearchByQueryEventUseCase_Factory implements Factory<TrackClickedSearchByQueryEventUseCase> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ShippingTypeRepository> shippingTypeRepositoryProvider;

  public TrackClickedSearchByQueryEventUseCase_Factory(Provider<Analytics> analyticsProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.shippingTypeRepositoryProvider = shippingTypeRepositoryProvider;
  }

  @Override
  public TrackClickedSearchByQueryEventUseCase get() {
    // Every call yields a fresh use case. The two providers are asked in argument order, analytics
    // then repository, so a failure in the first stops the second from being resolved.
    return newInstance(analyticsProvider.get(), shippingTypeRepositoryProvider.get());
  }

  /**
   * Only wraps the given providers; no dependency is created until get() runs.
   */
  public static TrackClickedSearchByQueryEventUseCase_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider) {
    return new TrackClickedSearchByQueryEventUseCase_Factory(analyticsProvider, shippingTypeRepositoryProvider);
  }

  public static TrackClickedSearchByQueryEventUseCase newInstance(Analytics analytics,
      ShippingTypeRepository shippingTypeRepository) {
    return new TrackClickedSearchByQueryEventUseCase(analytics, shippingTypeRepository);
  }
}
