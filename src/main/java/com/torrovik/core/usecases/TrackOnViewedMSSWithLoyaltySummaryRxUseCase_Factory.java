/*
 * Builds TrackOnViewedMSSWithLoyaltySummaryRxUseCase objects from three providers: Loyalty,
 * Analytics and ShippingTypeRepository. create() captures them. Each get() reads loyalty, then
 * analytics, then the shipping type repository, and passes the values to newInstance, which calls
 * the constructor. Nothing is cached, so every get() yields a new use case.
 */
package com.torrovik.core.usecases;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.feature.loyalty.domain.Loyalty;
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackOnViewedMSSWithLoyaltySummaryRxUseCase_Factory implements Factory<TrackOnViewedMSSWithLoyaltySummaryRxUseCase> {
  /**
   * Supplies the Loyalty dependency, which is placed first in the constructor call.
   */
  private final Provider<Loyalty> loyaltyProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ShippingTypeRepository> shippingTypeRepositoryProvider;

  private TrackOnViewedMSSWithLoyaltySummaryRxUseCase_Factory(Provider<Loyalty> loyaltyProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider) {
    this.loyaltyProvider = loyaltyProvider;
    this.analyticsProvider = analyticsProvider;
    this.shippingTypeRepositoryProvider = shippingTypeRepositoryProvider;
  }

  @Override
  public TrackOnViewedMSSWithLoyaltySummaryRxUseCase get() {
    // Each provider is read once per get(), so a provider that does work on each read repeats that
    // work for every use case built.
    return newInstance(loyaltyProvider.get(), analyticsProvider.get(), shippingTypeRepositoryProvider.get());
  }

  public static TrackOnViewedMSSWithLoyaltySummaryRxUseCase_Factory create(
      Provider<Loyalty> loyaltyProvider, Provider<Analytics> analyticsProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider) {
    return new TrackOnViewedMSSWithLoyaltySummaryRxUseCase_Factory(loyaltyProvider, analyticsProvider, shippingTypeRepositoryProvider);
  }

  public static TrackOnViewedMSSWithLoyaltySummaryRxUseCase newInstance(Loyalty loyalty,
      Analytics analytics, ShippingTypeRepository shippingTypeRepository) {
    return new TrackOnViewedMSSWithLoyaltySummaryRxUseCase(loyalty, analytics, shippingTypeRepository);
  }
}
