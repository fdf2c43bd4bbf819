/*
 * Produces TrackViewedSearchMainScreenEventUseCase objects from Loyalty, Analytics and
 * ShippingTypeRepository. The constructor or create() stores the providers, and only get()
 * resolves them, passing the results through newInstance() to the use case constructor.
 */
package com.torrovik.feature.discoverfeed.presentation.analytics;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.feature.loyalty.domain.Loyalty;
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackViewedSearchMainScreenEventUseCase_Factory implements Factory<TrackViewedSearchMainScreenEventUseCase> {
  /**
   * Loyalty comes first here, whereas analytics leads in the two-dependency factories. The order
   * of these fields, parameters and arguments must stay aligned with the use case constructor.
   */
  private final Provider<Loyalty> loyaltyProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ShippingTypeRepository> shippingTypeRepositoryProvider;

  public TrackViewedSearchMainScreenEventUseCase_Factory(Provider<Loyalty> loyaltyProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider) {
    this.loyaltyProvider = loyaltyProvider;
    this.analyticsProvider = analyticsProvider;
    this.shippingTypeRepositoryProvider = shippingTypeRepositoryProvider;
  }

  @Override
  public TrackViewedSearchMainScreenEventUseCase get() {
    // Resolves loyalty, analytics and the shipping type repository in that order on every call,
    // and returns a new use case each time.
    return newInstance(loyaltyProvider.get(), analyticsProvider.get(), shippingTypeRepositoryProvider.get());
  }

  public static TrackViewedSearchMainScreenEventUseCase_Factory create(
      Provider<Loyalty> loyaltyProvider, Provider<Analytics> analyticsProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider) {
    return new TrackViewedSearchMainScreenEventUseCase_Factory(loyaltyProvider, analyticsProvider, shippingTypeRepositoryProvider);
  }

  public static TrackViewedSearchMainScreenEventUseCase newInstance(Loyalty loyalty,
      Analytics analytics, ShippingTypeRepository shippingTypeRepository) {
    return new TrackViewedSearchMainScreenEventUseCase(loyalty, analytics, shippingTypeRepository);
  }
}
