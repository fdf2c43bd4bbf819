/*
 * Builds TrackOnViewedMSSWithLoyaltySummaryUseCase objects for Dagger from loyalty, analytics and
 * shipping-type repository providers. get() resolves them and hands them to newInstance, which
 * alone calls the use case's constructor. Any change to that constructor's parameters must be
 * repeated in the fields, the constructor, create, get() and newInstance.
 */
package com.torrovik.feature.mssfeed.domain.usecase;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.feature.loyalty.domain.Loyalty;
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackOnViewedMSSWithLoyaltySummaryUseCase_Factory implements Factory<TrackOnViewedMSSWithLoyaltySummaryUseCase> {
  private final Provider<Loyalty> loyaltyProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ShippingTypeRepository> shippingTypeRepositoryProvider;

  public TrackOnViewedMSSWithLoyaltySummaryUseCase_Factory(Provider<Loyalty> loyaltyProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider) {
    this.loyaltyProvider = loyaltyProvider;
    this.analyticsProvider = analyticsProvider;
    this.shippingTypeRepositoryProvider = shippingTypeRepositoryProvider;
  }

  @Override
  public TrackOnViewedMSSWithLoyaltySummaryUseCase get() {
    // Resolves loyalty, then analytics, then shipping type, and returns a new use case per call
    // with nothing cached in the factory.
    return newInstance(loyaltyProvider.get(), analyticsProvider.get(), shippingTypeRepositoryProvider.get());
  }

  public static TrackOnViewedMSSWithLoyaltySummaryUseCase_Factory create(
      Provider<Loyalty> loyaltyProvider, Provider<Analytics> analyticsProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider) {
    return new TrackOnViewedMSSWithLoyaltySummaryUseCase_Factory(loyaltyProvider, analyticsProvider, shippingTypeRepositoryProvider);
  }

  /**
   * Callers that already hold the three dependencies can build the use case directly here,
   * bypassing the providers.
   */
  public static TrackOnViewedMSSWithLoyaltySummaryUseCase newInstance(Loyalty loyalty,
      Analytics analytics, ShippingTypeRepository shippingTypeRepository) {
    return new TrackOnViewedMSSWithLoyaltySummaryUseCase(loyalty, analytics, shippingTypeRepository);
  }
}
