/*
 * Builds TrackProductClickedEventUseCase objects that depend only on Analytics. create() stores
 * the provider. Each get() reads one Analytics value from it and constructs a new use case through
 * newInstance, which callers can also use directly with an Analytics value they already have.
 */
package com.torrovik.core.usecases;

import com.torrovik.analytics.core.Analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackProductClickedEventUseCase_Factory implements Factory<TrackProductClickedEventUseCase> {
  private final Provider<Analytics> analyticsProvider;

  private TrackProductClickedEventUseCase_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TrackProductClickedEventUseCase get() {
    return newInstance(analyticsProvider.get());
  }

  public static TrackProductClickedEventUseCase_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new TrackProductClickedEventUseCase_Factory(analyticsProvider);
  }

  public static TrackProductClickedEventUseCase newInstance(Analytics analytics) {
    return new TrackProductClickedEventUseCase(analytics);
  }
}
