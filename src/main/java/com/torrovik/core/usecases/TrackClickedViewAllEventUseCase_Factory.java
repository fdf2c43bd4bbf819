/*
 * Builds TrackClickedViewAllEventUseCase objects from an Analytics provider and a
 * ShippingTypeRepository provider. create() stores both. Each get() reads analytics first, then
 * the shipping type repository, and hands them to newInstance, which calls the constructor. No
 * instance is held, so repeated get() calls build separate use cases, which may still share
 * dependencies if the providers return shared objects.
 */
package com.torrovik.core.usecases;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackClickedViewAllEventUseCase_Factory implements Factory<TrackClickedViewAllEventUseCase> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ShippingTypeRepository> shippingTypeRepositoryProvider;

  private TrackClickedViewAllEventUseCase_Factory(Provider<Analytics> analyticsProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.shippingTypeRepositoryProvider = shippingTypeRepositoryProvider;
  }

  @Override
  public TrackClickedViewAllEventUseCase get() {
    return newInstance(analyticsProvider.get(), shippingTypeRepositoryProvider.get());
  }

  public static TrackClickedViewAllEventUseCase_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider) {
    return new TrackClickedViewAllEventUseCase_Factory(analyticsProvider, shippingTypeRepositoryProvider);
  }

  /**
   * Direct construction path that needs no providers.
   */
  public static TrackClickedViewAllEventUseCase newInstance(Analytics analytics,
      ShippingTypeRepository shippingTypeRepository) {
    return new TrackClickedViewAllEventUseCase(analytics, shippingTypeRepository);
  }
}
