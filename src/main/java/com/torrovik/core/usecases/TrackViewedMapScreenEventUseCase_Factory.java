/*
 * Builds TrackViewedMapScreenEventUseCase objects from three dependencies: analytics, a location
 * provider and a shipping type repository. The factory keeps one Provider per dependency and
 * resolves all three only when get() runs. Each call therefore yields a fresh use case built from
 * whatever the providers return at that moment.
 */
package com.torrovik.core.usecases;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.providers.location.LocationProvider;
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackViewedMapScreenEventUseCase_Factory implements Factory<TrackViewedMapScreenEventUseCase> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<ShippingTypeRepository> shippingTypeRepositoryProvider;

  private TrackViewedMapScreenEventUseCase_Factory(Provider<Analytics> analyticsProvider,
      Provider<LocationProvider> locationProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.locationProvider = locationProvider;
    this.shippingTypeRepositoryProvider = shippingTypeRepositoryProvider;
  }

  @Override
  public TrackViewedMapScreenEventUseCase get() {
    // Providers are read in constructor order (analytics, location, shipping types), and
    // newInstance must receive them in that same order.
    return newInstance(analyticsProvider.get(), locationProvider.get(), shippingTypeRepositoryProvider.get());
  }

  public static TrackViewedMapScreenEventUseCase_Factory create(Provider<Analytics> analyticsProvider,
      Provider<LocationProvider> locationProvider,
      Provider<ShippingTypeRepository> shippingTypeRepositoryProvider) {
    return new TrackViewedMapScreenEventUseCase_Factory(analyticsProvider, locationProvider, shippingTypeRepositoryProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold the three
   * dependencies.
   */
  public static TrackViewedMapScreenEventUseCase newInstance(Analytics analytics,
      LocationProvider locationProvider, ShippingTypeRepository shippingTypeRepository) {
    return new TrackViewedMapScreenEventUseCase(analytics, locationProvider, shippingTypeRepository);
  }
}
