/*
 * Builds TrackTriggeredErrorEventUseCase objects that depend only on Analytics. create() wraps the
 * provider. Each get() reads it once and returns a newly constructed use case through newInstance,
 * and that static method can also build one without any provider.
 */
package com.torrovik.core.usecases;

import com.torrovik.analytics.core.Analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackTriggeredErrorEventUseCase_Factory implements Factory<TrackTriggeredErrorEventUseCase> {
  private final Provider<Analytics> analyticsProvider;

  private TrackTriggeredErrorEventUseCase_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TrackTriggeredErrorEventUseCase get() {
    return newInstance(analyticsProvider.get());
  }

  public static TrackTriggeredErrorEventUseCase_Factory create(Provider<Analytics> analyticsProvider) {
    return new TrackTriggeredErrorEventUseCase_Factory(analyticsProvider);
  }

  public static TrackTriggeredErrorEventUseCase newInstance(Analytics analytics) {
    return new TrackTriggeredErrorEventUseCase(analytics);
  }
}
