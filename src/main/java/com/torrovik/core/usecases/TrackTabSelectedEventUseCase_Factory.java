/*
 * Builds TrackTabSelectedEventUseCase objects for Dagger from three providers: loyalty, analytics
 * and dispatchers. Each get() pulls values from the providers and hands them to newInstance, the
 * single place that calls the use case's constructor. A change to that constructor's parameters
 * must therefore be mirrored in newInstance, get(), the fields and create.
 */
package com.torrovik.core.usecases;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.loyalty.domain.Loyalty;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackTabSelectedEventUseCase_Factory implements Factory<TrackTabSelectedEventUseCase> {
  private final Provider<Loyalty> loyaltyProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public TrackTabSelectedEventUseCase_Factory(Provider<Loyalty> loyaltyProvider,
      Provider<Analytics> analyticsProvider, Provider<DispatchersProvider> dispatchersProvider) {
    this.loyaltyProvider = loyaltyProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public TrackTabSelectedEventUseCase get() {
    // Each call asks all three providers in turn and builds a new use case, and nothing is cached
    // in this factory.
    return newInstance(loyaltyProvider.get(), analyticsProvider.get(), dispatchersProvider.get());
  }

  public static TrackTabSelectedEventUseCase_Factory create(Provider<Loyalty> loyaltyProvider,
      Provider<Analytics> analyticsProvider, Provider<DispatchersProvider> dispatchersProvider) {
    return new TrackTabSelectedEventUseCase_Factory(loyaltyProvider, analyticsProvider, dispatchersProvider);
  }

  public static TrackTabSelectedEventUseCase newInstance(Loyalty loyalty, Analytics analytics,
      DispatchersProvider dispatchersProvider) {
    return new TrackTabSelectedEventUseCase(loyalty, analytics, dispatchersProvider);
  }
}
