/*
 * Builds TrackSelectedMenuCategoryEventUseCase instances for Dagger from a single analytics
 * provider. The provider is resolved on each get call and its result is passed to the constructor
 * through newInstance.
 */
package com.torrovik.feature.shopmenu.analytics.usecases;

import com.torrovik.analytics.core.Analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackSelectedMenuCategoryEventUseCase_Factory implements Factory<TrackSelectedMenuCategoryEventUseCase> {
  private final Provider<Analytics> analyticsProvider;

  private TrackSelectedMenuCategoryEventUseCase_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TrackSelectedMenuCategoryEventUseCase get() {
    // Each call constructs a new use case around whatever analytics instance the provider returns
    // at that moment.
    return newInstance(analyticsProvider.get());
  }

  public static TrackSelectedMenuCategoryEventUseCase_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new TrackSelectedMenuCategoryEventUseCase_Factory(analyticsProvider);
  }

  public static TrackSelectedMenuCategoryEventUseCase newInstance(Analytics analytics) {
    return new TrackSelectedMenuCategoryEventUseCase(analytics);
  }
}
