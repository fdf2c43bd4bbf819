/*
 * Supplies TrackProductViewedEventUseCase instances for dependency injection: create wraps an
 * Analytics provider, and each get call asks that provider for a value and builds a new use case
 * through newInstance.
 */
package com.torrovik.core.usecases;

import com.torrovik.analytics.core.Analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrackProductViewedEventUseCase_Factory implements Factory<TrackProductViewedEventUseCase> {
  private final Provider<Analytics> analyticsProvider;

  private TrackProductViewedEventUseCase_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TrackProductViewedEventUseCase get() {
    return newInstance(analyticsProvider.get());
  }

  public static TrackProductViewedEventUseCase_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new TrackProductViewedEventUseCase_Factory(analyticsProvider);
  }

  // Builds directly from an Analytics instance, skipping the provider, for callers that already
  // hold one.
  public static TrackProductViewedEventUseCase newInstance(Analytics analytics) {
    return new TrackProductViewedEventUseCase(analytics);
  }
}
