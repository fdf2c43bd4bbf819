/*
 * Builds TrackClickedToRedeemEventUseCase objects for Dagger from an Analytics provider and a
 * UserRepository provider. The constructor only stores the two providers. Each get() reads both
 * providers and passes the values to newInstance, so every call yields a new use case.
 */
package com.torrovik.core.services.loyalty.usecases;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackClickedToRedeemEventUseCase_Factory implements Factory<TrackClickedToRedeemEventUseCase> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public TrackClickedToRedeemEventUseCase_Factory(Provider<Analytics> analyticsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Reads analytics before the user repository, matching the constructor's parameter order.
   */
  @Override
  public TrackClickedToRedeemEventUseCase get() {
    return newInstance(analyticsProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Wraps the given providers without reading them, so no dependency is resolved until get() runs.
   */
  public static TrackClickedToRedeemEventUseCase_Factory create(
      Provider<Analytics> analyticsProvider, Provider<UserRepository> userRepositoryProvider) {
    return new TrackClickedToRedeemEventUseCase_Factory(analyticsProvider, userRepositoryProvider);
  }

  public static TrackClickedToRedeemEventUseCase newInstance(Analytics analytics,
      UserRepository userRepository) {
    return new TrackClickedToRedeemEventUseCase(analytics, userRepository);
  }
}
