/*
 * Creates TrackViewedMapScreenEventUseCase objects for Dagger from three providers, for analytics,
 * the user repository and location. Each get() asks every provider for a value and passes the
 * three results to the constructor through newInstance, so no instance is kept between calls.
 */
package com.torrovik.storefront.usecases.map;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.providers.location.LocationProvider;
import com.torrovik.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackViewedMapScreenEventUseCase_Factory implements Factory<TrackViewedMapScreenEventUseCase> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Despite the name, this field holds a Provider<LocationProvider>; locationProvider.get()
   * therefore yields the LocationProvider itself, not a location.
   */
  private final Provider<LocationProvider> locationProvider;

  public TrackViewedMapScreenEventUseCase_Factory(Provider<Analytics> analyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocationProvider> locationProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public TrackViewedMapScreenEventUseCase get() {
    return newInstance(analyticsProvider.get(), userRepositoryProvider.get(), locationProvider.get());
  }

  public static TrackViewedMapScreenEventUseCase_Factory create(
      Provider<Analytics> analyticsProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<LocationProvider> locationProvider) {
    return new TrackViewedMapScreenEventUseCase_Factory(analyticsProvider, userRepositoryProvider, locationProvider);
  }

  /**
   * Usable directly with concrete instances, bypassing the stored providers entirely.
   */
  public static TrackViewedMapScreenEventUseCase newInstance(Analytics analytics,
      UserRepository userRepository, LocationProvider locationProvider) {
    return new TrackViewedMapScreenEventUseCase(analytics, userRepository, locationProvider);
  }
}
