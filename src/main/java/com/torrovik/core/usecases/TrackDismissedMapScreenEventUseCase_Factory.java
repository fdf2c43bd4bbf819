/*
 * Builds TrackDismissedMapScreenEventUseCase objects from an Analytics provider and a
 * LocationProvider provider. create() captures both. Each get() reads analytics, then the location
 * provider, and passes them to newInstance, which calls the constructor. Every get() call yields a
 * new use case.
 */
package com.torrovik.core.usecases;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.providers.location.LocationProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackDismissedMapScreenEventUseCase_Factory implements Factory<TrackDismissedMapScreenEventUseCase> {
  private final Provider<Analytics> analyticsProvider;

  /**
   * Despite the field name, this holds a Provider of LocationProvider; call get() on it to reach
   * the LocationProvider.
   */
  private final Provider<LocationProvider> locationProvider;

  private TrackDismissedMapScreenEventUseCase_Factory(Provider<Analytics> analyticsProvider,
      Provider<LocationProvider> locationProvider) {
    this.analyticsProvider = analyticsProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public TrackDismissedMapScreenEventUseCase get() {
    return newInstance(analyticsProvider.get(), locationProvider.get());
  }

  public static TrackDismissedMapScreenEventUseCase_Factory create(
      Provider<Analytics> analyticsProvider, Provider<LocationProvider> locationProvider) {
    return new TrackDismissedMapScreenEventUseCase_Factory(analyticsProvider, locationProvider);
  }

  public static TrackDismissedMapScreenEventUseCase newInstance(Analytics analytics,
      LocationProvider locationProvider) {
    return new TrackDismissedMapScreenEventUseCase(analytics, locationProvider);
  }
}
