/*
 * Creates TrackSearchedMenuEventUseCase objects for Dagger from an analytics provider and a
 * dispatchers provider. get resolves both and forwards them through newInstance to the
 * constructor.
 */
package com.torrovik.feature.shopmenu.analytics.usecases;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackSearchedMenuEventUseCase_Factory implements Factory<TrackSearchedMenuEventUseCase> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private TrackSearchedMenuEventUseCase_Factory(Provider<Analytics> analyticsProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public TrackSearchedMenuEventUseCase get() {
    // A fresh use case is built on each call, with analytics resolved before the dispatchers to
    // match the constructor's parameter order.
    return newInstance(analyticsProvider.get(), dispatchersProvider.get());
  }

  public static TrackSearchedMenuEventUseCase_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new TrackSearchedMenuEventUseCase_Factory(analyticsProvider, dispatchersProvider);
  }

  /**
   * Usable without Dagger when both dependencies are already at hand.
   */
  public static TrackSearchedMenuEventUseCase newInstance(Analytics analytics,
      DispatchersProvider dispatchers) {
    return new TrackSearchedMenuEventUseCase(analytics, dispatchers);
  }
}
