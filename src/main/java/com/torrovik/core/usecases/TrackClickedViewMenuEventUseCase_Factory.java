/*
 * Builds TrackClickedViewMenuEventUseCase objects, whose only dependency is Analytics. create()
 * wraps the provider, and each get() reads it and constructs a new use case through newInstance.
 * newInstance alone can also build one from an Analytics value already in hand.
 */
package com.torrovik.core.usecases;

import com.torrovik.analytics.core.Analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackClickedViewMenuEventUseCase_Factory implements Factory<TrackClickedViewMenuEventUseCase> {
  private final Provider<Analytics> analyticsProvider;

  private TrackClickedViewMenuEventUseCase_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TrackClickedViewMenuEventUseCase get() {
    return newInstance(analyticsProvider.get());
  }

  public static TrackClickedViewMenuEventUseCase_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new TrackClickedViewMenuEventUseCase_Factory(analyticsProvider);
  }

  public static TrackClickedViewMenuEventUseCase newInstance(Analytics analytics) {
    return new TrackClickedViewMenuEventUseCase(analytics);
  }
}
