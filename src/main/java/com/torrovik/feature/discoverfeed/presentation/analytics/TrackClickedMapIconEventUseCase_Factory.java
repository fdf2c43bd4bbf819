/*
 * Creates TrackClickedMapIconEventUseCase objects from an Analytics instance and a
 * ShippingTypeRepository. It holds Provider handles until get() is called, then passes the
 * resolved objects to newInstance().
 */
package com.torrovik.feature.discoverfeed.presentation.analytics;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackClickedMapIconEventUseCase_Factory implements Factory<TrackClickedMapIconEventUseCase> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ShippingTypeRepository> shippingTypeRepositoryProvider;

  public TrackClickedMapIconEventUseCase_Factory(Provider<Analytics> analyticsProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.shippingTypeRepositoryProvider = shippingTypeRepositoryProvider;
  }

  @Override
  public TrackClickedMapIconEventUseCase get() {
    // Analytics is resolved before the shipping repository. A new use case object is built on
    // every call, even if both providers return shared instances.
    return newInstance(analyticsProvider.get(), shippingTypeRepositoryProvider.get());
  }

  public static TrackClickedMapIconEventUseCase_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider) {
    return new TrackClickedMapIconEventUseCase_Factory(analyticsProvider, shippingTypeRepositoryProvider);
  }

  /**
   * Takes already built dependencies in the constructor's order: analytics first, repository
   * second.
   */
  public static TrackClickedMapIconEventUseCase newInstance(Analytics analytics,
      ShippingTypeRepository shippingTypeRepository) {
    return new TrackClickedMapIconEventUseCase(analytics, shippingTypeRepository);
  }
}
